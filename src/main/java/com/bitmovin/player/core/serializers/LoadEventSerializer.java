/*
 * Maps SourceEvent.Load to a structure with one required element, source. Both directions build a
 * fresh element serializer around the Source class and pass it to the composite calls; deserialize
 * marks the element in a bit mask and does not build the event without it.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.Source;

import java.lang.annotation.Annotation;

public final class LoadEventSerializer implements yq.c_2<SourceEvent.Load> {
    public static final LoadEventSerializer INSTANCE = new LoadEventSerializer();
    private static final cr.q1_2 DESCRIPTOR;

    static {
        // Element count 1 matches the single name added next, at index 0.
        cr.q1_2 descriptor = new cr.q1_2("com.bitmovin.player.api.event.SourceEvent.Load", null, 1);
        descriptor.b("source", false);
        DESCRIPTOR = descriptor;
    }

    private LoadEventSerializer() {}

    @Override
    public SourceEvent.Load deserialize(br.d_2 decoder) {
        ar.e_2 descriptor = getDescriptor();
        br.b_2 composite = decoder.b(descriptor);
        composite.B();
        Object source = null;
        boolean decoding = true;
        // Bit set of the elements read so far
        int seenElements = 0;
        while (decoding) {
            int index = composite.v(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // A new serializer object is built on each call; the same construction appears
                    // in serialize, so both directions use the same form for Source.
                    source = composite.u(descriptor, 0,
                            new yq.a_2<>(vn.c0_2.a(Source.class), new yq.g<>(vn.c0_2.a(Source.class), new Annotation[0]),
                            new yq.c_2[0]), source);
                    seenElements |= 1;
                    break;
                default:
                    throw new yq.t_2(index);
            }
        }
        composite.c(descriptor);
        // Mask 1 means the single element was read; an input with no source leaves 0 and never
        // reaches the constructor.
        if (1 != (seenElements & 1)) {
            aq.h1_2.c(seenElements, 1, descriptor);
            throw null;
        }
        return new SourceEvent.Load((Source) source);
    }

    @Override
    public void serialize(br.e_2 encoder, SourceEvent.Load value) {
        ar.e_2 descriptor = getDescriptor();
        br.c_2 composite = encoder.b(descriptor);
        composite.U(descriptor, 0,
                new yq.a_2<>(vn.c0_2.a(Source.class), new yq.g<>(vn.c0_2.a(Source.class), new Annotation[0]),
                new yq.c_2[0]), value.getSource());
        composite.c(descriptor);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return DESCRIPTOR;
    }
}
