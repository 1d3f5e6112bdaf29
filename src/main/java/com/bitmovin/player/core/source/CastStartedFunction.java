/*
 * Wraps CastPlaybackController.castStarted as a one-argument function for the event emitter;
 * invoke casts its argument to CastStarted, routes it through handleCastStarted and returns
 * gn.e0_2.a.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.event.PlayerEvent;

final /* synthetic */ class CastStartedFunction extends vn.j_2 implements un.l_2
{
    public CastStartedFunction(final Object o) {
        // The receiver, name and signature passed to the super constructor describe the bound
        // method.
        super(1, o, CastPlaybackController.class, "castStarted", "castStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V", 0);
    }

    public final void handle(final PlayerEvent.CastStarted castStarted) {
        vn.k_2.f(castStarted, "p0");
        CastPlaybackController.handleCastStarted((CastPlaybackController)super.receiver, castStarted);
    }

    @Override
    public Object invoke(final Object o) {
        // An argument that is not a CastStarted fails here with ClassCastException.
        this.handle((PlayerEvent.CastStarted)o);
        return gn.e0_2.a;
    }
}
