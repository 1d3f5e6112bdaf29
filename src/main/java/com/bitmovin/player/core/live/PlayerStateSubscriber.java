/*
 * Function reference bound to a CastTimeTracker, used as the subscriber for PlayerState events:
 * invoke calls handlePlayerState, which checks that the event is not null and passes it to the
 * tracker's notifyPlayerState.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.event.PrivateCastEvent;

import un.Function1;
import gn.Unit;
import vn.FunctionReferenceImpl;
import vn.Intrinsics;

final class PlayerStateSubscriber extends FunctionReferenceImpl implements Function1<PrivateCastEvent.PlayerState, Unit> {
    @Override
    public Unit invoke(PrivateCastEvent.PlayerState playerState) {
        handlePlayerState(playerState);
        return Unit.INSTANCE;
    }

    public PlayerStateSubscriber(Object boundReceiver) {
        super(1, boundReceiver, CastTimeTracker.class, "onPlayerState", "onPlayerState(Lcom/bitmovin/player/event/PrivateCastEvent$PlayerState;)V", 0);
    }

    public final void handlePlayerState(PrivateCastEvent.PlayerState p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The bound receiver must be a CastTimeTracker; any other object fails this cast when an
        // event arrives.
        CastTimeTracker.notifyPlayerState((CastTimeTracker) receiver, p0);
    }
}
