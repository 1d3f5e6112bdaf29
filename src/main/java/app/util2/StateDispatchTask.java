/*
 * Runnable posted to the main-thread handler that delivers one state to the listeners in the set
 * when it runs, not to those present when it was posted.
 */
package app.util2;

public final class StateDispatchTask implements Runnable {
    public final NetworkMonitorBase monitor;
    public final AppConstants.State state;

    public StateDispatchTask(NetworkMonitorBase monitor, AppConstants.State state) {
        this.monitor = monitor;
        this.state = state;
    }

    @Override
    public final void run() {
        for (AppConstants.Listener listener : monitor.listeners) {
            listener.onStateChanged(state);
        }
    }
}
