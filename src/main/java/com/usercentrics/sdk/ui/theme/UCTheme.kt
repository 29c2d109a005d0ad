/*
 * Holds the color palette, font family and font sizes for the consent UI and applies them to
 * Android views. Progress bars, tab indicators and toggles are styled from this object's own
 * palette. Text, image and button styling is forwarded to three delegates. Those delegates read
 * UCTheme.instance rather than the theme that created them. As a result, the values they apply
 * come from whatever theme is stored in instance when each delegate first styles a view. The
 * companion keeps that shared, reassignable instance, seeded with the defaults, and can build a
 * new theme from view settings.
 */
package com.usercentrics.sdk.ui.theme

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.widget.ProgressBar
import com.google.android.material.tabs.TabLayout
import com.usercentrics.sdk.models.settings.ViewSettings
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCButton
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.components.UCToggle
import com.usercentrics.sdk.ui.extensions.getColorCompat
import com.usercentrics.sdk.ui.extensions.tryToParseColor
import com.usercentrics.sdk.ui.extensions.withAlpha
import com.usercentrics.sdk.ui.theme.views.UCButtonTheme
import com.usercentrics.sdk.ui.theme.views.UCButtonThemeDelegate
import com.usercentrics.sdk.ui.theme.views.UCImageViewTheme
import com.usercentrics.sdk.ui.theme.views.UCImageViewThemeDelegate
import com.usercentrics.sdk.ui.theme.views.UCTextViewTheme
import com.usercentrics.sdk.ui.theme.views.UCTextViewThemeDelegate

class UCTheme: UCTextViewTheme, UCImageViewTheme, UCButtonTheme {
    val colorPalette: UCColorPalette
    val fontFamily: UCFontFamily
    val fontSize: UCFontSize

    private val textViewDelegate: UCTextViewThemeDelegate
    private val imageViewDelegate: UCImageViewThemeDelegate
    private val buttonDelegate: UCButtonThemeDelegate

    /**
     * Every argument falls back to its type's default, so UCTheme() gives the built-in look that
     * seeds instance.
     */
    constructor(colorPalette: UCColorPalette = UCColorPalette(),
                fontFamily: UCFontFamily = UCFontFamily(),
                fontSize: UCFontSize = UCFontSize()) {
        this.colorPalette = colorPalette
        this.fontFamily = fontFamily
        this.fontSize = fontSize

        textViewDelegate = UCTextViewThemeDelegate()
        imageViewDelegate = UCImageViewThemeDelegate()
        buttonDelegate = UCButtonThemeDelegate()
    }

    fun styleProgressBar(view: ProgressBar) {
        // SRC_IN keeps the spinner drawable's shape and replaces its color with the base color; a
        // bar without an indeterminate drawable is left as it is.
        view.indeterminateDrawable?.setColorFilter(PorterDuffColorFilter(colorPalette.base,
            PorterDuff.Mode.SRC_IN))
    }

    fun styleTabLayout(view: TabLayout) {
        view.setSelectedTabIndicatorColor(colorPalette.base)
    }

    fun styleToggle(view: UCToggle) {
        // ColorStateList takes the first entry whose states match. Disabled must therefore come
        // before checked, so a disabled, checked toggle still gets the faded color. The empty
        // array matches every state and must stay last.
        val states: Array<IntArray> = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),  // disabled
            intArrayOf(android.R.attr.state_checked),  // checked
            intArrayOf() // default
        )
        // Colors pair with the states above by index: a faded base color when disabled, the base
        // color when checked, and the not-checked track resource otherwise.
        val color = intArrayOf(
            withAlpha(colorPalette.base, 0.35F),  // disabled
            colorPalette.base,  // enabled checked
            view.context.getColorCompat(R.color.ucSwitchTrackNotChecked) // enabled not checked
        )
        val trackTintList = ColorStateList(states, color)
        view.setTrackTintList(trackTintList)

        // The thumb only tells enabled from disabled: white when disabled, the thumb resource
        // color otherwise.
        val states2: Array<IntArray> = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),  // disabled
            intArrayOf() // enabled
        )
        val color2 = intArrayOf(
            Color.WHITE,
            view.context.getColorCompat(R.color.ucSwitchThumb)
        )
        val thumbTintList = ColorStateList(states2, color2)
        view.setThumbTintList(thumbTintList)
        // Removes the view's background drawable so only the tinted track and thumb are drawn.
        view.background = null
    }

    override fun styleTextIcon(view: UCImageView) = imageViewDelegate.styleTextIcon(view)

    override fun styleAccent(view: UCImageView) = imageViewDelegate.styleAccent(view)

    override fun styleTitle(view: UCTextView) = textViewDelegate.styleTitle(view)

    override fun styleSectionTitle(view: UCTextView) = textViewDelegate.styleSectionTitle(view)

    override fun styleBody(
        view: UCTextView,
        isBold: Boolean,
        isAccent: Boolean
    ) = textViewDelegate.styleBody(view, isBold, isAccent)

    override fun styleSmall(
        view: UCTextView,
        isUnderline: Boolean,
        isBold: Boolean,
        isSecondary: Boolean
    ) = textViewDelegate.styleSmall(view, isUnderline, isBold, isSecondary)

    override fun styleTiny(view: UCTextView) = textViewDelegate.styleTiny(view)

    override fun styleAccentButton(view: UCButton) = buttonDelegate.styleAccentButton(view)

    override fun styleDefaultButton(view: UCButton) = buttonDelegate.styleDefaultButton(view)

    override fun styleTab(view: UCTextView) = textViewDelegate.styleTab(view)

    override fun styleSelectedTab(view: UCTextView) = textViewDelegate.styleSelectedTab(view)

    override fun styleUnselectedTab(view: UCTextView) = textViewDelegate.styleUnselectedTab(view)

    companion object {
        // Shared theme read by every delegate; it starts as the default theme and can be
        // reassigned.
        var instance: UCTheme

        init {
            instance = UCTheme()
        }

        // Builds a theme from the view settings' font and primary color, resolving the family
        // against the optional custom typefaces. It returns the new theme without assigning it to
        // instance.
        fun createTheme(uiSettings: ViewSettings, customFont: Map<String, Typeface>?): UCTheme {
            val fontFamily = UCFontFamily.resolveFontFamily(uiSettings.customization.font.family, customFont)
            // The four sizes are offsets of the configured size: with a size of 14 the arguments
            // are 16, 14, 12 and 10.
            val fontSize = UCFontSize(
                uiSettings.customization.font.size + 2F,
                uiSettings.customization.font.size + 0F,
                uiSettings.customization.font.size + -2F,
                uiSettings.customization.font.size + -4F
            )
            // Falls back to the current theme's base color if the primary color can't be parsed
            val colorPalette = UCColorPalette(
                tryToParseColor(uiSettings.customization.color.primary) ?: instance.colorPalette.base
            )
            return UCTheme(
                colorPalette = colorPalette,
                fontFamily = fontFamily,
                fontSize = fontSize
            )
        }
    }
}
