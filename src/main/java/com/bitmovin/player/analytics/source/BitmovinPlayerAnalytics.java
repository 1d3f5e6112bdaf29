/*
 * Implements an AnalyticsSession by forwarding calls to one collector, built once in the
 * constructor from the context, config and default metadata. Its only state of its own is the last
 * player given to attachPlayer, which is used to skip a repeated attach and to turn a null
 * argument into a detach.
 */
package com.bitmovin.player.analytics.source;

import android.content.Context;

import androidx.annotation.RequiresApi;

import com.bitmovin.analytics.api.AnalyticsCollector;
import com.bitmovin.analytics.api.AnalyticsConfig;
import com.bitmovin.analytics.api.CustomData;
import com.bitmovin.analytics.api.DefaultMetadata;
import com.bitmovin.analytics.api.SourceMetadata;
import com.bitmovin.analytics.bitmovin.player.api.IBitmovinPlayerCollector;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.source.Source;

import vn.Intrinsics;

@RequiresApi(21)
final class BitmovinPlayerAnalytics implements AnalyticsSession {
    /**
     * Created once and never replaced; custom data, source metadata and the impression and user
     * ids all go through it.
     */
    private final IBitmovinPlayerCollector collector;
    /**
     * Player last passed to attachPlayer; it starts as null, meaning no player is attached.
     */
    private Player player;

    /**
     * Collector constructor.
     *
     * @param context        An Android context.
     * @param config         A BitmovinAnalytics config.
     * @param defaultMetaData A Metadata object with default values.
     */
    public BitmovinPlayerAnalytics(Context context, AnalyticsConfig config, DefaultMetadata defaultMetaData) {
        Intrinsics.f(context, "context");
        Intrinsics.f(config, "config");
        Intrinsics.f(defaultMetaData, "defaultMetadata");
        this.collector = IBitmovinPlayerCollector.Factory_2.create(context, config, defaultMetaData);
    }

    @Override
    public void attachPlayer(Player player) {
        AnalyticsCollector analyticsCollector = this.collector;
        if (Intrinsics.a(player, this.player)) {
            return;
        }

        if (player != null) {
            analyticsCollector.attachPlayer(player);
        } else {
            // A null argument detaches whatever the collector holds. For example, attachPlayer(p)
            // followed by attachPlayer(null) calls the collector's attachPlayer(p) and then
            // detachPlayer().
            analyticsCollector.detachPlayer();
        }

        // Stored only after the collector call, so the next attachPlayer is compared against what
        // the collector was last told.
        this.player = player;
    }

    /**
     * Sends a custom data event containing the given custom data.
     */
    @Override
    public void sendCustomDataEvent(CustomData customData) {
        Intrinsics.f(customData, "customData");
        this.collector.sendCustomDataEvent(customData);
    }

    @Override
    public void setCustomData(Source source, CustomData customData) {
        Intrinsics.f(source, "source");
        Intrinsics.f(customData, "customData");
        this.collector.setCustomData(source, customData);
    }

    @Override
    public void setSourceMetadata(Source source, SourceMetadata sourceMetadata) {
        Intrinsics.f(source, "source");
        Intrinsics.f(sourceMetadata, "sourceMetadata");
        this.collector.setSourceMetadata(source, sourceMetadata);
    }

    /**
     * Both ids are read from the collector on each call and are not cached here.
     */
    @Override
    public String getImpressionId() {
        return collector.getImpressionId();
    }

    @Override
    public String getUserId() {
        return collector.getUserId();
    }
}
