/*
 * Builds a coroutine scope whose context joins the given dispatcher with the element returned by
 * h_2.a() and, when a name is passed, a c0_2 element carrying that name. createScope only forwards
 * to buildScope, so each call yields a new scope with its own context.
 */
package com.bitmovin.player.base.coroutines;

import ln.CoroutineContext;

import nq.CoroutineScope;
import nq.CoroutineScopeKt;
import nq.c0_2;
import nq.z_2;

import x4.h_2;

public final class ScopeFactory {
    public static final CoroutineScope createScope(z_2 dispatcher, String name) {
        return buildScope(dispatcher, name);
    }

    private static CoroutineScope buildScope(z_2 dispatcher, String name) {
        CoroutineContext context = dispatcher.plus(h_2.a());
        // The name element is only added when a name is given
        if (name != null) {
            context = context.plus(new c0_2(name));
        }
        return CoroutineScopeKt.a(context);
    }
}
