package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import de.dradatec.miasanmia.R

/**
 * Each getter resolves its color on every read inside composition. Nothing is cached, so values
 * follow the current resources and theme.
 */
internal object AppColor {
    val GlobalDarkBlue @Composable @ReadOnlyComposable get() = colorResource(id = R.color.global_dark_blue)
    val GlobalRed @Composable @ReadOnlyComposable get() = colorResource(id = R.color.global_red)

    /**
     * This resource pair spans a gradient from the toolbar color to the light header background.
     */
    val ArenaGradientStartColor @Composable @ReadOnlyComposable get() = colorResource(id = R.color.miasanmia_toolbar)
    val ArenaGradientEndColor @Composable @ReadOnlyComposable get() = colorResource(id = R.color.miasanmia_colorBackgroundHeaderLight)

    /**
     * Both whens list every case without else, so adding an App or ColorTheme value breaks
     * compilation here until it is handled. The arena app ignores the color theme.
     */
    val AuthenticationBackground @Composable @ReadOnlyComposable get() = when (AppTheme.app) {
        App.ARENA_APP -> ArenaBackground
        App.FAN_APP -> when (AppTheme.colorTheme) {
            ColorTheme.LightMode, ColorTheme.CustomTransparent -> Color.b.j()
            ColorTheme.DarkMode -> Color(color = 0xFF0A0A0A)
        }
    }

    val WidgetBackground @Composable @ReadOnlyComposable get() = colorResource(id = R.color.widget_background)
    val ArenaBackground @Composable @ReadOnlyComposable get() = colorResource(id = R.color.miasanmia_colorPrimaryBackground)

    val TicketBackgroundMobile @Composable @ReadOnlyComposable get() = colorResource(id = R.color.miasanmia_ticket_background_mobile)
    val TicketBackgroundMobileOrder @Composable @ReadOnlyComposable get() = colorResource(id = R.color.miasanmia_ticket_mobile_order_background)
    val TicketBackgroundParking @Composable @ReadOnlyComposable get() = Color.b.e()
    val TicketSyncColor @Composable @ReadOnlyComposable get() = colorResource(id = R.color.wallet_sync_background)
    val TicketTextColor @Composable @ReadOnlyComposable get() = colorResource(id = R.color.miasanmia_colorFont0AlwaysBlue)

    val DefaultFontColor @Composable @ReadOnlyComposable get() = colorResource(id = R.color.miasanmia_colorFont0)
    val DefaultFontColorBlackWhite @Composable @ReadOnlyComposable get() = colorResource(id = R.color.miasanmia_colorFont2)
    val AppBackground @Composable @ReadOnlyComposable get() = colorResource(id = R.color.app_background)
    val Deactivated @Composable @ReadOnlyComposable get() = colorResource(id = R.color.fanapp_dark_grey)

    /**
     * These are fixed colors, independent of resources and theme. The caller chooses between the
     * light and dark variant.
     */
    val WalletEmptyTicketBackground @Composable @ReadOnlyComposable get() = Color(
        color = 0xFFE0DFE0
    )

    val WalletEmptyTicketBackgroundDark @Composable @ReadOnlyComposable get() = Color(
        color = 0xFF717E7E
    )
}
