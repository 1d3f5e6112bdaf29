/*
 * Wraps an AdController as a one-argument callback for AdBreakFinished events. invoke casts its
 * argument and forwards it to the controller's static onAdBreakFinished bridge, then returns Unit.
 * AdController's constructor registers an instance with its event emitter.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.event.PlayerEvent;

import gn.Unit;
import un.Function1;
import vn.FunctionReferenceImpl;

final class AdBreakFinishedHandler extends FunctionReferenceImpl implements Function1 {
    public AdBreakFinishedHandler(Object obj) {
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
