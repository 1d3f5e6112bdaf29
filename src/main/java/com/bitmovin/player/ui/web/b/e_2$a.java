/*
 * Wraps e_2's source-load handler as a one-argument function that can be passed to player.on and
 * player.off. invoke casts the event to SourceEvent.Load, forwards it with the bound e_2 to the
 * static e_2.a, and returns Unit.
 */
package com.bitmovin.player.ui.web.b;

import com.bitmovin.player.api.event.SourceEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class e_2$a extends AdaptedFunctionReference implements Function1 {
    public e_2$a(Object target) {
        super(1, target, e_2.class, "onSourceLoad", "onSourceLoad(Lcom/bitmovin/player/api/event/SourceEvent$Load;)Lkotlin/Unit;", 8);
    }

    /**
     * The receiver is the e_2 given to the constructor.
     */
    public static final Object a(e_2$a reference) {
        return reference.receiver;
    }

    public final void a(SourceEvent.Load p0) {
        Intrinsics.f(p0, "p0");
        e_2.a((e_2) a(this), p0);
    }

    @Override
    public Object invoke(Object event) {
        // Any event other than SourceEvent.Load fails this cast.
        a((SourceEvent.Load) event);
        return Unit.INSTANCE;
    }
}
