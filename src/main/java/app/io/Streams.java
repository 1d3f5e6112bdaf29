/*
 * Converts Sink and Source2 values to their buffered forms. A value that is already buffered is
 * returned as is; anything else is wrapped. Streams is also a tf.s0_2, and its zza reads a value
 * from lc_2.i.
 */
package app.io;

import nf.lc_2;

import tf.s0_2;
import tf.t0_2;
import tf.u0_2;

public final class Streams implements s0_2 {
    public static final Streams INSTANCE = new Streams();

    public static final BufferedSink toBufferedSink(Sink sink) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sink, "<this>");
        if (sink instanceof BufferedSink) {
            return (BufferedSink) sink;
        }
        // A j2.d_2 hands its h field straight to fk.s_2.a. Any other sink is first wrapped in
        // j2.f_2.
        return new BufferedSinkWrapper(fk.s_2.a(sink instanceof j2.d_2 ? ((j2.d_2) sink).h : new j2.f_2(sink)));
    }

    public static final BufferedSource toBufferedSource(Source2 source) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "<this>");
        if (source instanceof BufferedSource) {
            return (BufferedSource) source;
        }
        // fk.s_2.o adapts the Source2, and its result passes through fk.s_2.b before
        // BufferedSourceWrapper wraps it.
        return new BufferedSourceWrapper(fk.s_2.b(fk.s_2.o(source)));
    }

    @Override
    public Object zza() {
        // reading u0_2.b makes sure u0_2 is initialized first
        t0_2 type = u0_2.b;
        return lc_2.i.zza().e();
    }
}
