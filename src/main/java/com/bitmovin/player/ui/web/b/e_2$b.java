/*
 * Wraps e_2's first-frame handler as a one-argument function. invoke casts the event to
 * PlayerEvent.RenderFirstFrame and calls e_2.a with the bound e_2. e_2 passes this class to
 * player.on when registering.
 */
package com.bitmovin.player.ui.web.b;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class e_2$b extends FunctionReferenceImpl implements Function1 {
    public e_2$b(Object target) {
        super(1, target, e_2.class, "onRenderFirstFrame", "onRenderFirstFrame(Lcom/bitmovin/player/api/event/PlayerEvent$RenderFirstFrame;)V", 0);
    }

    @Override
    public Object invoke(Object event) {
        a((PlayerEvent.RenderFirstFrame) event);
        return Unit.INSTANCE;
    }

    public final void a(PlayerEvent.RenderFirstFrame p0) {
        Intrinsics.f(p0, "p0");
        // The receiver is the e_2 passed to the constructor.
        e_2.a((e_2) this.receiver, p0);
    }
}
