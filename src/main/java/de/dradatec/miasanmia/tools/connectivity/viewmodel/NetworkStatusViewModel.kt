/*
 * Passes network status from a NetworkStatusRepository to the UI. Both the state stream and the
 * on-demand check delegate straight to the repository. The nested Factory builds the view model
 * around the repository it was given.
 */
package de.dradatec.miasanmia.tools.connectivity.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.dradatec.miasanmia.tools.connectivity.data.NetworkStatusRepository
import de.dradatec.miasanmia.tools.connectivity.model.NetworkStatusState
import kotlinx.coroutines.flow.StateFlow

@StabilityInferred(parameters = 8)
class NetworkStatusViewModel(
    private val repo: NetworkStatusRepository
) : ViewModel() {

    /**
     * Read once at construction, so this exposes the repository's own StateFlow rather than a copy
     * of its values.
     */
    val networkState: StateFlow<NetworkStatusState> = repo.state

    fun isDeviceOnline() = repo.hasNetworkConnection()

    @StabilityInferred(parameters = 8)
    class Factory(
        private val networkRepository: NetworkStatusRepository
    ) : ViewModelProvider.Factory {
        // The cast is unchecked: whatever modelClass is asked for, a NetworkStatusViewModel is
        // returned.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            NetworkStatusViewModel(networkRepository) as T
    }
}
