/*
 * Provides one shared listener for source removal. It looks up the removed source's
 * SourceAnalytics plugin, attaching a default one if none exists, and sets its analytics session
 * to null, so the source is no longer tied to the player's session.
 */
package com.bitmovin.player.analytics.source;

import com.bitmovin.player.api.event.PlayerEvent;

import gn.Unit;

import un.Function1;

import vn.Intrinsics;
import vn.Lambda;

final class SourceRemovedListener extends Lambda implements Function1 {
    public static final SourceRemovedListener INSTANCE = new SourceRemovedListener();

    public SourceRemovedListener() {
        super(1);
    }

    @Override
    public Object invoke(Object event) {
        onSourceRemoved((PlayerEvent.SourceRemoved) event);
        return Unit.a;
    }

    public final void onSourceRemoved(PlayerEvent.SourceRemoved event) {
        Intrinsics.f(event, "<name for destructuring parameter 0>");
        SourceAnalytics sourcePlugin = SourceAnalyticsApiKt.getSourcePlugin(event.component1());
        sourcePlugin.setAnalyticsSession((AnalyticsSession) null);
    }
}
