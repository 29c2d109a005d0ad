/*
 * Both checks read the capabilities of the current default network through
 * activeNetworkCapabilities, and they return false when the service, the network or its
 * capabilities are missing. isOnline adds system validation on top of the internet capability that
 * isNetworkAvailable checks.
 */
package de.briralix.android.swlib.v2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * True if the active network offers internet access, whether or not it has been validated yet.
 */
fun Context.isNetworkAvailable(): Boolean {
    val capabilities = activeNetworkCapabilities(this) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/**
 * True if the active network offers internet access and the system has validated that it really
 * reaches the internet.
 */
fun isOnline(context: Context): Boolean {
    val capabilities = activeNetworkCapabilities(context) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
}

private fun activeNetworkCapabilities(context: Context): NetworkCapabilities? {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
    // With no connection at all there is no active network, and the lookup ends here with null.
    val network = connectivityManager.activeNetwork ?: return null
    // This is still null if the network disconnected after activeNetwork was read.
    return connectivityManager.getNetworkCapabilities(network)
}
