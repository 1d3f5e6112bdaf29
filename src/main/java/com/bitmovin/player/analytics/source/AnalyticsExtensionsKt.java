package com.bitmovin.player.analytics.source;

import android.content.Context;

import com.bitmovin.analytics.api.AnalyticsConfig;
import com.bitmovin.analytics.api.DefaultMetadata;
import com.bitmovin.analytics.api.SourceMetadata;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.base.internal.util.EnvironmentUtil;
import com.bitmovin.player.core.internal.ExtensionPointsKt;

import vn.Intrinsics;

public final class AnalyticsExtensionsKt {
    /**
     * Creates a {@link Player} instance with support for analytics.
     * Analytics is only supported on devices with API level >= 21 (Android >= 5).
     *
     * @param context A {@link Context}.
     * @param playerConfig The {@link PlayerConfig} to be used to configure the player.
     * @param analyticsConfig The {@link AnalyticsConfig} to be used to configure the analytics.
     * @param defaultMetaData The metadata which will be used by default for every source the
     *   player is attached to.
     * @return A {@link Player} instance.
     */
    public static final com.bitmovin.player.api.Player createPlayer(Context context, PlayerConfig playerConfig, AnalyticsConfig analyticsConfig, final DefaultMetadata defaultMetaData) {
        Intrinsics.f(context, "context");
        Intrinsics.f(playerConfig, "playerConfig");
        Intrinsics.f(analyticsConfig, "analyticsConfig");
        Intrinsics.f(defaultMetaData, "defaultMetadata");

        // The player is created whatever the API level; only analytics depends on it.
        com.bitmovin.player.api.Player player = Player.Companion_2.create(context, playerConfig);

        // Below API 21 the player is still returned, without analytics. An IncorrectApiUsage
        // warning event is emitted on the player instead of throwing, and no analytics plugin is
        // registered.
        if (EnvironmentUtil.getBuildSdkInt() >= 21) {
            AnalyticsExtensionsKt.attachPlayerAnalytics(player, AnalyticsCollectorFactoryKt.create(context, analyticsConfig, defaultMetaData));
        } else {
            ExtensionPointsKt.getExtensionPoint(player).getEventEmitter().emit(
                    new PlayerEvent.Warning(PlayerWarningCode.IncorrectApiUsage, "Player analytics is not supported on devices with API level < 21 (Android < 5)."));
        }

        return player;
    }

    /**
     * Creates a {@link Source} instance with support for analytics.
     *
     * @param sourceConfig The {@link SourceConfig} to be used to configure the source.
     * @param sourceMetaData The metadata used to describe the content of the source.
     * @return A {@link Source} instance.
     */
    public static final Source createSource(SourceConfig sourceConfig, final SourceMetadata sourceMetaData) {
        Intrinsics.f(sourceConfig, "sourceConfig");
        Intrinsics.f(sourceMetaData, "sourceMetadata");

        // Metadata is attached right after creation, so the source already carries its analytics
        // plugin before it can be added to a player.
        com.bitmovin.player.api.source.Source source = Source.Companion_2.create(sourceConfig);
        attachSourceMetadata(source, sourceMetaData);
        return source;
    }

    /**
     * Enables analytics on a {@link Player} instance.
     *
     * @param analyticsCollector The {@link AnalyticsSession} to be used to collect analytics data.
     */
    public static final PlayerAnalyticsPlugin attachPlayerAnalytics(com.bitmovin.player.api.Player player, AnalyticsSession analyticsCollector) {
        Intrinsics.f(player, "<this>");
        Intrinsics.f(analyticsCollector, "analyticsCollector");

        // The plugin constructor attaches the player to the session and registers its event
        // listeners. The session is therefore live as soon as this returns.
        PlayerAnalyticsPlugin plugin = new PlayerAnalyticsPlugin(player, analyticsCollector);
        // Once registered, getPlayerAnalyticsPlugin and getAnalyticsApi can find this plugin.
        ExtensionPointsKt.getExtensionPoint(player).addPlugin(plugin);
        return plugin;
    }

    /**
     * Attaches the given {@link SourceMetadata} to a {@link Source} instance.
     *
     * @param sourceMetadata The {@link SourceMetadata} to be attached to the source.
     */
    public static final SourceAnalytics attachSourceMetadata(Source source, SourceMetadata sourceMetadata) {
        Intrinsics.f(source, "<this>");
        Intrinsics.f(sourceMetadata, "sourceMetadata");

        // The plugin receives the source's own event emitter, taken from the same extension point
        // it is registered in.
        SourceAnalytics plugin = new SourceAnalytics(source, sourceMetadata,
                ExtensionPointsKt.getExtensionPoint(source).getEventEmitter());
        // From here on, getSourcePlugin returns this plugin instead of creating a default one.
        ExtensionPointsKt.getExtensionPoint(source).addPlugin(plugin);
        return plugin;
    }
}
