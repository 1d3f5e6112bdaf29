/*
 * Function object that CastTimeline.dispose passes to the messaging service's unsubscribe. It
 * behaves like PlayerStateSubscription: invoke casts the argument to PrivateCastEvent.PlayerState,
 * rejects null and forwards it to the receiver's onPlayerState.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.event.PrivateCastEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/* synthetic */ final class PlayerStateUnsubscription extends FunctionReferenceImpl implements Function1 {
    public PlayerStateUnsubscription(final CastTimeline castTimeline) {
        // Same receiver, method name and signature as the subscribing object.
        super(1, castTimeline, CastTimeline.class, "onPlayerState", "onPlayerState(Lcom/bitmovin/player/event/PrivateCastEvent$PlayerState;)V", 0);
    }

    public final void dispatchPlayerState(final PrivateCastEvent.PlayerState p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        CastTimeline.access$onPlayerState((CastTimeline)super.receiver, p0);
    }

    @Override
    public Object invoke(final Object o) {
        this.dispatchPlayerState((PrivateCastEvent.PlayerState)o);
        return Unit.INSTANCE;
    }
}
