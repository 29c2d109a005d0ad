package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Define a data class for spacing
@Immutable
data class Spacing(
    val default: Dp = 0.dp,
    val extraSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 16.dp,
    val large: Dp = 32.dp,
    val extraLarge: Dp = 64.dp,
    val side: Dp = 24.dp
)

// Define a CompositionLocal to provide spacing values throughout the app
val LocalSpacing = staticCompositionLocalOf { Spacing() }
