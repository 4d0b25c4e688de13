/*
 * NetworkStatus that reports a connection on every call without checking any network state.
 */
package app.network;

public final class AlwaysConnectedStatus implements NetworkStatus {
    @Override
    public final boolean isConnected() {
        return true;
    }
}
