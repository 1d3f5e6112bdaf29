/*
 * Function object bound to a PlayerWrapper that forwards each PlayerEvent.TimeChanged to the
 * wrapper's onTimeChanged, which passes the event on to the wrapper's QuartileEventListener.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.event.PlayerEvent;

import gn.e0_2;

import un.l_2;

import vn.j_2;
import vn.k_2;

final class OnTimeChangedFunction extends j_2 implements l_2 {
    public OnTimeChangedFunction(Object obj) {
        super(1, obj, PlayerWrapper.class, "onTimeChanged",
                "onTimeChanged(Lcom/bitmovin/player/api/event/PlayerEvent$TimeChanged;)V", 0);
    }

    public final void invoke(PlayerEvent.TimeChanged timeChanged) {
        k_2.f(timeChanged, "p0");
        PlayerWrapper.onTimeChanged((PlayerWrapper) this.receiver, timeChanged);
    }

    @Override
    public Object invoke(Object obj) {
        // Casting here means only TimeChanged events reach the typed invoke; any other object
        // throws ClassCastException.
        invoke((PlayerEvent.TimeChanged) obj);
        return e0_2.a;
    }
}
