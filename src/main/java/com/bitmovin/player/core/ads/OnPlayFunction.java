/*
 * Function object bound to a PlayerWrapper that sends each PlayerEvent.Play to the wrapper's
 * private onPlay through the static bridge.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.event.PlayerEvent;

import gn.e0_2;

import un.l_2;

import vn.j_2;
import vn.k_2;

final class OnPlayFunction extends j_2 implements l_2 {
    public OnPlayFunction(Object obj) {
        super(1, obj, PlayerWrapper.class, "onPlay", "onPlay(Lcom/bitmovin/player/api/event/PlayerEvent$Play;)V", 0);
    }

    public final void invoke(PlayerEvent.Play play) {
        k_2.f(play, "p0");
        PlayerWrapper.onPlay((PlayerWrapper) this.receiver, play);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast means only PlayerEvent.Play values reach the typed invoke; any other object
        // throws ClassCastException.
        invoke((PlayerEvent.Play) obj);
        return e0_2.a;
    }
}
