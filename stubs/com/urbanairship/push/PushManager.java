// Stand-in for Airship (not served on Maven Central): only the members the app calls.
package com.urbanairship.push;

/** Keeps the user's notification opt-in; there is no push provider to register with. */
public final class PushManager {
    private boolean userNotificationsEnabled;

    public synchronized void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public synchronized boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }
}
