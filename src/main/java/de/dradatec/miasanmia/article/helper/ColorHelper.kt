/*
 * Chooses the header background drawable from the configured header color pairs, picking the dark
 * or lite pair by whether dark mode is active.
 */
package de.dradatec.miasanmia.article.helper

import android.graphics.drawable.Drawable
import de.dradatec.miasanmia.article.ArticleModuleConfig

@Suppress("DEPRECATION")
class ColorHelper {
    /**
     * Returns null when appConfig or headerColorCodes is missing. The lite drawable is built on
     * every call, even when the dark one is returned.
     */
    fun getBootstrapHeaderDrawable(): Drawable? {
        ArticleModuleConfig.appConfig?.headerColorCodes?.let { colorCodes ->
            val backgroundDrawable = createHeaderDrawable(colorCodes.liteMode.color1, colorCodes.liteMode.color2)

            return if (isDarkModeActive()) {
                createHeaderDrawable(colorCodes.darkMode.color1, colorCodes.darkMode.color2)
            } else {
                backgroundDrawable
            }
        }
        return null
    }

}
