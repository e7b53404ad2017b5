/*
 * Reports connectivity from the state of the ConnectivityManager's active network.
 */
package network

import android.net.ConnectivityManager
import android.net.NetworkInfo

/**
 * Treats both connected and connecting networks as available.
 */
class ConnectivityChecker(private val connectionManager: ConnectivityManager
) : ConnectionChecker {

    override fun isConnected(): Boolean {
        val networkInfo: NetworkInfo? = connectionManager.getActiveNetworkInfo()
        // With no active network the state is null, which matches neither value and yields false.
        val networkState = networkInfo?.getState()
        return networkState == NetworkInfo.State.CONNECTED || networkState == NetworkInfo.State.CONNECTING
    }
}
