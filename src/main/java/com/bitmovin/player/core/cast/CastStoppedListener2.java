/*
 * Adapts the emitter's one-argument callback to CastSessionStateTracker. invoke casts the event to
 * CastStopped, forwards it through the tracker's static dispatchCastStopped bridge and returns
 * Unit.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;

import gn.Unit;
import un.Function1;
import vn.FunctionReferenceImpl;
import vn.Intrinsics;

final class CastStoppedListener2 extends FunctionReferenceImpl implements Function1 {
    public CastStoppedListener2(Object obj) {
        super(1, obj, CastSessionStateTracker.class, "onCastStopped", "onCastStopped(Lcom/bitmovin/player/api/event/PlayerEvent$CastStopped;)V", 0);
    }

    @Override  // un.Function1
    public Object invoke(Object o) {
        onCastStopped2(((PlayerEvent.CastStopped) o));
        return Unit.INSTANCE;
    }

    public final void onCastStopped2(PlayerEvent.CastStopped castStopped) {
        Intrinsics.checkNotNullParameter(castStopped, "p0");
        // The receiver is the tracker given to the constructor, which passes itself when
        // subscribing.
        CastSessionStateTracker.dispatchCastStopped(((CastSessionStateTracker) this.receiver), castStopped);
    }
}
