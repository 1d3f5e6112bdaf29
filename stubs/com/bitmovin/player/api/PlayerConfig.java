// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.api.PlayerConfig; not served): only the members the app calls.
package com.bitmovin.player.api;

import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.api.ui.StyleConfig;

public class PlayerConfig {
    private final String key;
    private final StyleConfig styleConfig;
    private final PlaybackConfig playbackConfig = new PlaybackConfig();
    private NetworkConfig networkConfig = new NetworkConfig();

    /**
     * Only the key and style can be set here, whereas the SDK's constructor also takes playback,
     * network and other configs.
     */
    public PlayerConfig(String key, StyleConfig styleConfig) {
        this.key = key;
        this.styleConfig = styleConfig;
    }

    public String getKey() {
        return key;
    }

    public StyleConfig getStyleConfig() {
        return styleConfig;
    }

    public PlaybackConfig getPlaybackConfig() {
        return playbackConfig;
    }

    public NetworkConfig getNetworkConfig() {
        return networkConfig;
    }

    public void setNetworkConfig(NetworkConfig networkConfig) {
        this.networkConfig = networkConfig;
    }
}
