/*
 * Acts on a login result by its status: success may offer biometric login, unlocks inputs and
 * reports true; failure clears the password, shows the error, unlocks inputs and reports false;
 * logout can reset the view model to the current email. The Error half of the pair is never read,
 * and every other status is ignored.
 */
package de.dradatec.miasanmia.authentication

import android.content.Context
import de.dradatec.miasanmia.sso.LoginManager
import de.dradatec.miasanmia.sso.model.LOGINSTATUS
import de.dradatec.miasanmia.sso.model.LoginResult
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.theme.compositionlocal.getFragmentActivity
import kotlinx.coroutines.delay

internal suspend fun handleLoginResult(
    pair: Pair<LoginResult, Error?>,
    context: Context,
    viewModel: AuthLoginViewModel,
    onResponse: (Boolean) -> Unit,
    resetAfterLogout: Boolean,
) {
    when (pair.first.status) {
        LOGINSTATUS.LOGINSUCCESS -> {
            // Biometry is offered only when it has not been asked before, using the entered email
            // and password; if checkBiometry completes with false, the stored credentials are
            // deleted.
            if (LoginManager.beenAskedForBiometry(context).not()) {
                getFragmentActivity(context)?.apply {
                    LoginManager.checkBiometry(
                        this,
                        viewModel.state.email,
                        viewModel.state.password,
                        completion = { success ->
                            if (success.not()) {
                                LoginManager.deleteUserCredentials()
                            }
                        }
                    )
                }
            }

            viewModel.actions.onUnlockInputs()
            onResponse(true)
        }

        LOGINSTATUS.LOGINFAIL -> {
            // After a failed biometric login, stored credentials are deleted and the asked flag
            // cleared, so the check above runs again on the next success.
            if (viewModel.loginMethod == LoginMethod.Biometry) {
                LoginManager.deleteUserCredentials()
                LoginManager.setHasBeenAskedForBiometry(context, false)
                viewModel.refreshCredentials()
            }
            viewModel.actions.onPasswordChange("")
            viewModel.actions.onAuthenticationErrorChange(VisibilityState.Shown)
            viewModel.actions.onUnlockInputs()
            LoginManager.resetLoginError()
            onResponse(false)
        }

        LOGINSTATUS.LOGOUT -> {
            if (resetAfterLogout) {
                //Workaround: short delay between logout and reset with email
                delay(10)
                viewModel.resetWithEMail(viewModel.state.email)
            }
        }

        else -> {

        }// no further handling required
    }

}
