/*
 * Binds one AnalyticsSession to one Player. The constructor attaches the player at once and then
 * registers listeners. Added sources get this session set on their source plugin, and removed
 * sources have it cleared. Active, PlaylistTransition and Inactive events all run
 * refreshAnalytics, which attaches or detaches the player depending on the current source. A
 * Destroy event detaches the player from the session. The same session is exposed through
 * getAnalyticsApi.
 */
package com.bitmovin.player.analytics.source;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.analytics.AnalyticsApi;
import com.bitmovin.player.api.analytics.SourceAnalyticsApi;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.base.internal.plugin.Plugin;

import gn.Unit;

import un.Function1;

import vn.Intrinsics;
import vn.Lambda;
import vn.Reflection;

public final class PlayerAnalyticsPlugin implements Plugin {
    private final Player player;
    private final AnalyticsSession collector;

    public PlayerAnalyticsPlugin(Player player, AnalyticsSession analyticsCollector) {
        Intrinsics.f(player, "player");
        Intrinsics.f(analyticsCollector, "analyticsCollector");
        this.player = player;
        this.collector = analyticsCollector;

        // Attaches before any listener exists, so the session tracks the player even before the
        // first event arrives.
        this.collector.attachPlayer(this.player);
        final class SourceAddedHandler extends Lambda implements Function1 {
            SourceAddedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object event) {
                onSourceAdded((PlayerEvent.SourceAdded) event);
                return Unit.a;
            }

            public final void onSourceAdded(PlayerEvent.SourceAdded event) {
                Intrinsics.f(event, "<name for destructuring parameter 0>");
                // Points the added source's plugin at this session. getSourcePlugin attaches a
                // default SourceAnalytics if the source has none, so each added source ends up
                // with a plugin.
                SourceAnalyticsApiKt.getSourcePlugin(event.component1()).setAnalyticsSession(collector);
            }
        }
        Function1 sourceAddedListener = new SourceAddedHandler();
        this.player.on(Reflection.a(PlayerEvent.SourceAdded.class), sourceAddedListener);
        // Removal uses one shared listener instance, because clearing a source's session needs
        // nothing from this plugin.
        Function1 SourceRemovedListener = com.bitmovin.player.analytics.source.SourceRemovedListener.INSTANCE;
        this.player.on(Reflection.a(PlayerEvent.SourceRemoved.class), SourceRemovedListener);
        final class ActiveHandler extends Lambda implements Function1 {
            ActiveHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object event) {
                onActive((PlayerEvent.Active) event);
                return Unit.a;
            }

            public final void onActive(PlayerEvent.Active it) {
                Intrinsics.f(it, "it");
                refreshAnalytics();
            }
        }
        Function1 ActiveListener = new ActiveHandler();
        this.player.on(Reflection.a(PlayerEvent.Active.class), ActiveListener);
        final class PlaylistTransitionHandler extends Lambda implements Function1 {
            PlaylistTransitionHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object event) {
                onPlaylistTransition((PlayerEvent.PlaylistTransition) event);
                return Unit.a;
            }

            public final void onPlaylistTransition(PlayerEvent.PlaylistTransition it) {
                Intrinsics.f(it, "it");
                refreshAnalytics();
            }
        }
        Function1 PlaylistTransitionListener = new PlaylistTransitionHandler();
        this.player.on(Reflection.a(PlayerEvent.PlaylistTransition.class), PlaylistTransitionListener);
        final class InactiveHandler extends Lambda implements Function1 {
            InactiveHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object event) {
                onInactive((PlayerEvent.Inactive) event);
                return Unit.a;
            }

            public final void onInactive(PlayerEvent.Inactive it) {
                Intrinsics.f(it, "it");
                // Inactive re-runs the same check instead of detaching outright, so whether the
                // player is attached depends only on the current source.
                refreshAnalytics();
            }
        }
        Function1 InactiveListener = new InactiveHandler();
        this.player.on(Reflection.a(PlayerEvent.Inactive.class), InactiveListener);
        final class DestroyHandler extends Lambda implements Function1 {
            DestroyHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object event) {
                onDestroy((PlayerEvent.Destroy) event);
                return Unit.a;
            }

            public final void onDestroy(PlayerEvent.Destroy it) {
                Intrinsics.f(it, "it");
                // Passing null makes the session detach its collector and forget the player.
                collector.attachPlayer(null);
            }
        }
        Function1 DestroyListener = new DestroyHandler();
        this.player.on(Reflection.a(PlayerEvent.Destroy.class), DestroyListener);
    }

    /**
     * Returns the session given to the constructor, which serves as the AnalyticsApi.
     */
    public final AnalyticsApi getAnalyticsApi() {
        return this.collector;
    }

    // Keeps the player attached unless the current source has no analytics support.
    private void refreshAnalytics() {
        Source source = this.player.getSource();
        // With no source, needsAnalytics is true and the player stays attached. With a source
        // whose SourceAnalyticsApi.Companion_2.from result is null, it is false, so null is passed
        // and the session detaches.
        boolean needsAnalytics = (source == null || SourceAnalyticsApi.Companion_2.from(source) != null);
        collector.attachPlayer(needsAnalytics ? player : null);
    }
}
