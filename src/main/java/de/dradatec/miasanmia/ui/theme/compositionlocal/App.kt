/*
 * Identifies which of the two apps is running and resolves its brand color for the current color
 * theme. The companion's fromName builds a parser from shared combinators that matches a text
 * against each app's package name. brandColor combines the enum value with AppTheme.colorTheme, so
 * it can only be read inside composition.
 */
package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.tools.contains
import de.dradatec.miasanmia.tools.or
import de.dradatec.miasanmia.tools.then

@Immutable
enum class App {
    ARENA_APP, FAN_APP;

    internal companion object {
        private const val arenaAppName = "de.dradatec.arenaapp.android"
        private const val fanAppName = "de.dradatec.android"

        // Parser that maps a text containing an app's package name to that app
        val fromName
            get() = or(
                p = then(
                    p = String.contains(arenaAppName),
                    x = ARENA_APP
                ),
                q = then(
                    p = String.contains(fanAppName),
                    x = FAN_APP
                )
            )
    }

    @get:Composable
    @get:ReadOnlyComposable
    val brandColor: Color
        get() = when (this to AppTheme.colorTheme) {
            ARENA_APP to ColorTheme.LightMode -> AppColor.globalDarkBlue
            ARENA_APP to ColorTheme.DarkMode -> Color(color = 0xFF1C66B1)
            ARENA_APP to ColorTheme.CustomTransparent -> colorResource(id = R.color.global_dark_blue)
            FAN_APP to ColorTheme.LightMode -> AppColor.globalRed
            FAN_APP to ColorTheme.DarkMode -> AppColor.globalRed
            FAN_APP to ColorTheme.CustomTransparent -> AppColor.globalRed
            else -> throw Error("compiler cannot infer this impossible case")
        }
}
