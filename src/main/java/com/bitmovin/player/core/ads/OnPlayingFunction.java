/*
 * Function object bound to a PlayerWrapper that hands each PlayerEvent.Playing to the wrapper's
 * private onPlaying through the public static bridge.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.event.PlayerEvent;

import gn.e0_2;

import un.l_2;

import vn.j_2;
import vn.k_2;

final class OnPlayingFunction extends j_2 implements l_2 {
    public OnPlayingFunction(Object obj) {
        super(1, obj, PlayerWrapper.class, "onPlaying", "onPlaying(Lcom/bitmovin/player/api/event/PlayerEvent$Playing;)V", 0);
    }

    public final void invoke(PlayerEvent.Playing playing) {
        k_2.f(playing, "p0");
        PlayerWrapper.onPlaying((PlayerWrapper) this.receiver, playing);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to PlayerEvent.Playing here, so any other object type throws
        // ClassCastException before the wrapper is reached.
        invoke((PlayerEvent.Playing) obj);
        return e0_2.a;
    }
}
