/*
 * Styles UCButton instances with fonts and colors from UCTheme.instance, resolved on first use.
 * Both public styles first apply a shared text setup. They then set the text color and tint the
 * background.
 */
package com.usercentrics.sdk.ui.theme.views

import android.graphics.PorterDuff
import android.os.Build
import android.util.TypedValue
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCButton
import com.usercentrics.sdk.ui.extensions.getColorCompat
import com.usercentrics.sdk.ui.theme.UCTheme

class UCButtonThemeDelegate: UCButtonTheme {
    private val theme by lazy { UCTheme.instance }

    /**
     * Sets bold, non-capitalized text at the body size in sp. Letter spacing is reset only on API
     * 21 and up, where TextView exposes that property.
     */
    private fun addBaseStyle(view: UCButton) {
        view.ucButtonText.isAllCaps = false
        view.ucButtonText.typeface = theme.fontFamily.bold
        view.ucButtonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fontSize.body)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.ucButtonText.letterSpacing = 0F
        }
    }

    override fun styleAccentButton(view: UCButton) {
        addBaseStyle(view)
        view.ucButtonText.setTextColor(view.context.getColorCompat(R.color.ucBackground))
        // SRC_IN recolors the opaque area of the background drawable with the theme base color
        // while keeping its shape.
        view.ucButtonBackground.setColorFilter(theme.colorPalette.base, PorterDuff.Mode.SRC_IN)
    }

    override fun styleDefaultButton(view: UCButton) {
        addBaseStyle(view)
        view.ucButtonText.setTextColor(view.context.getColorCompat(R.color.ucTextDarkGray))
        view.ucButtonBackground.setColorFilter(view.context.getColorCompat(R.color.ucButtonDefault), PorterDuff.Mode.SRC_IN)
    }
}
