// Stand-in for Airship (not served on Maven Central): only the members the app calls.
package com.urbanairship.push;

/** Called for each received push. */
public interface PushListener {
    void onPushReceived(PushMessage message, boolean notificationPosted);
}
