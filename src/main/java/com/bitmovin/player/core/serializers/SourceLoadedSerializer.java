/*
 * Converts SourceEvent.Loaded to and from a one-element structure: source at index 0, handled by a
 * serializer composed from the Source class. deserialize loops over element indexes until -1,
 * marks index 0 in bit 1 of seenElements, and returns an event only when that bit is set.
 * serialize writes the source and closes the structure.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.Source;

import java.lang.annotation.Annotation;

public final class SourceLoadedSerializer implements yq.c_2<SourceEvent.Loaded> {
    public static final SourceLoadedSerializer INSTANCE = new SourceLoadedSerializer();
    private static final cr.q1_2 descriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.SourceEvent.Loaded", null, 1, "source", false);

    private SourceLoadedSerializer() {
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public SourceEvent.Loaded deserialize(br.d_2 decoder) {
        vn.k_2.f(decoder, "decoder");
        ar.e_2 serialDescriptor = getDescriptor();
        br.b_2 compositeDecoder = decoder.b(serialDescriptor);
        compositeDecoder.B();
        boolean decoding = true;
        int seenElements = 0;
        Object source = null;
        while (decoding) {
            int index = compositeDecoder.v(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // This Source serializer is built anew here and again in serialize, with the same
                // class and arguments. The two must stay alike, or data written by one could not
                // be read by the other.
                source = compositeDecoder.u(serialDescriptor, 0, new yq.a_2<>(vn.c0_2.a(Source.class), new yq.g<>(vn.c0_2.a(Source.class), new Annotation[0]), new yq.c_2[0]), source);
                seenElements |= 1;
            } else {
                // Any index other than 0 throws yq.t_2 with that index.
                throw new yq.t_2(index);
            }
        }
        compositeDecoder.c(serialDescriptor);
        // The source element is required
        if (1 != (seenElements & 1)) {
            // With no source element, 0 & 1 is 0, so the method ends in a throw instead of
            // building Loaded from a null source.
            aq.h1_2.c(seenElements, 1, serialDescriptor);
            throw null;
        }
        return new SourceEvent.Loaded((Source) source);
    }

    @Override
    public void serialize(br.e_2 encoder, SourceEvent.Loaded loaded) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(loaded, "value");
        ar.e_2 serialDescriptor = getDescriptor();
        br.c_2 compositeEncoder = encoder.b(serialDescriptor);
        compositeEncoder.U(serialDescriptor, 0, new yq.a_2<>(vn.c0_2.a(Source.class), new yq.g<>(vn.c0_2.a(Source.class), new Annotation[0]), new yq.c_2[0]), loaded.getSource());
        compositeEncoder.c(serialDescriptor);
    }
}
