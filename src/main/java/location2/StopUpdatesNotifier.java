/*
 * Notifier that stops a client's location updates. It reaches the client's ListenerHolder through
 * the task that created it, marks the holder inactive, and unregisters the request's listener from
 * the holder's owner.
 */
package location2;

import apiinternal.TaskListenerRegistry;
import locationapi.LocationCallbackListener;

public final class StopUpdatesNotifier implements TaskListenerRegistry.ListenerNotifier {

    public final ClientConnectionTask owner;

    public StopUpdatesNotifier(ClientConnectionTask clientConnectionTask) {
        this.owner = clientConnectionTask;
    }

    @Override
    public final void notifyListener(Object lister) {
        TaskListenerRegistry.UnregisterCallback unregisterCallback;
        ListenerHolder source = (ListenerHolder) owner.clientHandle;
        LocationCallbackListener callbacks = (LocationCallbackListener) lister;
        // The flag is cleared and the listener taken inside one block under the holder's lock, so
        // another thread that synchronizes on the holder sees both changes together.
        synchronized (source) {
            source.active = false;
            unregisterCallback = source.request.listener;
        }
        // Unregistration happens after the lock is released, and is skipped when the request has
        // no listener.
        if (unregisterCallback != null) {
            source.owner.unregister(unregisterCallback, 2441);
        }
    }

    @Override
    public final void onComplete() {
    }
}
