/*
 * Reports connectivity by asking ConnectivityManager for the capabilities of the active network,
 * giving true only when they exist and include the internet capability.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class ConnectivityManagerStatus implements NetworkStatus {
    public final ConnectivityManager connectivityManager;

    public ConnectivityManagerStatus(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean isConnected() {
        ConnectivityManager manager = this.connectivityManager;
        // With no active network, getActiveNetwork returns null and so do the capabilities, which
        // gives false.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET
        return (capabilities == null || !capabilities.hasCapability(12)) ? false : true;
    }
}
