/*
 * Builds a d_2 snapshot of the active network from a ConnectivityManager, and provides the log tag
 * that NetworkStateCallback also uses.
 */
package constraints

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo

import androidx.work.Logger

import u3.d_2
import app.worker.i
import app.worker.j_2

object NetworkStateTag {
    val TAG: String = Logger.tagWithPrefix("NetworkStateTracker")

    fun getNetworkState(connectivityManager: ConnectivityManager): d_2 {
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // Arguments in order are connected, validated, metered and not roaming; with no active
        // network the first and last are false, while metered is still queried.
        return d_2(
            activeNetworkInfo != null && activeNetworkInfo.isConnected,
            try {
                val capabilities: NetworkCapabilities? =
                    i.a(connectivityManager, j_2.a(connectivityManager))
                if (capabilities != null) {
                    i.b(capabilities, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                } else {
                    false
                }
            } catch (e: SecurityException) {
                Logger.get().c(TAG, "Unable to validate active network", e)
                false
            },
            connectivityManager.isActiveNetworkMetered,
            (activeNetworkInfo != null
                && !activeNetworkInfo.isRoaming)
        )
    }
}
