package com.bitmovin.player.analytics.source;

import android.content.Context;

import androidx.annotation.RequiresApi;

import com.bitmovin.analytics.api.AnalyticsConfig;
import com.bitmovin.analytics.api.DefaultMetadata;

import vn.Intrinsics;

/**
 * Requires API 21. createPlayer checks the build SDK before it calls into here.
 */
public final class AnalyticsCollectorFactoryKt {

    /**
     * Creates an {@link AnalyticsSession} to be used by a {@link Player} to attach analytics data to its sources.
     *
     * @param context A {@link Context}.
     * @param config The {@link AnalyticsConfig} to be used to configure the collector.
     * @param defaultMetadata The metadata which will be used by default for every source the collector is attached to.
     * @return An {@link AnalyticsSession} instance.
     */
    @RequiresApi(21)
    public static final AnalyticsSession create(Context context, AnalyticsConfig config, DefaultMetadata defaultMetadata) {
        Intrinsics.f(context, "context");
        Intrinsics.f(config, "config");
        Intrinsics.f(defaultMetadata, "defaultMetadata");
        // Every call builds a new session with its own collector; nothing is shared or cached
        // between calls.
        return new BitmovinPlayerAnalytics(context, config, defaultMetadata);
    }
}
