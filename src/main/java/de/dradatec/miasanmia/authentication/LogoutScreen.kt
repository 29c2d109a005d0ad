/*
 * Renders the signed-in view of the authentication flow: the logged-in email, a biometrics toggle,
 * a log-out button and an optional delete-account link. LogoutScreenWithViewModel creates a
 * LogoutViewModel seeded with an empty email and the stored biometry setting. It then collects
 * LoginManager's token flow, filling in the email on success and calling onLoggedOut on logout.
 * LogoutScreen itself keeps no state: it reads LogoutScreenState and forwards user input to
 * LogoutScreenActions, so the previews can drive it with fixed state and no-op actions. The email,
 * titles and switch label share their colour through logoutTextColor.
 */
package de.dradatec.miasanmia.authentication

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.biometry.BiometricsHelper
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.model.LOGINSTATUS
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.theme.components.AppSwitch
import de.dradatec.miasanmia.ui.theme.compositionlocal.App
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun LogoutScreen(
    state: LogoutScreenState,
    actions: LogoutScreenActions,
    onDeleteAccountClick: () -> Unit,
    topSpace: VisibilityState,
    logo: VisibilityState,
    accountDeletion: VisibilityState,
    topContent: @Composable ColumnScope.() -> Unit
) {
    val appTheme = AppTheme
    // The string key differs per app while the fallback text is the same, and because the when is
    // used as a value it must cover every App value to compile.
    val userLoggedInTitle = when (appTheme.app) {
        App.ARENA_APP -> localize("login_userloggedin_hint", "Logged in with:")
        App.FAN_APP -> localize("sso_user_logged", "Logged in with:")
    }
    val biometrySwitchTitle = when (appTheme.app) {
        App.ARENA_APP -> localize("login_biometric_android", "Enable Biometric Authentication")
        App.FAN_APP -> localize("sso_biometric_toggle", "Enable Biometric Authentication")
    }
    val deleteAccountTitle = localize("delete_account", "Delete Account")
    // Captured here so the switch lambda can hand the context on to onBiometryChange along with
    // the new state.
    val context = appTheme.context
    // The scroll modifier on the outer Box lets the whole screen, topContent included, scroll when
    // it is taller than the viewport.
    Box(Modifier.verticalScroll(rememberScrollState()), contentAlignment = Alignment.TopCenter) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            topContent()
            Column(
                modifier = Modifier.authenticationHorizontalPadding(),
                horizontalAlignment = Alignment.Start
            ) {
                // Each optional section is drawn only for VisibilityState.Shown, so any other
                // value hides it without reserving space.
                if (topSpace == VisibilityState.Shown) {
                    AuthenticationTopSpacer()
                }
                if (logo == VisibilityState.Shown) {
                    AppLogo(modifier = Modifier.align(Alignment.CenterHorizontally))
                }
                Spacer(Modifier.height(appTheme.spacing.large))
                EmailTitle(text = userLoggedInTitle)
                Spacer(Modifier.height(appTheme.spacing.small))
                // Lets the user select and copy the email, which starts empty until the token flow
                // reports a successful login.
                SelectionContainer {
                    Text(
                        text = state.email,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium,
                        color = logoutTextColor()
                    )
                }
                // The gap is the sum of two theme spacings, e.g. a medium of 16dp and a small of
                // 8dp would give 24dp.
                Spacer(Modifier.height(appTheme.spacing.medium + appTheme.spacing.small))
                // A null biometrySetting reaches SwitchRow unchanged, where it disables the
                // switch.
                SwitchRow(
                    text = biometrySwitchTitle,
                    state = state.biometrySetting,
                    onStateChange = {
                        actions.onBiometryChange(it, context)
                    }
                )
                Spacer(Modifier.height(appTheme.spacing.extraLarge))
                LogOutButton(actions.onLogOutClick)
                Spacer(Modifier.height(appTheme.spacing.large))
                if (accountDeletion == VisibilityState.Shown) {
                    // The Button role makes accessibility services announce this plain text as a
                    // button, since only the clickable modifier gives it behaviour.
                    Text(
                        text = deleteAccountTitle,
                        modifier = Modifier
                            .align(alignment = Alignment.CenterHorizontally)
                            .semantics { role = Role.Button }
                            .clickable(onClick = onDeleteAccountClick),
                        color = colorResource(id = R.color.login_text_delete_account)
                    )
                }
                Spacer(Modifier.height(appTheme.spacing.extraLarge))
            }
        }
    }
}

/**
 * Wires LogoutScreen to a LogoutViewModel and to the login token stream, and passes the optional
 * sections and topContent through unchanged.
 */
