/*
 * Keeps the set of network-state listeners and the main-thread Handler that delivers updates to
 * them. Adding a listener pushes the current state to it at once. updateRegistration ties the
 * system callback's registration to whether the set is empty. The casts assume the instance is a
 * NetworkInfoChecker.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;

public abstract class NetworkMonitorBase implements AppConstants {
    public boolean registered;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * LinkedHashSet keeps insertion order and ignores a duplicate add, so a listener receives each
     * posted state once.
     */
    public final LinkedHashSet<AppConstants.Listener> listeners = new LinkedHashSet<>();

    // Registers the network callback while there are listeners and drops it once none are left.
    public final void updateRegistration() {
        if (!registered && !listeners.isEmpty()) {
            NetworkInfoChecker checker = (NetworkInfoChecker) this;
            checker.connectivityManager.registerDefaultNetworkCallback(checker.networkCallback);
            registered = true;
        } else if (registered && listeners.isEmpty()) {
            NetworkInfoChecker checker = (NetworkInfoChecker) this;
            checker.connectivityManager.unregisterNetworkCallback(checker.networkCallback);
            registered = false;
        }
    }

    public final void addListener(AppConstants.Listener listener) {
        listeners.add(listener);
        // The new listener gets the current state synchronously on the calling thread, before
        // registration. Later updates arrive through the handler.
        listener.onStateChanged(((NetworkInfoChecker) this).getCurrentState());
        updateRegistration();
    }

    public final void notifyState(AppConstants.State state) {
        handler.post(new StateDispatchTask(this, state));
    }

    public final void removeListener(AppConstants.Listener listener) {
        listeners.remove(listener);
        updateRegistration();
    }
}
