/*
 * Provides a composable that shows a string in one fixed text style: bold italic sans-serif at
 * 14sp, centered, in the app's default font color read from AppColor. Callers choose only the text
 * and cannot override any part of the style.
 */
package de.dradatec.miasanmia.ui.theme.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor

@Composable
fun TextDefaultArena(text: String) {
    // The 24sp line height is well above the 14sp font size, which adds space between wrapped
    // lines, and centering applies within the width the Text receives.
    Text(
        text = text,
        style = TextStyle(
            color = AppColor.defaultFontColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Italic,
            fontFamily = FontFamily.SansSerif,
            letterSpacing = TextUnit.Unspecified,
            textDecoration = TextDecoration.None,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )

    )

}
