/*
 * Holds the text styles the theme provides, both defaulting to TextStyle.Default; default also
 * feeds LocalTextStyle.
 */
package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle

@Stable
data class AppTypography(
    val default: TextStyle = TextStyle.Default,
    val textHighContrast: TextStyle = TextStyle.Default,
)
