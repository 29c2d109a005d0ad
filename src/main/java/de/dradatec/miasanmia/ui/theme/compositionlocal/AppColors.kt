/*
 * Immutable palette of four background colors; as a data class it supports copy.
 */
package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.ui.graphics.Color

data class AppColors(
    val AppBackground: Color,
    val AppBackgroundInverted: Color,
    val WidgetBackground: Color,
    val WidgetBackgroundHighlight: Color,
)
