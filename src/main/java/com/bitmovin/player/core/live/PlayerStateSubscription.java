/*
 * Function object handed to the cast messaging service that forwards each
 * PrivateCastEvent.PlayerState to the timeline's private onPlayerState through
 * CastTimeline.access$onPlayerState. invoke casts its untyped argument, rejects null and returns
 * Unit.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.event.PrivateCastEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/* synthetic */ final class PlayerStateSubscription extends FunctionReferenceImpl implements Function1 {
    public PlayerStateSubscription(final CastTimeline castTimeline) {
        // Records the target timeline as receiver, together with the referenced method's name and
        // signature.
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
