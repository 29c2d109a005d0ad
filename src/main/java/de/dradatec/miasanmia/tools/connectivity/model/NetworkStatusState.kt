/*
 * Two singleton states, connected and disconnected; because the class is sealed, a `when` over it
 * needs no else branch.
 */
package de.dradatec.miasanmia.tools.connectivity.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
sealed class NetworkStatusState {
    @StabilityInferred(parameters = 0)
    object NetworkStatusConnected : NetworkStatusState()

    @StabilityInferred(parameters = 0)
    object NetworkStatusDisconnected : NetworkStatusState()
}
