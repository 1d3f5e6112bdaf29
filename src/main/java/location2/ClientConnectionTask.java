/*
 * Task that, when run, passes a StopUpdatesNotifier bound to itself to the listeners of its
 * client's request.
 */
package location2;

import locationapi.ClientTask;

public final class ClientConnectionTask extends ClientTask {

    public final ClientHandle clientHandle;

    public ClientConnectionTask(ClientHandle clientHandle) {
        this.clientHandle = clientHandle;
    }

    /**
     * The handle must really be a ListenerHolder, or this cast throws ClassCastException.
     */
    @Override
    public final void execute() {
        ((ListenerHolder) this.clientHandle).getRequest().notifyListeners(new StopUpdatesNotifier(this));
    }
}
