/*
 * Same routing as CastStartedHandler: a CastStarted event goes to onCastStarted on the stored
 * CastSessionController. dispose creates one of these to pass to the public emitter's off.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;

import gn.e0_2;
import un.l_2;
import vn.j_2;
import vn.k_2;

final class CastStartedReference extends j_2 implements l_2 {
    public CastStartedReference(Object obj) {
        super(1, obj, CastSessionController.class, "onCastStarted", "onCastStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V", 0);
    }

    @Override // un.l_2
    public Object invoke(Object obj) {
        // The argument is cast to CastStarted, so any other event type fails with
        // ClassCastException.
        onEvent((PlayerEvent.CastStarted) obj);
        return e0_2.a;
    }

    public final void onEvent(PlayerEvent.CastStarted p0) {
        k_2.f(p0, "p0");
        CastSessionController.onCastStarted((CastSessionController) this.receiver, p0);
    }
}
