/*
 * Function reference with the same receiver type, owner, name and signature as
 * PlayerStateSubscriber, built by CastTimeTracker.dispose to unsubscribe; if invoked, it forwards
 * the event to the tracker the same way.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.event.PrivateCastEvent;

import un.Function1;
import gn.Unit;
import vn.FunctionReferenceImpl;
import vn.Intrinsics;

final class PlayerStateUnsubscriber extends FunctionReferenceImpl implements Function1<PrivateCastEvent.PlayerState, Unit> {
    @Override
    public Unit invoke(PrivateCastEvent.PlayerState playerState) {
        handlePlayerState(playerState);
        return Unit.INSTANCE;
    }

    public PlayerStateUnsubscriber(Object boundReceiver) {
        // Arity 1, the bound tracker and the onPlayerState signature name the same target as in
        // PlayerStateSubscriber.
        super(1, boundReceiver, CastTimeTracker.class, "onPlayerState", "onPlayerState(Lcom/bitmovin/player/event/PrivateCastEvent$PlayerState;)V", 0);
    }

    public final void handlePlayerState(PrivateCastEvent.PlayerState p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        CastTimeTracker.notifyPlayerState((CastTimeTracker) receiver, p0);
    }
}
