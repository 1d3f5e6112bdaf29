// Stand-in for Airship (not served on Maven Central): only the members the app calls.
package com.urbanairship.messagecenter;

import java.util.concurrent.CopyOnWriteArrayList;

/** The Message Center inbox: no messages ever arrive, so its counts stay 0. */
public final class Inbox {
    private final CopyOnWriteArrayList<InboxListener> listeners = new CopyOnWriteArrayList<>();

    public int getUnreadCount() {
        return 0;
    }

    public void addListener(InboxListener listener) {
        listeners.add(listener);
    }

    public void removeListener(InboxListener listener) {
        listeners.remove(listener);
    }
}
