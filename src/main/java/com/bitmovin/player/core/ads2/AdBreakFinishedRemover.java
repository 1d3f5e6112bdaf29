/*
 * Does the same forwarding as AdBreakFinishedHandler. AdController.dispose passes a fresh instance
 * to the emitter's off to drop its AdBreakFinished listener; that instance carries the same
 * receiver, name and signature as the handler registered in the constructor.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.event.PlayerEvent;

import gn.Unit;
import un.Function1;
import vn.FunctionReferenceImpl;

final class AdBreakFinishedRemover extends FunctionReferenceImpl implements Function1 {
    public AdBreakFinishedRemover(Object obj) {
        super(1, obj, AdController.class, "onAdBreakFinished", "onAdBreakFinished(Lcom/bitmovin/player/api/event/PlayerEvent$AdBreakFinished;)V", 0);
    }

    public final void onAdBreakFinished(PlayerEvent.AdBreakFinished p0) {
        AdController.onAdBreakFinished((AdController) this.receiver, p0);
    }

    @Override
    public Object invoke(Object obj) {
        onAdBreakFinished((PlayerEvent.AdBreakFinished) obj);
        return Unit.INSTANCE;
    }
}
