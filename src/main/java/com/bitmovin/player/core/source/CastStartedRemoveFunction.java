/*
 * Holds the same bound reference to castStarted as CastStartedFunction and is built by dispose to
 * pass to eventEmitter.off. invoke likewise casts its argument and calls handleCastStarted.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.event.PlayerEvent;

final /* synthetic */ class CastStartedRemoveFunction extends vn.j_2 implements un.l_2
{
    public CastStartedRemoveFunction(final Object o) {
        // Uses the same receiver, name and signature as CastStartedFunction, so both describe the
        // same method.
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
