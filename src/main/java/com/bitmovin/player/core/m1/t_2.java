/*
 * Defers one of two calls to a Runnable, keeping the arguments as untyped fields that are cast
 * when run executes. Mode 0 hands offline content, an o_2 and an md.c_2 to o_2.c. Any other mode
 * completes a future from a session result and then releases the session.
 */
package com.bitmovin.player.core.m1;

import com.bitmovin.player.offline.OfflineContent;

import java.util.Objects;

import jc.v0_2;

import pc.f0_2;

// Runs one of two tasks, chosen by h
public final class t_2 implements Runnable {
    public final int h;
    public final Object i;
    public final Object j;
    public final Object k;

    /**
     * The mode comes last in the arguments but is stored in h; first, second and third go to i, j
     * and k in order.
     */
    public t_2(Object first, Object second, Object third, int mode) {
        h = mode;
        i = first;
        j = second;
        k = third;
    }

    @Override
    public final void run() {
        switch (h) {
            case 0:
                o_2.c((OfflineContent) this.i, (o_2) this.j, (md.c_2) this.k);
                return;
            default:
                {
                    f0_2 loader = (f0_2) this.i;
                    oh.d_2 future = (oh.d_2) this.j;
                    pc.g session = (pc.g) this.k;
                    v0_2 format = f0_2.e;
                    // A null loader throws here, before the session is touched.
                    Objects.requireNonNull(loader);
                    // The session is released whether the result is set or the failure is reported
                    try {
                        // future.q gets session.f(); if that throws, future.r gets the error
                        // instead.
                        future.q(session.f());
                    } catch (Throwable error) {
                        try {
                            future.r(error);
                        } catch (Throwable nested) {
                            session.a(loader.d);
                            throw nested;
                        }
                    }
                    session.a(loader.d);
                    return;
                }
        }
    }
}
