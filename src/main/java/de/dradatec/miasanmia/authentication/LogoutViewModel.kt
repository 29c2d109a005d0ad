/*
 * Keeps logout screen state in Compose-observable form and wires its actions so that biometry
 * toggles update state and persist via LoginManager.
 */
package de.dradatec.miasanmia.authentication

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.tools.ActivationState

class LogoutViewModel(
    logoutScreenState: LogoutScreenState
) : ViewModel() {
    /**
     * Only replaced with copies, so each assignment notifies Compose observers.
     */
    var state by mutableStateOf(logoutScreenState)
        private set

    val actions = LogoutScreenActions(
        onBiometryChange = { newState, context  ->
            if (state.biometrySetting != null) {
                state = state.copy(biometrySetting = newState)
                LoginManager.setBiometryEnabled(context, newState.boolean)
                when (newState) {
                    // Switching off also deletes stored user credentials.
                    ActivationState.Deactivated -> LoginManager.deleteUserCredentials()
                    // Switching on resets the asked flag to false.
                    ActivationState.Activated -> LoginManager.setHasBeenAskedForBiometry(
                        context,
                        asked = false
                    )
                    else -> Unit // don't do anything
                }
            }
        },
        onLogOutClick = LoginManager::logout,
        onEmailChange = { state = state.copy(email = it) }
    )
}
