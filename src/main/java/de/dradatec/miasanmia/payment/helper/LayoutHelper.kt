/*
 * Builds the header parts of the payment screens: a step-progress header view placed in a
 * container, and a left-to-right gradient drawable for the header background.
 * getBootstrapHeaderDrawable reads the header colours from the singleton's arena app config and
 * picks the dark-mode pair when dark mode is active. It passes them to createHeaderDrawable, which
 * uses the default header colour resources when both colours are empty.
 */
package de.dradatec.miasanmia.payment.helper

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.custom.LocalizedMiasanmiaTextView
import de.dradatec.miasanmia.parking.views.ProcessProgressHeaderView
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import de.dradatec.miasanmia.tools.isDarkModeActive

object LayoutHelper {

    /**
     * Sets the title when a text view is given, then fills the container with a fresh progress
     * header for step currentIndex of countIndex; with countIndex 0 or less, the container ends up
     * empty.
     */
    fun addBlobHeaderToLayout(
        act: Activity,
        parentView: FrameLayout,
        currentIndex: Int,
        countIndex: Int,
        textView: LocalizedMiasanmiaTextView?,
        pageTitle: Int,
    ) {
        textView?.setText(pageTitle)
        val headerView: ProcessProgressHeaderView = ProcessProgressHeaderView(act)
        headerView.setData(currentIndex, countIndex)
        // Clearing first means repeated calls replace the header instead of stacking a second one.
        parentView.removeAllViews()
        if (countIndex > 0) {
            parentView.addView(headerView)
        }
    }

    // Header gradient; an empty color falls back to the other one, both empty to the default header colors
    fun createHeaderDrawable(startColorHex: String, endColorHex: String): Drawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        // Both colours empty: uses the light-to-dark default header colour resources, resolved
        // through the singleton's application context.
        if (startColorHex.isEmpty() && endColorHex.isEmpty() &&
            MiasanmiaPaymentSingleton.appContext.applicationContext != null
        ) {
            gradientDrawable.setColors(intArrayOf(
                ContextCompat.getColor(
                    MiasanmiaPaymentSingleton.appContext.applicationContext,
                    R.color.miasanmia_colorBackgroundHeaderLight
                ),
                ContextCompat.getColor(
                    MiasanmiaPaymentSingleton.appContext.applicationContext,
                    R.color.miasanmia_colorBackgroundHeaderDark
                )
            ))
        } else if (startColorHex.isEmpty() && endColorHex.isNotEmpty()) {
            // Only the end colour is given: both stops get it, so the header is a flat fill, e.g.
            // "#112233" alone gives [#112233, #112233]; the next branch does the same for the
            // start colour.
            gradientDrawable.setColors(intArrayOf(
                Color.parseColor(endColorHex),
                Color.parseColor(endColorHex),
            ))
        } else if (startColorHex.isNotEmpty() && endColorHex.isEmpty()) {
            gradientDrawable.setColors(intArrayOf(
                Color.parseColor(startColorHex),
                Color.parseColor(startColorHex),
            ))
        } else {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such
            // as a hex value without the leading '#'.
            gradientDrawable.setColors(intArrayOf(
                Color.parseColor(startColorHex),
                Color.parseColor(endColorHex),
            ))
        }
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        return gradientDrawable
    }

    fun getBootstrapHeaderDrawable(): Drawable {
        val headerColorCodes = MiasanmiaPaymentSingleton.appConfigArenaApp?.headerColorCodes
        if (headerColorCodes != null) {
            // The light-mode drawable is always built first and is swapped for the dark-mode pair
            // only when dark mode is active.
            var drawable = createHeaderDrawable(
                headerColorCodes.liteMode.color1,
                headerColorCodes.liteMode.color2
            )
            if (isDarkModeActive()) {
                drawable = createHeaderDrawable(
                    headerColorCodes.darkMode.color1,
                    headerColorCodes.darkMode.color2
                )
            }
            return drawable
        }
        // No arena config has been loaded, so the gradient uses the default header colour
        // resources.
        return createHeaderDrawable("", "")
    }
}
