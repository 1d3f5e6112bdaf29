// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.api.PlaybackConfig; not served): only the members the app calls.
package com.bitmovin.player.api;

public class PlaybackConfig {
    private boolean autoplayEnabled;

    public boolean isAutoplayEnabled() {
        return autoplayEnabled;
    }

    public void setAutoplayEnabled(boolean autoplayEnabled) {
        this.autoplayEnabled = autoplayEnabled;
    }
}
