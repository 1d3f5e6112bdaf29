/*
 * Adapts DefaultPlayer as a one-argument callback, registered in its constructor for
 * PlayerEvent.Error. invoke casts its argument to ErrorEvent and passes it to
 * DefaultPlayer.forwardError, which posts it to the main handler.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.deficiency.ErrorEvent;

import gn.e0_2;

final /* synthetic */ class PlayerErrorListener extends vn.j_2 implements un.l_2 {
    public PlayerErrorListener(Object receiver) {
        super(1, receiver, DefaultPlayer.class,
            "onError", "onError(Lcom/bitmovin/player/api/deficiency/ErrorEvent;)V", 0);
    }

    public final void forwardError(ErrorEvent errorEvent) {
        DefaultPlayer.forwardError((DefaultPlayer) this.receiver, errorEvent);
    }

    @Override
    public Object invoke(Object object) {
        forwardError((ErrorEvent) object);
        return e0_2.a;
    }
}
