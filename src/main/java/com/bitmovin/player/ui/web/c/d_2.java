/*
 * Factory for the pieces a PlayerView assembles: a WebView, a BitmovinSurfaceView for a Player,
 * the web UI object and the content frame. The web UI receives three callbacks bound to the same
 * PlayerView, for removing views, adding views and posting work. d_2 has no fields, so every call
 * builds new objects and nothing is shared between calls.
 */
package com.bitmovin.player.ui.web.c;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.internal.InternalEventEmitter;
import com.bitmovin.player.core.internal.vr.BitmovinSurfaceView;
import com.bitmovin.player.ui.web.R;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import vn.Intrinsics;

public final class d_2 {
    /**
     * Creates a new WebView on each call; nothing is cached.
     */
    public final WebView a(Context context) {
        Intrinsics.f(context, "context");
        return new WebView(context);
    }

    public final BitmovinSurfaceView a(Context context, Player player) {
        return new BitmovinSurfaceView(context, player);
    }

    // The web UI removes, adds and posts through the player view.
    public final com.bitmovin.player.ui.web.b.a_2 a(PlayerView playerView, InternalEventEmitter<Event> internalEventEmitter, ScopeProvider scopeProvider) {
        Intrinsics.f(playerView, "playerView");
        Intrinsics.f(internalEventEmitter, "uiEventEmitter");
        Intrinsics.f(scopeProvider, "scopeProvider");
        Context context = playerView.getContext();
        Intrinsics.e(context, "playerView.context");
        // The callbacks are passed in the order remove, add, post, and all three are bound to this
        // playerView.
        return new com.bitmovin.player.ui.web.b.a_2(context, playerView, internalEventEmitter, scopeProvider, new d_2$a(playerView), new d_2$b(playerView), new d_2$c(playerView));
    }

    public final AspectRatioFrameLayout a(PlayerView playerView) {
        Intrinsics.f(playerView, "playerView");
        // The view is looked up by id inside playerView's own hierarchy.
        View findViewById = playerView.findViewById(R.id.bmp_content_frame);
        Intrinsics.e(findViewById, "playerView.findViewById(R.id.bmp_content_frame)");
        // The cast throws ClassCastException if the view with that id is not an
        // AspectRatioFrameLayout.
        return (AspectRatioFrameLayout) findViewById;
    }
}
