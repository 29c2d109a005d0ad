/*
 * Bundles the three callbacks a logout screen invokes, one for biometry changes, one for the
 * logout click and one for email edits.
 */
package de.dradatec.miasanmia.authentication

import android.content.Context
import de.dradatec.miasanmia.tools.ActivationState

data class LogoutScreenActions(
    val onBiometryChange: (ActivationState, Context) -> Unit,
    val onLogOutClick: () -> Unit,
    val onEmailChange: (email: String) -> Unit
) {
    companion object {
        /**
         * No-op handlers, so the screen can be built without a view model.
         */
        val empty = LogoutScreenActions(
            onBiometryChange = { _, _ -> },
            onLogOutClick = {},
            onEmailChange = {}
        )
    }
}
