package com.bitmovin.player.analytics.source;

import com.bitmovin.analytics.api.SourceMetadata;
import com.bitmovin.player.api.analytics.SourceAnalyticsApi;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.internal.ExtensionPointsKt;

import vn.Intrinsics;
import vn.Reflection;

public final class SourceAnalyticsApiKt {
    /**
     * Gets the {@link SourceAnalyticsApi} which can be used to set custom data or
     * send custom data events for a {@link Source}.
     *
     * @return A {@link SourceAnalyticsApi} instance.
     */
    public static final SourceAnalyticsApi getSourceAnalyticsApi(Source source) {
        Intrinsics.f(source, "<this>");
        // Never null from here, because a source without a plugin gets one on first access.
        return getSourcePlugin(source).toAnalyticsApi();
    }

    public static final SourceAnalytics getSourcePlugin(Source source) {
        Intrinsics.f(source, "<this>");
        SourceAnalytics existingPlugin = (SourceAnalytics)ExtensionPointsKt.getExtensionPoint(source).getPlugin(Reflection.a(SourceAnalytics.class));
        // The fallback has a side effect: it registers a plugin with default metadata on the
        // source. Later lookups then return that plugin.
        return (existingPlugin != null)
                ? existingPlugin
                : AnalyticsExtensionsKt.attachSourceMetadata(source,
                          new SourceMetadata(null, null, null, null, null, null, 63, null));
    }
}
