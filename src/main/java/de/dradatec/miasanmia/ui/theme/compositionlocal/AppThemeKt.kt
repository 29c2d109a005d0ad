/*
 * Installs the app's theme values into the composition and offers helpers that read them. The
 * AppTheme composable decides which app variant and color theme apply, then provides them to its
 * content together with localization, spacing and typography. colorResource, the activity lookups
 * and localize then read from the context or from those locals beneath it.
 */
package de.dradatec.miasanmia.ui.theme.compositionlocal

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.annotation.ColorRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.FragmentActivity

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.parseWith
import de.dradatec.miasanmia.tools.resultOr
import de.dradatec.miasanmia.tools.unwrapOr

/**
 * The app default parses the application class name with App.fromName and falls back to
 * App.FAN_APP when the name is missing or fails to parse. The localization and spacing defaults
 * read the current locals, so a nested call inherits the enclosing theme's values unless they are
 * overridden.
 */
@Composable
fun AppTheme(
    app: App =
        AppTheme.context.applicationInfo?.className
            .resultOr(Unit)
            .let {
                when (it) {
                    is Err -> it
                    is Ok -> it.value.parseWith(App.fromName)
                }
            }
            .unwrapOr(App.FAN_APP),
    colorTheme: ColorTheme? = null,
    localization: FcbLocalization = AppTheme.localization,
    typography: AppTypography = fcbSansTypography,
    spacing: Spacing = AppTheme.spacing,
    colorThemeCustom: ColorTheme? = null,
    content: @Composable () -> Unit,
) {
    // The system setting is only consulted when no theme was given
    val selectedTheme = colorTheme ?: colorThemeCustom ?: if (isSystemInDarkTheme()) {
        ColorTheme.DarkMode
    } else {
        ColorTheme.LightMode
    }

    // LocalTextStyle gets typography.default, so Material 3 text without an explicit style uses
    // the app's default style.
    CompositionLocalProvider(
        LocalApp provides app,
        LocalLocalization provides localization,
        LocalSpacing provides spacing,
        LocalTypography provides typography,
        LocalTextStyle provides typography.default,
        LocalColorTheme provides selectedTheme,
        content = content,
    )
}

/**
 * Resolves the color resource against the context's current Android theme and converts the
 * resulting ARGB int to a Compose Color.
 */
@Composable
@ReadOnlyComposable
fun colorResource(
    @ColorRes id: Int,
): Color {
    AppTheme.colorTheme // Hack to enforce recreation if theme changes
    val context = AppTheme.context
    val colorResources = context.resources.newTheme()
    colorResources.applyStyle(android.R.style.Theme_DeviceDefault_DayNight, true)
    context.theme.resources
    return Color(context.resources.getColor(id, context.theme))
}

/**
 * Follows baseContext through ContextWrapper layers until it reaches an Activity, and returns null
 * when it hits a context that is not a wrapper.
 */
private fun Context.findActivity(): Activity? {
    var context = this
    while (context !is Activity) {
        if (context !is ContextWrapper) return null
        context = context.baseContext
    }
    return context
}

/**
 * Same walk as findActivity. An Activity that is not a FragmentActivity is itself a
 * ContextWrapper, so the loop passes through it and continues to its base context.
 */
private fun Context.findFragmentActivity(): FragmentActivity? {
    var context = this
    while (context !is FragmentActivity) {
        if (context !is ContextWrapper) return null
        context = context.baseContext
    }
    return context
}

/**
 * Computed on every access, because the walk is not cached.
 */
val Context.activity: Activity?
    get() = findActivity()

val Context.fragmentActivity: FragmentActivity?
    get() = findFragmentActivity()

@Composable
fun localize(key: String) : String {
    return FcbLocalization.localized(key)
}

/**
 * In previews, returns the given preview text instead of looking up the key.
 */
@Composable
fun localize(
    key: String,
    preview: String,
) : String {
    return if (AppTheme.isPreview) preview else FcbLocalization.localized(key)
}
