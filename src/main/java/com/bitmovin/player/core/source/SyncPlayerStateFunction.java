/*
 * Wraps CastPlaybackController.syncRemotePlayerState as a one-argument function for the messaging
 * subscription; invoke casts its argument to a PrivateCastEvent.PlayerState, forwards it through
 * handleSyncPlayerState and returns gn.e0_2.a.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.event.PrivateCastEvent;

final /* synthetic */ class SyncPlayerStateFunction extends vn.j_2 implements un.l_2
{
    public SyncPlayerStateFunction(final Object o) {
        // The receiver, name and signature passed to the super constructor describe the bound
        // method.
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
