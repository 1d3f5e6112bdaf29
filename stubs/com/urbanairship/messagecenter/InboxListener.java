// Stand-in for Airship (not served on Maven Central): only the members the app calls.
package com.urbanairship.messagecenter;

/** Told when the inbox changes. */
public interface InboxListener {
    void onInboxUpdated();
}
