/*
 * Function object bound to a PlayerWrapper that passes each PlayerEvent.Paused to the wrapper's
 * private onPaused through the public static bridge method.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.event.PlayerEvent;

import gn.e0_2;

import un.l_2;

import vn.j_2;
import vn.k_2;

final class OnPausedFunction extends j_2 implements l_2 {
    public OnPausedFunction(Object obj) {
        super(1, obj, PlayerWrapper.class, "onPaused", "onPaused(Lcom/bitmovin/player/api/event/PlayerEvent$Paused;)V", 0);
    }

    public final void invoke(PlayerEvent.Paused paused) {
        k_2.f(paused, "p0");
        PlayerWrapper.onPaused((PlayerWrapper) this.receiver, paused);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PlayerEvent.Paused) obj);
        // The handler itself returns nothing, so this untyped entry point always returns the fixed
        // e0_2.a object.
        return e0_2.a;
    }
}
