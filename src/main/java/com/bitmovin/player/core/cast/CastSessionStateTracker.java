/*
 * Keeps one current cast source and reports each change of it to PlaylistTransitioningService as
 * an old-to-new transition. setSource replaces the source on request. A CastStopped event,
 * subscribed in the constructor, clears it and reports a transition to null.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.playlist.PlaylistTransitioningService;
import com.bitmovin.player.core.source.InternalSource;

import vn.Intrinsics;
import vn.Reflection;

public final class CastSessionStateTracker implements CastSourcesManager {
    private final EventEmitter3 eventEmitter;
    private final PlaylistTransitioningService playlistTransitioningService;
    private InternalSource currentSource;

    public CastSessionStateTracker(EventEmitter3 eventEmitter3, PlaylistTransitioningService playlistTransitioningService) {
        Intrinsics.checkNotNullParameter(eventEmitter3, "eventEmitter");
        Intrinsics.checkNotNullParameter(playlistTransitioningService, "playlistTransitioningService");
        this.eventEmitter = eventEmitter3;
        this.playlistTransitioningService = playlistTransitioningService;
        eventEmitter3.on(Reflection.getOrCreateKotlinClass(PlayerEvent.CastStopped.class), new CastStoppedListener2(this));
    }

    @Override  // com.bitmovin.player.core.cast.CastSourcesManager
    public void setSource(InternalSource internalSource) {
        // The old value is read before overwriting so that transition gets both ends. For example,
        // setting A and then B calls transition(A, B), and setting B again calls transition(B, B).
        InternalSource internalSource2 = this.currentSource;
        this.currentSource = internalSource;
        this.playlistTransitioningService.transition(internalSource2, internalSource);
    }

    @Override  // com.bitmovin.player.core.cast.CastSourcesManager
    public void dispose() {
        // The fresh reference passed here has the same receiver, target method and signature as
        // the listener registered in the constructor.
        this.eventEmitter.off(new CastStoppedUnsubscriber(this));
    }

    private void onCastStopped(PlayerEvent.CastStopped castStopped) {
        InternalSource internalSource = this.currentSource;
        this.currentSource = null;
        this.playlistTransitioningService.transition(internalSource, null);
    }

    /**
     * Static bridge that lets the listener classes in this package reach the private
     * onCastStopped.
     */
    public static final void dispatchCastStopped(CastSessionStateTracker castSessionStateTracker, PlayerEvent.CastStopped castStopped) {
        castSessionStateTracker.onCastStopped(castStopped);
    }
}
