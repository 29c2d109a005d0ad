/*
 * Tracks whether the device has internet by keeping the set of networks with the internet
 * capability that the system reports as available. A network callback registered at construction
 * adds and removes networks. state turns connected whenever a network arrives and disconnected
 * when the set becomes empty. Writes to the flow are launched on the main dispatcher in the app
 * scope, while hasNetworkConnection asks the system directly.
 */
package de.dradatec.miasanmia.tools.connectivity.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import de.dradatec.miasanmia.tools.connectivity.model.NetworkStatusState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Follows the device's internet connectivity. [state] starts with the connectivity at creation and
 * changes whenever a network with internet access appears or the last one is lost; changes are
 * published on [mainDispatcher] within [appScope].
 */
class NetworkStatusRepository(
    context: Context,
    private val mainDispatcher: CoroutineDispatcher,
    private val appScope: CoroutineScope,
) {
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Networks with internet access that are currently available.
     */
    private val availableNetworks = mutableSetOf<Network>()

    /**
     * Must stay after connectivityManager, because currentState reads that field while the object
     * is being built and would otherwise meet it still unset.
     */
    private val _state = MutableStateFlow(currentState())
    val state: StateFlow<NetworkStatusState> = _state.asStateFlow()

    init {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // The system calls onAvailable and onLost on its own thread, hence the lock around
        // availableNetworks.
        connectivityManager.registerNetworkCallback(request, object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                synchronized(availableNetworks) { availableNetworks.add(network) }
                publish(NetworkStatusState.NetworkStatusConnected)
            }

            override fun onLost(network: Network) {
                // Removal and the emptiness check share one lock, so an onAvailable in between
                // cannot be missed. Example: with Wi-Fi and mobile data both up, losing Wi-Fi
                // leaves one network and publishes nothing.
                val noneLeft = synchronized(availableNetworks) {
                    availableNetworks.remove(network)
                    availableNetworks.isEmpty()
                }
                if (noneLeft) {
                    publish(NetworkStatusState.NetworkStatusDisconnected)
                }
            }
        })
    }

    /**
     * Asks the system now, independent of [state].
     */
    fun hasNetworkConnection(): Boolean {
        // Only the active network counts; no active network gives false.
        val capabilities = connectivityManager.activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    private fun currentState(): NetworkStatusState =
        if (hasNetworkConnection()) NetworkStatusState.NetworkStatusConnected else NetworkStatusState.NetworkStatusDisconnected

    private fun publish(newState: NetworkStatusState) {
        appScope.launch(mainDispatcher) { _state.value = newState }
    }
}
