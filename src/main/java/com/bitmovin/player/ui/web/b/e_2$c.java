/*
 * Wraps e_2's time-change handler as a one-argument function for player.on and player.off. invoke
 * casts the event to PlayerEvent.TimeChanged, forwards it with the bound e_2 to the static e_2.a,
 * and returns Unit.
 */
package com.bitmovin.player.ui.web.b;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class e_2$c extends AdaptedFunctionReference implements Function1 {
    public e_2$c(Object target) {
        super(1, target, e_2.class, "onTimeChanged", "onTimeChanged(Lcom/bitmovin/player/api/event/PlayerEvent$TimeChanged;)Lkotlin/Unit;", 8);
    }

    public static final Object a(e_2$c reference) {
        return reference.receiver;
    }

    public final void a(PlayerEvent.TimeChanged p0) {
        Intrinsics.f(p0, "p0");
        e_2.a((e_2) a(this), p0);
    }

    @Override
    public Object invoke(Object event) {
        // Any other event type fails this cast.
        a((PlayerEvent.TimeChanged) event);
        return Unit.INSTANCE;
    }
}
