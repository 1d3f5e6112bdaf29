/*
 * Builds an analytics collector for p_2 players. The constructor creates the analytics instance
 * from the config, the context and a user agent read from that context, and createAdapter later
 * wraps a player in an ExoPlayerAdapter sharing that instance's config and player state machine.
 */
package com.bitmovin.analytics.exoplayer;

import android.content.Context;

import com.bitmovin.analytics.BitmovinAnalytics;
import com.bitmovin.analytics.BitmovinAnalyticsConfig;
import com.bitmovin.analytics.Collector;
import com.bitmovin.analytics.DefaultCollector;
import com.bitmovin.analytics.adapters.PlayerAdapter;
import com.bitmovin.analytics.exoplayer.features.ExoPlayerFeatureFactory;

import jc.p_2;

public class ExoPlayerCollector extends DefaultCollector<p_2> implements Collector<p_2> {

    public ExoPlayerCollector(BitmovinAnalyticsConfig config, Context context) {
        super(Companion.createAnalytics(config, context, ExoUtil.getUserAgent(context)));
    }

    @Deprecated
    public ExoPlayerCollector(BitmovinAnalyticsConfig config) {
        // Delegates to the two-argument constructor, using the context carried inside the config.
        this(config, config.getContext());
    }
    @Override
    public PlayerAdapter createAdapter(p_2 player, BitmovinAnalytics analytics) {
        // The feature factory receives the same analytics and player as the adapter.
        var featureFactory = new ExoPlayerFeatureFactory(analytics, player);
        return new ExoPlayerAdapter(player, analytics.getConfig(), analytics.getPlayerStateMachine(), featureFactory);
    }

}
