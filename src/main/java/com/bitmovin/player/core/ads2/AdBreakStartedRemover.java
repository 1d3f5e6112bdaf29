/*
 * Does the same forwarding as AdBreakStartedHandler. AdController.dispose passes a fresh instance
 * to the emitter's off to remove its AdBreakStarted listener; that instance carries the same
 * receiver, name and signature as the handler registered in the constructor.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.event.PlayerEvent;

import gn.Unit;
import un.Function1;
import vn.FunctionReferenceImpl;

final class AdBreakStartedRemover extends FunctionReferenceImpl implements Function1 {
    public AdBreakStartedRemover(Object obj) {
        super(1, obj, AdController.class, "onAdBreakStarted", "onAdBreakStarted(Lcom/bitmovin/player/api/event/PlayerEvent$AdBreakStarted;)V", 0);
    }

    public final void onAdBreakStarted(PlayerEvent.AdBreakStarted p0) {
        AdController.onAdBreakStarted((AdController) this.receiver, p0);
    }

    @Override
    public Object invoke(Object obj) {
        onAdBreakStarted((PlayerEvent.AdBreakStarted) obj);
        return Unit.INSTANCE;
    }
}
