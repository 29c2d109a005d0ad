/*
 * Collects the app's named colors as composable read-only getters. Most are resolved from Android
 * color resources through colorResource, and some are fixed ARGB literals. Each getter is
 * evaluated again on every read, so resource colors follow the current resource configuration.
 * authenticationBackground also branches on AppTheme.app and AppTheme.colorTheme.
 */
package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import de.dradatec.miasanmia.R

internal object AppColor {
    val globalDarkBlue @Composable @ReadOnlyComposable get() = colorResource(id = R.color.global_dark_blue)
    val globalRed @Composable @ReadOnlyComposable get() = colorResource(id = R.color.global_red)

    val arenaGradientStartColor @Composable @ReadOnlyComposable get() = colorResource(id = R.color.miasanmia_toolbar)
    val arenaGradientEndColor @Composable @ReadOnlyComposable get() = colorResource(id = R.color.miasanmia_colorBackgroundHeaderLight)

    /**
     * The arena app uses arenaBackground in every theme. The fan app gets white in LightMode and
     * CustomTransparent and a fixed dark literal in DarkMode. The inner when has no else, so
     * adding a ColorTheme value forces this branch to be updated.
     */
    val authenticationBackground @Composable @ReadOnlyComposable get() = when (AppTheme.app) {
        App.ARENA_APP -> arenaBackground
        App.FAN_APP -> when (AppTheme.colorTheme) {
            ColorTheme.LightMode, ColorTheme.CustomTransparent -> Color.White
            ColorTheme.DarkMode -> Color(color = 0xFF0A0A0A)
        }
    }

    val widgetBackground @Composable @ReadOnlyComposable get() = colorResource(id = R.color.widget_background)
    val arenaBackground @Composable @ReadOnlyComposable get() = colorResource(id = R.color.miasanmia_colorPrimaryBackground)

    val ticketBackgroundMobile @Composable @ReadOnlyComposable get() = colorResource(id = R.color.miasanmia_ticket_background_mobile)
    val ticketBackgroundMobileOrder @Composable @ReadOnlyComposable get() = colorResource(id = R.color.miasanmia_ticket_mobile_order_background)
    /**
     * Parking tickets stay white in every theme, unlike the other ticket colors, which come from
     * resources.
     */
    val ticketBackgroundParking @Composable @ReadOnlyComposable get() = Color.White
    val ticketSyncColor @Composable @ReadOnlyComposable get() = colorResource(id = R.color.wallet_sync_background)
    val ticketTextColor @Composable @ReadOnlyComposable get() = colorResource(id = R.color.miasanmia_colorFont0AlwaysBlue)

    val defaultFontColor @Composable @ReadOnlyComposable get() = colorResource(id = R.color.miasanmia_colorFont0)
    val defaultFontColorBlackWhite @Composable @ReadOnlyComposable get() = colorResource(id = R.color.miasanmia_colorFont2)
    val appBackground @Composable @ReadOnlyComposable get() = colorResource(id = R.color.app_background)
    val deactivated @Composable @ReadOnlyComposable get() = colorResource(id = R.color.fanapp_dark_grey)

    /**
     * The light and dark variants are both fixed literals, and nothing here reads the theme, so
     * callers must pick between them.
     */
    val walletEmptyTicketBackground @Composable @ReadOnlyComposable get() = Color(
        color = 0xFFE0DFE0
    )

    val walletEmptyTicketBackgroundDark @Composable @ReadOnlyComposable get() = Color(
        color = 0xFF717E7E
    )
}
