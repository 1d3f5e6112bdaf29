/*
 * Counterpart of the cast-stop listener reference, built in CastSourceTracker2.destroy to
 * unsubscribe. It names the same receiver, owner, method and signature, and its invoke also
 * forwards to notifyCastStopped.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CastStoppedUnlistener extends FunctionReferenceImpl implements Function1 {
    public CastStoppedUnlistener(Object receiver) {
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
