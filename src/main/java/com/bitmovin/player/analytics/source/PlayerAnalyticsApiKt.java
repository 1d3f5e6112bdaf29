package com.bitmovin.player.analytics.source;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.analytics.AnalyticsApi;
import com.bitmovin.player.core.internal.ExtensionPointsKt;

import vn.Intrinsics;
import vn.Reflection;

public final class PlayerAnalyticsApiKt {

    /**
     * Gives access to the {@link AnalyticsApi} which can be used to access the {@link AnalyticsCollector} of a {@link Player}.
     *
     * @return A {@link AnalyticsApi} instance.
     */
    public static final AnalyticsApi getAnalyticsApi(Player player) {
        Intrinsics.f(player, "<this>");
        PlayerAnalyticsPlugin plugin = getPlayerAnalyticsPlugin(player);
        // Null for a player that never had analytics attached, such as one made by createPlayer
        // below API 21.
        return (plugin != null) ? plugin.getAnalyticsApi() : null;
    }

    public static final PlayerAnalyticsPlugin getPlayerAnalyticsPlugin(Player player) {
        Intrinsics.f(player, "<this>");
        // The lookup is by class, so only a plugin registered through attachPlayerAnalytics is
        // found.
        return (PlayerAnalyticsPlugin)ExtensionPointsKt.getExtensionPoint(player).getPlugin(Reflection.a(PlayerAnalyticsPlugin.class));
    }
}
