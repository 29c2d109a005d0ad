/*
 * Feeds every token the login manager emits into a collector built from the given context, view
 * model, response callback and logout-reset flag.
 */
package de.dradatec.miasanmia.authentication

import android.content.Context

import de.dradatec.miasanmia.sso.LoginManager

import kotlinx.coroutines.flow.collect

/**
 * Declared as Nothing, so this call suspends until its coroutine is cancelled.
 */
suspend fun loginScreenTokenCollection(
    context: Context,
    viewModel: AuthLoginViewModel,
    onResponse: (responseReceived: Boolean) -> Unit,
    resetAfterLogout: Boolean
): Nothing = LoginManager.loginViewModel.tokenFlow.collect(
    loginTokenCollector(
        context,
        viewModel,
        onResponse,
        resetAfterLogout
    )
)
