/*
 * Function reference bound to a PlayerView's post method: invoke takes a Function0, wraps it in a
 * Runnable and queues it on that view. The boolean that post returns is dropped, and Unit is
 * returned instead.
 */
package com.bitmovin.player.ui.web.c;

import com.bitmovin.player.PlayerView;

import gn.Unit;

import un.Function0;
import un.Function1;

import vn.AdaptedFunctionReference;

final class d_2$c extends AdaptedFunctionReference implements Function1 {
    public d_2$c(Object obj) {
        super(1, obj, PlayerView.class, "post", "post(Ljava/lang/Runnable;)Z", 8);
    }

    public static final Object a(d_2$c reference) {
        // receiver is the PlayerView that was passed to the constructor.
        return reference.receiver;
    }

    public final void a(Function0<Unit> function0) {
        ((PlayerView) a(this)).post(() -> function0.invoke());
    }

    @Override
    public Object invoke(Object obj) {
        a((Function0) obj);
        return Unit.INSTANCE;
    }
}
