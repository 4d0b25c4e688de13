/*
 * Recomputes the network snapshot whenever the system reports changed capabilities or a lost
 * network, and writes it into the tracker's state. Both callbacks ignore the Network and
 * capabilities passed in and query the tracker's connectivityManager again.
 */
package constraints

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import androidx.work.Logger

class NetworkStateCallback(private val tracker: NetworkStateTracker) :
    ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        Logger.get().a(NetworkStateTag.TAG, "Network capabilities changed: $networkCapabilities")
        tracker.state = NetworkStateTag.getNetworkState(tracker.connectivityManager)
    }

    override fun onLost(network: Network) {
        Logger.get().a(NetworkStateTag.TAG, "Network connection lost")
        tracker.state = NetworkStateTag.getNetworkState(tracker.connectivityManager)
    }
}
