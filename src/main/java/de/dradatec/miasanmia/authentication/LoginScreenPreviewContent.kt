/*
 * Renders LoginScreen with LoginScreenState.initial and LoginScreenActions.empty, so typing or
 * tapping changes nothing shown; only the top slot has content.
 */
package de.dradatec.miasanmia.authentication

import androidx.compose.runtime.Composable
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor

/**
 * The login screen with an empty form and no-op actions, on the authentication background.
 */
@Composable
fun LoginScreenPreviewContent() {
    AppSurface(color = AppColor.authenticationBackground) {
        // Logo and remain-logged-in selection are both set to Shown so the preview includes them.
        LoginScreen(
            state = LoginScreenState.initial,
            actions = LoginScreenActions.empty,
            onSignUpClick = { },
            onForgottenPasswordClick = { },
            logo = VisibilityState.Shown,
            remainLoggedInSelection = VisibilityState.Shown,
            topContent = { AuthenticationTopSpacer() },
            bottomContent = { },
        )
    }
}
