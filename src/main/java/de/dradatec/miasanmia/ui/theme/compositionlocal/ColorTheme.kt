package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.runtime.compositionLocalOf

val LocalColorTheme = compositionLocalOf {
    ColorTheme.LightMode
}

/**
 * Exhaustive when, so a new ColorTheme value fails to compile until mapped here.
 */
val ColorTheme.appColors: AppColors
    get() = when (this) {
        ColorTheme.LightMode -> lightColors
        ColorTheme.DarkMode -> darkColors
        ColorTheme.CustomTransparent -> transparentColors
    }

/**
 * The color palette a screen is drawn in; CustomTransparent draws light content over a custom
 * background, e.g. in the onboarding.
 */
enum class ColorTheme {
    LightMode,
    DarkMode,
    CustomTransparent
}
