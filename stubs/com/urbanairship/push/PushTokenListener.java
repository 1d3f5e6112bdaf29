// Stand-in for Airship (not served on Maven Central): only the members the app calls.
package com.urbanairship.push;

/** Called when the push provider's token changes. */
public interface PushTokenListener {
    void onPushTokenUpdated(String token);
}
