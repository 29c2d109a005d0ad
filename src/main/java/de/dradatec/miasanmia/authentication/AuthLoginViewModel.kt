/*
 * Keeps the login form as one immutable state that each action replaces with a modified copy, so
 * Compose sees every change. A login attempt checks the form, records the method, locks the inputs
 * and calls LoginManager.login; the inputs stay locked until onUnlockInputs runs. The biometric
 * path first unlocks stored credentials, writes them into the form, then takes the same login
 * path.
 */
package de.dradatec.miasanmia.authentication

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import de.dradatec.miasanmia.extensions.isEmailValid
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.VisibilityState

/**
 * Holds the state of the login screen and turns its actions into state changes and login
 * requests. The login result arrives through LoginManager's token flow (see handleLoginResult).
 *
 * @param biometrySetting whether biometric login is switched on and the device supports it
 */
class AuthLoginViewModel(
    loginScreenState: LoginScreenState,
    private val biometrySetting: ActivationState,
) : ViewModel() {

    /**
     * Whatever biometryVisibility the given state has is replaced with a freshly computed value.
     */
    var state by mutableStateOf(loginScreenState.copy(biometryVisibility = biometryVisibility()))
        private set

    /**
     * The method of the last login request.
     */
    var loginMethod: LoginMethod = LoginMethod.Password
        private set

    /**
     * Editing the email also clears its error, so a shown error lasts only until the next
     * keystroke.
     */
    val actions = LoginScreenActions(
        onEmailChange = { state = state.copy(email = it, emailError = null) },
        onPasswordChange = { state = state.copy(password = it) },
        onEmailShakeDisable = { state = state.copy(emailShake = ActivationState.Deactivated) },
        onPasswordIconClick = { activity, _ ->
            if (state.biometryVisibility == VisibilityState.Shown && activity != null) {
                // The stored credentials are released only after a successful biometric check.
                LoginManager.IMPLautLoginAuth(activity) { success, credentials ->
                    if (success && credentials != null) {
                        // Runs through logIn like a typed login, so a locked form or an invalid
                        // stored address still sends nothing.
                        state = state.copy(email = credentials.username, password = credentials.password)
                        logIn(LoginMethod.Biometry)
                    }
                }
            } else {
                // Without shown biometry or an activity, the icon only toggles password
                // visibility.
                state = state.copy(passwordVisibility = !state.passwordVisibility)
            }
        },
        onAuthenticationDurationChange = { state = state.copy(authenticationDuration = it) },
        onAuthenticationDurationExplanationChange = { state = state.copy(authenticationDurationExplanation = it) },
        onLogInClick = { logIn(LoginMethod.Password) },
        onAuthenticationErrorChange = { state = state.copy(authenticationError = it) },
        onUnlockInputs = { state = state.copy(responsivenessState = ResponsivenessState.AcceptInputs) },
    )

    /**
     * Reads again whether credentials for a biometric login are stored, e.g. after they were
     * deleted.
     */
    fun refreshCredentials() {
        state = state.copy(biometryVisibility = biometryVisibility())
    }

    /**
     * Starts over with an empty form that keeps [email].
     */
    fun resetWithEMail(email: String) {
        loginMethod = LoginMethod.Password
        // Starts from LoginScreenState.initial, so every field except email and biometryVisibility
        // returns to its initial value.
        state = LoginScreenState.initial.copy(email = email, biometryVisibility = biometryVisibility())
    }

    /**
     * Returns false without a request if the form is incomplete or the email address is not
     * valid; the address field then shows an error and shakes.
     */
    private fun logIn(method: LoginMethod): Boolean {
        if (state.responsivenessState == ResponsivenessState.IgnoreInputs || !state.isLogInEnabled) {
            return false
        }
        // Validated trimmed, and the same trimmed address is sent below; the password is sent as
        // typed.
        if (!state.email.trim().isEmailValid()) {
            state = state.copy(
                emailError = FcbLocalization.localized("login_email_invalid"),
                emailShake = ActivationState.Activated,
            )
            return false
        }
        // Changed only when a request is actually sent, so a rejected attempt keeps the previous
        // method.
        loginMethod = method
        // With inputs locked, a second tap returns false at the first check until onUnlockInputs
        // restores AcceptInputs.
        state = state.copy(
            responsivenessState = ResponsivenessState.IgnoreInputs,
            authenticationError = VisibilityState.Hidden,
        )
        LoginManager.login(state.email.trim(), state.password, state.authenticationDuration)
        return true
    }

    /**
     * Shown only when the setting is Activated and LoginManager returns stored credentials; either
     * one missing hides it.
     */
    private fun biometryVisibility(): VisibilityState =
        if (biometrySetting == ActivationState.Activated && LoginManager.readUserCredentials() != null) {
            VisibilityState.Shown
        } else {
            VisibilityState.Hidden
        }
}
