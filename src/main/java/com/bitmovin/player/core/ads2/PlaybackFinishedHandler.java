package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.event.PlayerEvent;

import gn.Unit;
import un.Function1;
import vn.FunctionReferenceImpl;

/**
 * A bound reference to AdController.onPlaybackFinished. It is registered in the constructor so
 * that content completion is forwarded to the ad player.
 */
final class PlaybackFinishedHandler extends FunctionReferenceImpl implements Function1 {
    public PlaybackFinishedHandler(Object obj) {
        super(1, obj, AdController.class, "onPlaybackFinished", "onPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent$PlaybackFinished;)V", 0);
    }

    public final void onPlaybackFinished(PlayerEvent.PlaybackFinished p0) {
        AdController.onPlaybackFinished((AdController) this.receiver, p0);
    }

    @Override
    public Object invoke(Object obj) {
        onPlaybackFinished((PlayerEvent.PlaybackFinished) obj);
        // Returns Unit to satisfy the Function1 contract. Only the side effect matters.
        return Unit.INSTANCE;
    }
}
