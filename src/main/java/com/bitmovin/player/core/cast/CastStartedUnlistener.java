/*
 * Counterpart of the cast-start listener reference, built in CastSourceTracker2.destroy to
 * unsubscribe. It names the same receiver, owner, method and signature, and its invoke likewise
 * forwards a PlayerEvent.CastStarted to notifyCastStarted.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CastStartedUnlistener extends FunctionReferenceImpl implements Function1 {
    public CastStartedUnlistener(Object receiver) {
        super(1, receiver, CastSourceTracker2.class, "onCastStarted", "onCastStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        onCastStarted((PlayerEvent.CastStarted) obj);
        return Unit.INSTANCE;
    }

    public final void onCastStarted(PlayerEvent.CastStarted p0) {
        CastSourceTracker2.notifyCastStarted((CastSourceTracker2) this.receiver, p0);
    }
}
