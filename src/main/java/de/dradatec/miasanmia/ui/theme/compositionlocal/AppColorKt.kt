/*
 * Defines the light and dark AppColors palettes. The transparent palette is the very same instance
 * as the light one, so the two compare equal and change together.
 */
@file:JvmName("AppColorKt")

package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.ui.graphics.Color

internal val lightColors = AppColors(
    AppBackground = Color.White,
    AppBackgroundInverted = Color.Black,
    WidgetBackground = Color.White,
    WidgetBackgroundHighlight = Color(color = 0xFFF2F5F8)

)

internal val darkColors = AppColors(
    AppBackground = Color.Black,
    AppBackgroundInverted = Color.White,
    WidgetBackground = Color(color = 0xFF242425),
    WidgetBackgroundHighlight = Color(color = 0xFF38383A)
)
internal val transparentColors = lightColors
