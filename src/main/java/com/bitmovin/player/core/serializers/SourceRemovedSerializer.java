/*
 * Converts PlayerEvent.SourceRemoved to and from two required elements: source at index 0 and
 * index at index 1. deserialize reads them in any order, sets one bit for each, and builds the
 * event only when both bits are set. serialize always writes both, in order. Both directions build
 * the same yq.a_2 for Source, with a yq.g for Source as its second argument.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;

import java.lang.annotation.Annotation;

public final class SourceRemovedSerializer implements yq.c_2<PlayerEvent.SourceRemoved> {
    public static final SourceRemovedSerializer INSTANCE = new SourceRemovedSerializer();
    private static final cr.q1_2 descriptor;

    static {
        cr.q1_2 generatedDescriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.PlayerEvent.SourceRemoved", null, 2, "source", false);
        generatedDescriptor.b("index", false);
        descriptor = generatedDescriptor;
    }

    private SourceRemovedSerializer() {
    }

    @Override
    public PlayerEvent.SourceRemoved deserialize(br.d_2 decoder) {
        vn.k_2.f(decoder, "decoder");
        ar.e_2 serialDesc = getDescriptor();
        br.b_2 input = decoder.b(serialDesc);
        input.B();
        Object source = null;
        boolean reading = true;
        int seenMask = 0;
        // Named sourceIndex so it does not clash with the loop's element-index variable. It holds
        // element 1, which is passed as the event's index.
        int sourceIndex = 0;
        while (reading) {
            int index = input.v(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // serialize builds this same Source serializer pair, so both directions handle the
                // element the same way.
                source = input.u(serialDesc, 0, new yq.a_2<>(vn.c0_2.a(Source.class), new yq.g<>(vn.c0_2.a(Source.class), new Annotation[0]), new yq.c_2[0]), source);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    throw new yq.t_2(index);
                }
                sourceIndex = input.D(serialDesc, 1);
                seenMask |= 2;
            }
        }
        input.c(serialDesc);
        // Both bits are required. For example, input carrying only source gives mask 1, and 1 & 3
        // = 1, not 3, so aq.h1_2.c is called with 1 and 3 instead of building the event.
        if (3 == (seenMask & 3)) {
            return new PlayerEvent.SourceRemoved((Source) source, sourceIndex);
        }
        aq.h1_2.c(seenMask, 3, serialDesc);
        throw null;
    }

    @Override
    public void serialize(br.e_2 encoder, PlayerEvent.SourceRemoved value) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(value, "value");
        ar.e_2 serialDesc = getDescriptor();
        br.c_2 output = encoder.b(serialDesc);
        output.U(serialDesc, 0, new yq.a_2<>(vn.c0_2.a(Source.class), new yq.g<>(vn.c0_2.a(Source.class), new Annotation[0]), new yq.c_2[0]), value.getSource());
        output.a0(serialDesc, 1, value.getIndex());
        output.c(serialDesc);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }
}
