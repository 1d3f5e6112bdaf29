// Stand-in for the Bitmovin Analytics SDK (com.bitmovin.analytics.bitmovin.player.BitmovinPlayerCollector; not served):
// attaches to the player and sends nothing.
package com.bitmovin.analytics.bitmovin.player;

import android.content.Context;

import com.bitmovin.analytics.BitmovinAnalyticsConfig;
import com.bitmovin.analytics.api.SourceMetadata;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.source.Source;

public class BitmovinPlayerCollector {
    private Player player;

    public BitmovinPlayerCollector(BitmovinAnalyticsConfig config, Context context) {
    }

    public void attachPlayer(Player player) {
        this.player = player;
    }

    public void detachPlayer() {
        this.player = null;
    }

    public void addSourceMetadata(Source source, SourceMetadata sourceMetadata) {
    }
}
