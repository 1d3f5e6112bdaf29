/*
 * Holds the same bound reference to syncRemotePlayerState as SyncPlayerStateFunction and is built
 * by dispose to pass to castMessagingService.unsubscribe. invoke casts its argument and forwards
 * it through handleSyncPlayerState.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.event.PrivateCastEvent;

final /* synthetic */ class SyncPlayerStateRemoveFunction extends vn.j_2 implements un.l_2
{
    public SyncPlayerStateRemoveFunction(final Object o) {
        // Uses the same receiver, name and signature as SyncPlayerStateFunction, so both describe
        // the same method.
        super(1, o, CastPlaybackController.class, "syncRemotePlayerState", "syncRemotePlayerState(Lcom/bitmovin/player/event/PrivateCastEvent$PlayerState;)V", 0);
    }

    public final void handle(final PrivateCastEvent.PlayerState playerState) {
        vn.k_2.f(playerState, "p0");
        CastPlaybackController.handleSyncPlayerState((CastPlaybackController)super.receiver, playerState);
    }

    @Override
    public Object invoke(final Object o) {
        // Any other message type fails here with ClassCastException.
        this.handle((PrivateCastEvent.PlayerState)o);
        return gn.e0_2.a;
    }
}
