/*
 * Bound function object that forwards a PlaylistTransition event to
 * VrRendererBinder.onPlaylistTransition for the binder given at construction.
 * VrRendererBinder.dispose builds one and passes it to the event emitter's off call, pairing it
 * with the handler the constructor registered.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vn.j_2;

final class PlaylistTransitionOffHandler extends j_2 implements Function1<PlayerEvent.PlaylistTransition, Unit> {
    public PlaylistTransitionOffHandler(Object binder) {
        super(1, binder, VrRendererBinder.class, "onPlaylistTransition", "onPlaylistTransition(Lcom/bitmovin/player/api/event/PlayerEvent$PlaylistTransition;)V", 0);
    }

    @Override
    public Unit invoke(PlayerEvent.PlaylistTransition playlistTransition) {
        onPlaylistTransition(playlistTransition);
        return Unit.INSTANCE;
    }

    public final void onPlaylistTransition(PlayerEvent.PlaylistTransition p0) {
        // The receiver is cast to VrRendererBinder, so building this with any other object fails
        // with ClassCastException on the first event.
        VrRendererBinder.onPlaylistTransition((VrRendererBinder) this.receiver, p0);
    }
}
