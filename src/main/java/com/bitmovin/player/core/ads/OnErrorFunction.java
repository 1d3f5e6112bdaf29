/*
 * Function object bound to a PlayerWrapper that forwards each PlayerEvent.Error to the wrapper's
 * private onError through the public static onError bridge.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.event.PlayerEvent;

import gn.e0_2;

import un.l_2;

import vn.j_2;
import vn.k_2;

final class OnErrorFunction extends j_2 implements l_2 {
    public OnErrorFunction(Object obj) {
        super(1, obj, PlayerWrapper.class, "onError", "onError(Lcom/bitmovin/player/api/event/PlayerEvent$Error;)V", 0);
    }

    public final void invoke(PlayerEvent.Error error) {
        k_2.f(error, "p0");
        PlayerWrapper.onError((PlayerWrapper) this.receiver, error);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped entry point casts its argument, so passing anything other than a
        // PlayerEvent.Error throws ClassCastException.
        invoke((PlayerEvent.Error) obj);
        return e0_2.a;
    }
}
