/*
 * Same routing as CastStoppedHandler: a CastStopped event goes to onCastStopped on the stored
 * CastSessionController. dispose creates one of these to pass to the public emitter's off.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;

import gn.e0_2;
import un.l_2;
import vn.j_2;
import vn.k_2;

final class CastStoppedReference extends j_2 implements l_2 {
    public CastStoppedReference(Object obj) {
        super(1, obj, CastSessionController.class, "onCastStopped", "onCastStopped(Lcom/bitmovin/player/api/event/PlayerEvent$CastStopped;)V", 0);
    }

    @Override // un.l_2
    public Object invoke(Object obj) {
        // The argument is cast to CastStopped, so any other event type fails with
        // ClassCastException.
        onEvent((PlayerEvent.CastStopped) obj);
        return e0_2.a;
    }

    public final void onEvent(PlayerEvent.CastStopped p0) {
        k_2.f(p0, "p0");
        CastSessionController.onCastStopped((CastSessionController) this.receiver, p0);
    }
}
