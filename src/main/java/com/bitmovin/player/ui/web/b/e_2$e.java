/*
 * Same wrapper shape as e_2$b, around e_2's first-frame handler. e_2 builds this class when
 * calling player.off, while e_2$b is the one given to player.on.
 */
package com.bitmovin.player.ui.web.b;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class e_2$e extends FunctionReferenceImpl implements Function1 {
    public e_2$e(Object target) {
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
