/*
 * Sets a TextView's text size to the given value only when the accessibility helper reports an
 * extra-large or extra-extra-large font scale.
 */
package de.dradatec.miasanmia.extensions

import android.widget.TextView
import de.dradatec.miasanmia.tools.AccessibilityHelper

fun TextView.cutFontSizeIfNecessary(fontsize: Float) {
    if (textSizeCutNecessary()) {
        textSize = fontsize
    }
}

/**
 * Uses the first service whose lowercased name contains "fontscaled"; first() throws if none
 * matches, and every other font-scale value gives false.
 */
fun textSizeCutNecessary(): Boolean {
    return when (AccessibilityHelper.refreshHelper().first { service ->
        service.name.lowercase().contains("fontscaled")
    }) {
        AccessibilityHelper.AccessibilityService.FONTSCALED_EXTRA_LARGE -> true
        AccessibilityHelper.AccessibilityService.FONTSCALED_EXTRA_EXTRA_LARGE -> true
        else -> false
    }
}
