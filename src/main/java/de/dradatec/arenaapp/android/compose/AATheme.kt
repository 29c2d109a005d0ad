/*
 * Collects the app's Compose look in one singleton: raw colors, gradient stop arrays, Material
 * color sets, shapes, a custom font family, typography, padding lookups and two ready-made
 * composables. AATheme is the entry point: it wraps content in MaterialTheme, picks the dark or
 * light color set and always applies the same typography and shapes. The other members are read
 * directly by screens, mostly without going through MaterialTheme. The padding helpers and the
 * text field colors are composable because they read resources or Material defaults during
 * composition.
 */
package de.dradatec.arenaapp.android.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Typography
import androidx.compose.material.TopAppBar
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.dradatec.arenaapp.android.R

object AATheme {
    val AAAccentDark = Color(0xFF1C66B2)

    val AAAccentDarkDark = Color(0xFF002F6C)

    val AATextColor = Color(0xFF666666)
    val AATextColorDark = Color(0xFF222222)
    val AATextLight = Color(0xFFFFFFFF)
    val AATextLightDark = Color(0xFF444444)

    val AABlue = Color(0xFF002F6C)
    /**
     * The dark variant is an alias, and AATextDefault and AAButtonDefault chain off it, so
     * changing AABlue recolors default text and buttons as well.
     */
    val AABlueDark = AABlue

    val AATextDefault = AABlueDark
    val AATextDark = AAAccentDark

    /**
     * The alpha byte 0x66 is 102 of 255, so this is black at about 40 percent opacity.
     */
    val AATransparent = Color(0x66000000)
    val AADefaultBackground = Color(0xFFE4E6E8)
    val AADefaultBackgroundDark = Color(0xFF020202)
    val AADefaultCardBackgroundDark = Color(0xFF323232)

    val AAToolbarBackground = Color(0xFFDC052D)
    val AAToolbarBackgroundDark = AAToolbarBackground
    val AAGradientStart = Color(0xFFDC062D)
    val AAGradientEnd = Color(0xFF800020)
    val AAGradientStartDark = Color(0xFF222222)
    val AAGradientEndDark = Color(0xFF111111)

    val AATextColorOnboarding = Color(0xFFFFFFFF)

    val AAButtonDefault = AATextDefault
    val AAButtonTextColor = Color.White

    /**
     * Each pair is a stop position from 0 to 1 with a color, the form taken by the Brush gradient
     * overloads that accept vararg color stops. Opacity rises from the alpha 0x11 to 0xEE, so the
     * shade darkens toward the end of the gradient.
     */
    val blackGradient = arrayOf(
        0f to with(ComposeHelper) { "#11000000".color },
        0.5f to with(ComposeHelper) { "#66000000".color },
        1f to with(ComposeHelper) { "#EE000000".color }
    )

    val testGradient = arrayOf(
        0f to with(ComposeHelper) { "#66FF8800".color },
        0.5f to with(ComposeHelper) { "#88FF2200".color },
        1f to with(ComposeHelper) { "#EEFF2288".color }
    )

    /**
     * Slots not named here keep the lightColors defaults, so surface, error and the on-colors
     * still come from Material.
     */
    private val LightColors = lightColors(
        primary = AAAccentDark,
        primaryVariant = AATextLight,
        secondary = AATextColor,
        background = Color.White
    )

    /**
     * Background uses the grey text color, so dark-mode screens that rely on
     * MaterialTheme.colors.background get grey rather than the near-black AADefaultBackgroundDark.
     */
    private val DarkColors = darkColors(
        primary = AAAccentDark,
        secondary = AAAccentDark,
        background = AATextColor
    )

    /**
     * Large components get 0.dp, giving them square corners, while small and medium ones are
     * rounded.
     */
    private val Shapes = Shapes(
        small = RoundedCornerShape(4.dp),
        medium = RoundedCornerShape(4.dp),
        large = RoundedCornerShape(0.dp)
    )

