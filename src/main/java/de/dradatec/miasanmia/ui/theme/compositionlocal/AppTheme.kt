/*
 * Gives composables one place to read the values that the AppTheme composable provides through
 * composition locals, plus the current Android context. Each getter reads its local where it is
 * called, so callers see the value from the nearest enclosing provider. appColors is derived from
 * the selected color theme, and the two activity getters walk the context chain and may yield
 * null.
 */
package de.dradatec.miasanmia.ui.theme.compositionlocal

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.fragment.app.FragmentActivity

import de.dradatec.miasanmia.localization.FcbLocalization

object AppTheme {
    val app: App
        @Composable @ReadOnlyComposable get() = LocalApp.current

    val localization: FcbLocalization
        @Composable @ReadOnlyComposable get() = LocalLocalization.current

    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = LocalTypography.current

    val spacing: Spacing
        @Composable @ReadOnlyComposable get() = LocalSpacing.current

    val isPreview: Boolean
        /**
         * True while rendering in tooling previews; the localize overload that takes preview text
         * relies on this.
         */
        @Composable @ReadOnlyComposable get() = LocalInspectionMode.current

    val colorTheme: ColorTheme
        @Composable @ReadOnlyComposable get() = LocalColorTheme.current

    val appColors: AppColors
        @Composable @ReadOnlyComposable get() = colorTheme.appColors

    val context: Context
        @Composable @ReadOnlyComposable get() = LocalContext.current

    val activity: Activity?
        @Composable @ReadOnlyComposable get() = context.activity

    val fragmentActivity: FragmentActivity?
        @Composable @ReadOnlyComposable get() = context.fragmentActivity
}
