/*
 * Single no-argument function whose invoke returns lt.d_2.b applied to a_2's class. c_2 uses it to
 * create its lazy value.
 */
package com.bitmovin.player.ui.web.b;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class c_2$a extends Lambda<lt.b_2> implements Function0<lt.b_2> {
    public static final c_2$a a = new c_2$a();

    public c_2$a() {
        super(0);
    }

    @Override
    public final lt.b_2 invoke() {
        return lt.d_2.b(a_2.class);
    }
}
