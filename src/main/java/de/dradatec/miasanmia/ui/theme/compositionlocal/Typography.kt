/*
 * Sets up the app's text styling from bundled font resources: a four-weight font family, a default
 * typography composition local, a themed typography built from resource colors, and an Int
 * extension that turns dp values into sp.
 */
package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.R

/**
 * Each weight points to its own font file, so a TextStyle asking for Light, Normal, SemiBold or
 * Bold gets that face.
 */
val fcSansFamily = FontFamily(
    Font(
        resId = R.font.fcsans_light,
        weight = FontWeight.Light,
        style = FontStyle.Normal
    ),
    Font(
        resId = R.font.fcsans_regular,
        weight = FontWeight.Normal,
        style = FontStyle.Normal
    ),
    Font(
        resId = R.font.fcsans_semibold,
        weight = FontWeight.SemiBold,
        style = FontStyle.Normal
    ),
    Font(
        resId = R.font.fcsans_bold,
        weight = FontWeight.Bold,
        style = FontStyle.Normal
    )
)

// Define a CompositionLocal to provide typography values throughout the app
val LocalTypography = compositionLocalOf { AppTypography() }

/**
 * Both styles use 14sp text, 16sp line height and Normal weight, and differ only in their color
 * resource.
 */
val fcbSansTypography
    /**
     * Must be read inside composition because colorResource needs the current context.
     */
    @Composable
    @ReadOnlyComposable
    get() = AppTypography(
        TextStyle(
            color = colorResource(R.color.text_black_article),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fcSansFamily,
            lineHeight = 16.sp
        ),
        TextStyle(
            color = colorResource(R.color.text_high_contrast),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fcSansFamily,
            lineHeight = 16.sp
        )
    )

/**
 * Reads LocalDensity, so it only works during composition.
 */
@get:Composable
val Int.textDp
    get() = this.textDp(
        density = LocalDensity.current
    )

/**
 * toSp divides by fontScale, so with fontScale 2 the value 16.textDp gives 8sp, which still draws
 * 16dp tall.
 */
private fun Int.textDp(density: Density): TextUnit = with(density) { this@textDp.dp.toSp() }
