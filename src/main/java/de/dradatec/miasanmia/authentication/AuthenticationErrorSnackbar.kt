/*
 * Shows the error text in a snackbar, suspending until it closes; onClose runs only when the
 * snackbar was dismissed, and ActionPerformed does nothing.
 */
package de.dradatec.miasanmia.authentication

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

internal suspend fun showAuthenticationError(
    snackState: SnackbarHostState,
    text: String,
    onClose: () -> Unit,
) {
    when (snackState.showSnackbar(text)) {
        SnackbarResult.Dismissed -> {
            onClose()
        }

        SnackbarResult.ActionPerformed -> {}
    }
}
