package de.dradatec.miasanmia.authentication

import android.content.Context
import de.dradatec.miasanmia.sso.model.LoginResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands every login result of LoginManager's token flow to [handleLoginResult].
 */
internal fun loginTokenCollector(
    context: Context,
    viewModel: AuthLoginViewModel,
    onResponse: (responseReceived: Boolean) -> Unit,
    resetAfterLogout: Boolean,
): FlowCollector<Pair<LoginResult, Error?>> = FlowCollector { pair ->
    handleLoginResult(pair, context, viewModel, onResponse, resetAfterLogout)
}
