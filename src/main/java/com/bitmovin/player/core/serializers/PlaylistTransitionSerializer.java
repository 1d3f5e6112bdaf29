/*
 * Converts a PlayerEvent.PlaylistTransition to and from two required Source elements, from at
 * index 0 and to at index 1. Deserialize collects them by index with a bit mask and throws unless
 * both bits are set, while serialize always writes both. The two indices are built with different
 * serializer setups. Each direction uses the same setup for the same index, which keeps written
 * data readable.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;

import java.lang.annotation.Annotation;

public final class PlaylistTransitionSerializer implements yq.c_2<PlayerEvent.PlaylistTransition> {
    public static final PlaylistTransitionSerializer INSTANCE = new PlaylistTransitionSerializer();
    private static final cr.q1_2 descriptor;

    static {
        cr.q1_2 builder = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.PlayerEvent.PlaylistTransition",
                null, 2, "from", false);
        builder.b("to", false);
        descriptor = builder;
    }

    private PlaylistTransitionSerializer() {}

    @Override
    public PlayerEvent.PlaylistTransition deserialize(br.d_2 decoder) {
        ar.e_2 descriptor = getDescriptor();
        br.b_2 composite = decoder.b(descriptor);
        composite.B();
        boolean readingElements = true;
        Object toSource = null;
        Object fromSource = null;
        // Bit 1 marks from and bit 2 marks to.
        int seenMask = 0;
        while (readingElements) {
            int index = composite.v(descriptor);
            if (index == -1) {
                readingElements = false;
            } else if (index == 0) {
                // Index 0 uses yq.g for Source directly, while index 1 wraps it in yq.a_2.
                // Serialize mirrors this per index, so changing one side means changing the other.
                fromSource = composite.u(descriptor, 0, new yq.g<>(vn.c0_2.a(Source.class), new Annotation[0]), fromSource);
                seenMask |= 1;
            } else if (index == 1) {
                toSource = composite.u(descriptor, 1,
                        new yq.a_2<>(vn.c0_2.a(Source.class),
                        new yq.g<>(vn.c0_2.a(Source.class), new Annotation[0]), new yq.c_2[0]), toSource);
                seenMask |= 2;
            } else {
                throw new yq.t_2(index);
            }
        }
        composite.c(descriptor);
        // both elements are required
        if (3 != (seenMask & 3)) {
            // Example: a transition with only to present gives seenMask 2, and 2 & 3 = 2, so the
            // method throws rather than returning a half-built event.
            aq.h1_2.c(seenMask, 3, descriptor);
            throw null;
        }
        return new PlayerEvent.PlaylistTransition((Source) fromSource, (Source) toSource);
    }

    @Override
    public void serialize(br.e_2 encoder, PlayerEvent.PlaylistTransition value) {
        ar.e_2 descriptor = getDescriptor();
        br.c_2 composite = encoder.b(descriptor);
        composite.U(descriptor, 0, new yq.g<>(vn.c0_2.a(Source.class), new Annotation[0]), value.getFrom());
        composite.U(descriptor, 1,
                new yq.a_2<>(vn.c0_2.a(Source.class), new yq.g<>(vn.c0_2.a(Source.class), new Annotation[0]),
                new yq.c_2[0]), value.getTo());
        composite.c(descriptor);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }
}
