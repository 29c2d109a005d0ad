/*
 * Turns the header color codes from the app configuration into a header drawable and a match day
 * switcher color, taking the dark mode values whenever dark mode is active, and picks a readable
 * text color for an image. Both config readers return a fallback (null or 0) until the app session
 * is initialised. The image path is asynchronous, so its result only arrives through the
 * completion callback.
 */
package de.dradatec.arenaapp.android.custom.helper

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import de.dradatec.arenaapp.android.ARENAAPP
import de.dradatec.arenaapp.android.R
import de.dradatec.arenaapp.android.custom.createHeaderDrawable
import de.dradatec.arenaapp.android.custom.isDarkModeActive

class ColorHelper {

    /**
     * Get the bootstrap header drawable
     */
    fun getBootstrapHeaderDrawable(): Drawable? {
        // Stays null when the session is not initialised or when the config or its header color
        // codes are missing.
        var headerDrawable: Drawable? = null

        if (ARENAAPP.appSessionIsInitialised()) {
            ARENAAPP.appConfig?.headerColorCodes?.run {
                headerDrawable = createHeaderDrawable(
                    this.liteMode.color1,
                    this.liteMode.color2
                )

                // The lite drawable is always built first and then replaced, so dark mode wins
                // without a separate else branch.
                if (isDarkModeActive()) {
                    headerDrawable = createHeaderDrawable(
                        this.darkMode.color1,
                        this.darkMode.color2
                    )
                }
            }
        }

        return headerDrawable
    }

    /**
     * Get the color for the match day switcher
     */
    fun getMatchDaySwitcherColor(): Int {
        var colorCopy: String? = null
        var color: String? = null

        if (ARENAAPP.appSessionIsInitialised()) {
            ARENAAPP.appConfig?.headerColorCodes?.run {
                if (this.liteMode!= null) {
                    colorCopy = this.liteMode.color2
                }

                if (isDarkModeActive()) {
                    // If dark mode is on but no dark values exist, the lite color2 is kept.
                    this.darkMode?.let {
                        colorCopy = this.darkMode.color2
                    }
                }

                color = colorCopy
            }

            return when {
                // Null or empty falls back to the light header resource color; a non-empty string
                // that Color.parseColor cannot read throws IllegalArgumentException.
                color.isNullOrEmpty() -> ContextCompat.getColor(ARENAAPP.INSTANCE.applicationContext, R.color.colorBackgroundHeaderLight)
                else -> Color.parseColor(color)
            }
        } else {
            return 0
        }
    }

    fun getVibrantSwatchTextColor(bitmap: Bitmap?, completion: (Int) -> Unit) {
        if (bitmap != null) {
            // Palette generates asynchronously; completion is never called for a null bitmap or
            // when no vibrant swatch is found.
            Palette.from(bitmap).generate { palette ->
                palette?.vibrantSwatch?.let { vibrantSwatch ->
                    if (isColorDark(vibrantSwatch.rgb)) {
                        completion.invoke(
                            ContextCompat.getColor(
                                ARENAAPP.INSTANCE.applicationContext,
                                R.color.colorFontAlwaysWhite
                            )
                        )
                    } else {
                        completion.invoke(
                            ContextCompat.getColor(
                                ARENAAPP.INSTANCE.applicationContext,
                                R.color.colorDesciption
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Example: pure red (255, 0, 0) gives 1 - 0.299 = 0.701, so it counts as dark, while white
     * gives 0 and does not.
     */
    fun isColorDark(color: Int): Boolean {
        // Darkness from the luminance-weighted RGB channels; above half counts as dark
        val darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness > 0.5
    }
}
