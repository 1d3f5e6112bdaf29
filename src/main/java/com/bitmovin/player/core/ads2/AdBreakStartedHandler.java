/*
 * Wraps an AdController as a one-argument callback for AdBreakStarted events. invoke casts its
 * argument, forwards it to the controller's static onAdBreakStarted bridge and returns Unit.
 * AdController's constructor registers an instance with its event emitter.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.event.PlayerEvent;

import gn.Unit;
import un.Function1;
import vn.FunctionReferenceImpl;

final class AdBreakStartedHandler extends FunctionReferenceImpl implements Function1 {
    public AdBreakStartedHandler(Object obj) {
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
