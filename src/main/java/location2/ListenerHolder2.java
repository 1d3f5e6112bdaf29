/*
 * Settings callback stub that keeps a reference to the listener it serves.
 */
package location2;

import listeners.ListenerRef;

public final class ListenerHolder2 extends SettingsCallbackStub  {
    public final ListenerRef listener;

    public ListenerHolder2(ListenerRef listenerRef) {
        this.listener = listenerRef;
    }

}
