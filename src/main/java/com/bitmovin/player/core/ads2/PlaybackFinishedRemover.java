package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.event.PlayerEvent;

import gn.Unit;
import un.Function1;
import vn.FunctionReferenceImpl;

/**
 * A bound reference to AdController.onPlaybackFinished. It is passed to eventEmitter.off during
 * dispose, and it forwards to the same method as the handler.
 */
final class PlaybackFinishedRemover extends FunctionReferenceImpl implements Function1 {
    public PlaybackFinishedRemover(Object obj) {
        super(1, obj, AdController.class, "onPlaybackFinished", "onPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent$PlaybackFinished;)V", 0);
    }

    public final void onPlaybackFinished(PlayerEvent.PlaybackFinished p0) {
        AdController.onPlaybackFinished((AdController) this.receiver, p0);
    }

    @Override
    public Object invoke(Object obj) {
        onPlaybackFinished((PlayerEvent.PlaybackFinished) obj);
        // Returns Unit to satisfy the Function1 contract. Calling it would still run the
        // completion handling.
        return Unit.INSTANCE;
    }
}
