/*
 * Function object bound to a PlayerWrapper that forwards each SourceEvent.Loaded, a source event
 * rather than a player event, to the wrapper's private onSourceLoaded through its static bridge.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.event.SourceEvent;

import gn.e0_2;

import un.l_2;

import vn.j_2;
import vn.k_2;

final class OnSourceLoadedFunction extends j_2 implements l_2 {
    public OnSourceLoadedFunction(Object obj) {
        super(1, obj, PlayerWrapper.class, "onSourceLoaded", "onSourceLoaded(Lcom/bitmovin/player/api/event/SourceEvent$Loaded;)V",
                0);
    }

    public final void invoke(SourceEvent.Loaded loaded) {
        k_2.f(loaded, "p0");
        PlayerWrapper.onSourceLoaded((PlayerWrapper) this.receiver, loaded);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast restricts this entry point to SourceEvent.Loaded arguments; any other object
        // throws ClassCastException.
        invoke((SourceEvent.Loaded) obj);
        return e0_2.a;
    }
}
