/*
 * Connectivity check contract; DEFAULT is one shared instance that always answers true.
 */
package app.network;

public interface NetworkStatus {
    public static final AlwaysConnectedStatus DEFAULT = new AlwaysConnectedStatus();

    boolean isConnected();
}
