/*
 * Applies typeface, size, color and paint flags to UCTextView instances from UCTheme.instance.
 * That instance is read once on first use and kept for this delegate's lifetime. Most styles set
 * one fixed text color, while tabs get a selection-aware color list. The selected and unselected
 * tab styles only swap the typeface on top of what styleTab set.
 */
package com.usercentrics.sdk.ui.theme.views

import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.TypedValue
import android.view.Gravity
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.extensions.getColorCompat
import com.usercentrics.sdk.ui.theme.UCTheme

class UCTextViewThemeDelegate : UCTextViewTheme {
    private val theme by lazy { UCTheme.instance }

    override fun styleTitle(view: UCTextView) {
        view.typeface = theme.fontFamily.bold
        view.setTextColor(view.context.getColorCompat(R.color.ucTextDark))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fontSize.title)
        // Assigning paintFlags replaces every flag, so any underline or strike-through set earlier
        // is removed and only anti-aliasing remains.
        view.paintFlags = Paint.ANTI_ALIAS_FLAG
    }

    override fun styleSectionTitle(view: UCTextView) {
        view.typeface = theme.fontFamily.bold
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fontSize.body)
        view.setTextColor(view.context.getColorCompat(R.color.ucTextDark))
        view.paintFlags = Paint.ANTI_ALIAS_FLAG
    }

    override fun styleBody(view: UCTextView, isBold: Boolean, isAccent: Boolean) {
        view.typeface = if (isBold) theme.fontFamily.bold else theme.fontFamily.regular
        val color = if (isAccent) theme.colorPalette.base else view.context.getColorCompat(R.color.ucTextDark)
        view.setTextColor(color)
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fontSize.body)
        view.paintFlags = Paint.ANTI_ALIAS_FLAG
    }

    override fun styleSmall(view: UCTextView, isUnderline: Boolean, isBold: Boolean, isSecondary: Boolean) {
        view.typeface = if (isBold) theme.fontFamily.bold else theme.fontFamily.regular
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fontSize.small)
        val color = if (isSecondary) view.context.getColorCompat(R.color.ucTextDarkGray) else view.context.getColorCompat(R.color.ucTextDark)
        view.setTextColor(color)
        // Underline is ORed onto anti-aliasing only when requested. With isUnderline false the
        // flags equal ANTI_ALIAS_FLAG alone, which clears any earlier underline.
        val flags = Paint.ANTI_ALIAS_FLAG or (if (isUnderline) Paint.UNDERLINE_TEXT_FLAG else 0)
        view.paintFlags = flags
    }

    override fun styleTiny(view: UCTextView) {
        view.typeface = theme.fontFamily.regular
        view.setTextColor(view.context.getColorCompat(R.color.ucTextDark))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fontSize.tiny)
        view.paintFlags = Paint.ANTI_ALIAS_FLAG
    }

    override fun styleTab(view: UCTextView) {
        // A selected view gets the base color and any other view the dark text color; the two
        // entries exclude each other, so their order does not matter.
        val states: Array<IntArray> = arrayOf(
            intArrayOf(android.R.attr.state_selected),  // selected
            intArrayOf(-android.R.attr.state_selected)  // not selected
        )
        val color = intArrayOf(
            theme.colorPalette.base,
            view.context.getColorCompat(R.color.ucTextDark)
        )
        val colorStateList = ColorStateList(states, color)

        // Leaves paintFlags untouched, so flags set by a previous style stay in place.
        view.isAllCaps = false
        view.gravity = Gravity.CENTER_HORIZONTAL
        view.typeface = theme.fontFamily.regular
        view.setTextColor(colorStateList)
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.fontSize.body)
    }

    override fun styleSelectedTab(view: UCTextView) {
        // Changes only the typeface; size and selection color come from styleTab, which must
        // already have been applied for the tab to be fully styled.
        view.typeface = theme.fontFamily.bold
    }

    override fun styleUnselectedTab(view: UCTextView) {
        view.typeface = theme.fontFamily.regular
    }
}
