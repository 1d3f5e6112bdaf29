/*
 * Concrete network monitor that reads the active network's capabilities on demand. Its inner
 * ConnectivityManager callback, which NetworkMonitorBase registers, turns capability changes and
 * network losses into Connected or Disconnected states and posts them to listeners on the main
 * thread.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

@SuppressLint("NewApi")
public final class NetworkInfoChecker extends NetworkMonitorBase {
    public final ConnectivityManager connectivityManager;
    public final NetworkInfoChecker.NetworkStateCallback networkCallback;

    public NetworkInfoChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
        networkCallback = new NetworkInfoChecker.NetworkStateCallback();
    }

    public final State getCurrentState() {
        ConnectivityManager manager = this.connectivityManager;
        // When the manager reports no capabilities for the active network, the current state is
        // Disconnected.
        NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return networkCapabilities != null ? new State.Connectivity.Connected(networkCapabilities)
                : State.Disconnected.INSTANCE;
    }

    public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            // Each capability update, even one that changes only unrelated capabilities, builds a
            // fresh Connected state. That state is posted through the handler instead of being
            // delivered on the callback thread.
            NetworkInfoChecker.this.notifyState(new State.Connectivity.Connected(networkCapabilities));
        }

        @Override
        public final void onLost(Network network) {
            NetworkInfoChecker.this.notifyState(State.Disconnected.INSTANCE);
        }
    }
}
