// Stand-in for Airship (not served on Maven Central): only the members the app calls.
package com.urbanairship.push;

/** Keeps the user's notification opt-in; there is no push provider to register with. */
public final class PushManager {
    private boolean userNotificationsEnabled;
    private NotificationListener notificationListener;
    private final java.util.List<PushListener> pushListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final java.util.List<PushTokenListener> tokenListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public synchronized void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public synchronized boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void setNotificationListener(NotificationListener listener) {
        notificationListener = listener;
    }

    public NotificationListener getNotificationListener() {
        return notificationListener;
    }

    public void addPushListener(PushListener listener) {
        pushListeners.add(listener);
    }

    public void addPushTokenListener(PushTokenListener listener) {
        tokenListeners.add(listener);
    }
}
