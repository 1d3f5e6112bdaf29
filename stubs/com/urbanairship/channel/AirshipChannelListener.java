// Stand-in for Airship (not served on Maven Central): only the members the app calls.
package com.urbanairship.channel;

/** Called when the channel is created or updated. */
public interface AirshipChannelListener {
    void onChannelCreated(String channelId);

    void onChannelUpdated(String channelId);
}
