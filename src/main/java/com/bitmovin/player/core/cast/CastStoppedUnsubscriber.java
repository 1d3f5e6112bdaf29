package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;

import gn.Unit;
import un.Function1;
import vn.FunctionReferenceImpl;
import vn.Intrinsics;

/**
 * Same target and signature as CastStoppedListener2; it is the reference handed to the emitter's
 * off call in dispose().
 */
final class CastStoppedUnsubscriber extends FunctionReferenceImpl implements Function1 {
    public CastStoppedUnsubscriber(Object obj) {
        super(1, obj, CastSessionStateTracker.class, "onCastStopped", "onCastStopped(Lcom/bitmovin/player/api/event/PlayerEvent$CastStopped;)V", 0);
    }

    @Override  // un.Function1
    public Object invoke(Object o) {
        onCastStopped2(((PlayerEvent.CastStopped) o));
        return Unit.INSTANCE;
    }

    public final void onCastStopped2(PlayerEvent.CastStopped castStopped) {
        // Rejects a null event before dispatching, same as the subscribing listener.
        Intrinsics.checkNotNullParameter(castStopped, "p0");
        CastSessionStateTracker.dispatchCastStopped(((CastSessionStateTracker) this.receiver), castStopped);
    }
}
