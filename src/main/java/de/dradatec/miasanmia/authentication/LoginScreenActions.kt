/*
 * Bundles the nine callbacks a login screen uses for input edits, the password icon, duration
 * choice, explanation and error visibility, login clicks and unlocking inputs into one value.
 */
package de.dradatec.miasanmia.authentication

import android.view.View
import androidx.fragment.app.FragmentActivity
import de.dradatec.miasanmia.tools.VisibilityState

data class LoginScreenActions(
    val onEmailChange: (String) -> Unit,
    val onPasswordChange: (String) -> Unit,
    val onEmailShakeDisable: () -> Unit,
    val onPasswordIconClick: (FragmentActivity?, View?) -> Unit,
    val onAuthenticationDurationChange: (AuthenticationDuration) -> Unit,
    val onAuthenticationDurationExplanationChange: (VisibilityState) -> Unit,
    val onLogInClick: (View?) -> Boolean,
    val onAuthenticationErrorChange: (VisibilityState) -> Unit,
    val onUnlockInputs: () -> Unit
) {
    companion object {
        /**
         * Every callback here does nothing, except onLogInClick, which always returns true.
         */
        val empty = LoginScreenActions(
            {}, {}, {}, { _, _ -> }, {}, {}, { true }, {}, {}
        )
    }
}