    /**
     * dimensionResource reads the value for the current configuration and returns Dp, so it can
     * only be called inside composition.
     */
    @Composable
    fun defaultPadding() = dimensionResource(R.dimen.padding_default)
    @Composable
    fun tinyPadding()  = dimensionResource(R.dimen.padding_tiny)
    @Composable
    fun smallPadding() =  dimensionResource(R.dimen.padding_small)
    @Composable
    fun bigPadding()   =  dimensionResource(R.dimen.padding_big)
    @Composable
    fun largePadding() =  dimensionResource(R.dimen.padding_large)

    /**
     * Weights are shifted by one step: the regular file answers ExtraLight... no, Light, and the
     * semibold file answers Normal, so any style asking for Normal renders semibold and one asking
     * for Light renders regular. Weights with no entry, such as Medium in h1, fall back to
     * whichever listed face the font matcher chooses.
     */
    private val FCSans = FontFamily(
        Font(R.font.fcsans_light, FontWeight.ExtraLight),
        Font(R.font.fcsans_regular, FontWeight.Light),
        Font(R.font.fcsans_semibold, FontWeight.Normal),
        Font(R.font.fcsans_bold, FontWeight.Bold)
    )

    /**
     * Every style listed here uses AAAccentDark, and h3 and h4 are identical. Styles not listed
     * keep the Material defaults, including the default font family.
     */
    val AATypography = Typography(
            h1 = TextStyle(
                    color = AAAccentDark,
                    fontSize = 64.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FCSans
            ),

            h2 = TextStyle(
                    color = AAAccentDark,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FCSans
            ),

            h3 = TextStyle(
                    color = AAAccentDark,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FCSans,
                    fontStyle = FontStyle.Italic
            ),

            h4 = TextStyle(
                    color = AAAccentDark,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FCSans,
                    fontStyle = FontStyle.Italic
            ),

            h5 = TextStyle(
                    color = AAAccentDark,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FCSans,
                    fontStyle = FontStyle.Normal
            ),

            subtitle2 = TextStyle(
                    color = AAAccentDark,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.ExtraLight,
                    fontFamily = FCSans
            ),

            body1 = TextStyle(
                    color = AAAccentDark,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FCSans
            )
    )

    /**
     * The field background is AADefaultBackground at 80 percent opacity. The indicator moves from
     * the grey AATextColor to the blue text default when the field gains focus.
     */
    @Composable
    fun AATextFieldColors() = TextFieldDefaults.textFieldColors(
        backgroundColor = AADefaultBackground.copy(alpha = 0.8f),
        cursorColor = AATextDefault,
        focusedIndicatorColor = AATextDefault,
        unfocusedIndicatorColor = AATextColor,
        textColor = AATextDefault
    )

    @Composable
    fun AATheme(
        darkTheme: Boolean = isSystemInDarkTheme(),
        content: @Composable () -> Unit
    ) {
        // darkTheme is read again from the system each time the caller omits it, so a system mode
        // change recomposes with the other color set.
        MaterialTheme(
            colors = if (darkTheme) DarkColors else LightColors,
            typography = AATypography,
            shapes = Shapes,
            content = content
        )
    }

    @Composable
    fun ArenaToolbar(
        title: String,
        showBackArrow: Boolean = false,
        navigateUp: () -> Unit
    ) {
        // The gradient is drawn by the modifier, so the bar's own background must be transparent
        // and its elevation zero, or the gradient would be covered or shadowed.
        TopAppBar(
            title = { Text(text = title, color = Color(Color.White.value)) },
            modifier = Modifier.background(
                Brush.horizontalGradient(
                    listOf(
                        AAGradientStart,
                        AAGradientEnd
                    )
                )
            ),
            navigationIcon = {
                if (showBackArrow) {
                    // The button is only composed when showBackArrow is true, and a click forwards
                    // to navigateUp.
                    IconButton(onClick = { navigateUp() }) {

                    }
                }
            },
            backgroundColor = Color(Color.Transparent.value),
            elevation = 0.dp
        )
    }

    // Parses a color string such as "#RRGGBB" or "#AARRGGBB" via the Android color parser.
    fun Color.Companion.parse(colorString: String) = Color(android.graphics.Color.parseColor(colorString))
}
