// Stand-in for Airship (not served on Maven Central): only the members the app calls.
package com.urbanairship.channel;

/** The device's Airship channel; with no registration there is no channel id. */
public final class AirshipChannel {
    private final java.util.List<AirshipChannelListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void addChannelListener(AirshipChannelListener listener) {
        listeners.add(listener);
    }

    public String getId() {
        return null;
    }
}
