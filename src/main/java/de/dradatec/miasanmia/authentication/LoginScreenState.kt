/*
 * Gathers everything the login screen shows into one immutable data class value, with a companion
 * holding the starting state used before any input arrives.
 */
package de.dradatec.miasanmia.authentication

import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.VisibilityState

/* Immutable state of the login screen */
data class LoginScreenState(
    val email: String,
    val password: String,
    val authenticationDuration: AuthenticationDuration,
    val authenticationDurationExplanation: VisibilityState,
    val emailError: String?,
    val emailShake: ActivationState,
    val biometryVisibility: VisibilityState,
    val passwordVisibility: VisibilityState,
    val authenticationError: VisibilityState,
    val responsivenessState: ResponsivenessState,
) {
    /**
     * Login is enabled only when both fields are non-empty; for example email "a@b" with an empty
     * password gives false, while a password of spaces counts as filled.
     */
    val isLogInEnabled get() = (email.isNotEmpty() && password.isNotEmpty())

    companion object {
        // Starting state: no credentials (so isLogInEnabled is false), no email error, limited
        // duration, every visibility state hidden and inputs accepted.
        val initial = LoginScreenState(
            email = "",
            password = "",
            authenticationDuration = AuthenticationDuration.Limited,
            authenticationDurationExplanation = VisibilityState.Hidden,
            emailError = null,
            emailShake = ActivationState.Deactivated,
            biometryVisibility = VisibilityState.Hidden,
            passwordVisibility = VisibilityState.Hidden,
            authenticationError = VisibilityState.Hidden,
            responsivenessState = ResponsivenessState.AcceptInputs,
        )
    }
}