@Composable
fun LogoutScreenWithViewModel(
    onLoggedOut: () -> Unit,
    onDeleteAccountClick: () -> Unit,
    topSpace: VisibilityState = VisibilityState.Shown,
    logo: VisibilityState = VisibilityState.Shown,
    accountDeletion: VisibilityState = VisibilityState.Shown,
    topContent: @Composable ColumnScope.() -> Unit = { -> }
) {
    val context = AppTheme.context
    val coroutineScope = rememberCoroutineScope()
    val viewModel: LogoutViewModel = viewModel(factory = viewModelFactory {
        initializer {
            // The initializer runs only when the ViewModel is first created for its owner, so the
            // biometry setting is read at that point and the email begins empty.
            LogoutViewModel(
                LogoutScreenState(
                    email = "",
                    biometrySetting = LoginManager.biometrySetting(context).takeIf {
                        // we do not change from null (no biometrics available) to a state
                        BiometricsHelper.isBiometricReady(context)
                    }
                )
            )
        }
    })
    // Keyed on Unit, the effect starts collecting once when this composable enters composition
    // rather than on each recomposition.
    LaunchedEffect(key1 = Unit) {
        coroutineScope.launch {
            // collectLatest cancels handling of an older emission when a newer one arrives, so
            // only the latest login result is acted on.
            LoginManager.loginViewModel.tokenFlow.collectLatest { loginResult ->
                when (loginResult.first.status) {
                    LOGINSTATUS.LOGINSUCCESS -> {
                        // A success whose token is null, or has no email, sets the email to an
                        // empty string.
                        viewModel.actions.onEmailChange(loginResult.first.token?.getEmail() ?: "")
                    }
                    LOGINSTATUS.LOGOUT -> {
                        // Leaving the screen is left to the caller, and statuses other than
                        // success and logout are ignored.
                        onLoggedOut()
                    }
                    else -> {}
                }
            }
        }
    }
    LogoutScreen(
        viewModel.state,
        viewModel.actions,
        onDeleteAccountClick = onDeleteAccountClick,
        topSpace = topSpace,
        logo = logo,
        accountDeletion = accountDeletion,
        topContent = topContent
    )
}

@Composable
private fun EmailTitle(modifier: Modifier = Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier,
        color = logoutTextColor(),
        fontSize = 12.sp
    )
}

@Composable
private fun SwitchRow(text: String, state: ActivationState?, onStateChange: (ActivationState) -> Unit) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
            color = logoutTextColor()
        )
        AppSwitch(
            state = state ?: ActivationState.Deactivated,
            onStateChange = onStateChange,
            Modifier.height(25.dp),
            enabled = state != null
        )
    }
}

@Composable
private fun LogOutButton(onClick: () -> Unit) {
    // Kotlin's uppercase() does not depend on the device locale, so the localized label is
    // capitalised the same way everywhere.
    val buttonText = localize("login_logout", "Log Out").uppercase()
    AuthenticationButton(text = buttonText, onClick = onClick)
}

@Composable
fun logoutTextColor(): Color {
    return when (AppTheme.colorTheme) {
        ColorTheme.LightMode, ColorTheme.DarkMode -> colorResource(id = R.color.app_background_inverted)
        ColorTheme.CustomTransparent -> Color.Transparent
    }
}

@Preview
@Composable
fun FanAppLogoutScreenPreview() {
    AppTheme(App.FAN_APP) {
        Box(Modifier.fillMaxSize()) {
            LogoutScreen(
                state = LogoutScreenState(email = "jane.doe@mail.example", biometrySetting = null),
                actions = LogoutScreenActions(
                    onBiometryChange = { _, _ -> },
                    onLogOutClick = { },
                    onEmailChange = { }
                ),
                onDeleteAccountClick = { },
                topSpace = VisibilityState.Hidden,
                logo = VisibilityState.Hidden,
                accountDeletion = VisibilityState.Hidden
            ) { }
        }
    }
}

@Preview
@Composable
fun ArenaAppLogoutScreenPreview() {
    AppTheme(App.ARENA_APP) {
        Box(Modifier.fillMaxSize()) {
            LogoutScreen(
                state = LogoutScreenState(email = "jane.doe@mail.example", biometrySetting = null),
                actions = LogoutScreenActions(
                    onBiometryChange = { _, _ -> },
                    onLogOutClick = { },
                    onEmailChange = { }
                ),
                onDeleteAccountClick = { },
                topSpace = VisibilityState.Hidden,
                logo = VisibilityState.Hidden,
                accountDeletion = VisibilityState.Hidden
            ) { }
        }
    }
}
