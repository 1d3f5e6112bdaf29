/*
 * Function-reference adapter that the event emitter calls on cast stop. invoke casts its untyped
 * argument to PlayerEvent.CastStopped and forwards it through the static notifyCastStopped bridge
 * to the receiver tracker, which detaches its queue callback.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CastStoppedListener extends FunctionReferenceImpl implements Function1 {
    public CastStoppedListener(Object receiver) {
        super(1, receiver, CastSourceTracker2.class, "onCastStopped", "onCastStopped(Lcom/bitmovin/player/api/event/PlayerEvent$CastStopped;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        onCastStopped((PlayerEvent.CastStopped) obj);
        return Unit.INSTANCE;
    }

    public final void onCastStopped(PlayerEvent.CastStopped p0) {
        CastSourceTracker2.notifyCastStopped((CastSourceTracker2) this.receiver, p0);
    }
}
