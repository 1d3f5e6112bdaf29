/*
 * Converts a UniversalAdId to and from two elements, idRegistry at index 0 and value at index 1,
 * both handled by the same string element serializer. Deserialize gathers them by index into a bit
 * mask and requires both. Serialize writes both every time, even when they are null, so its output
 * always passes that check.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.vast.UniversalAdId;

public final class UniversalAdIdSerializer implements yq.c_2<UniversalAdId> {
    public static final UniversalAdIdSerializer INSTANCE = new UniversalAdIdSerializer();
    private static final cr.q1_2 descriptor;

    static {
        cr.q1_2 builder = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.advertising.vast.UniversalAdId",
                null, 2, "idRegistry", false);
        builder.b("value", false);
        descriptor = builder;
    }

    private UniversalAdIdSerializer() {}

    @Override
    public UniversalAdId deserialize(br.d_2 decoder) {
        ar.e_2 descriptor = getDescriptor();
        br.b_2 composite = decoder.b(descriptor);
        composite.B();
        boolean readingElements = true;
        Object idRegistry = null;
        Object adIdValue = null;
        // Bit 1 marks idRegistry and bit 2 marks value.
        int seenMask = 0;
        while (readingElements) {
            int index = composite.v(descriptor);
            if (index == -1) {
                readingElements = false;
            } else if (index == 0) {
                idRegistry = composite.e(descriptor, 0, cr.d2_2.a, idRegistry);
                seenMask |= 1;
            } else if (index == 1) {
                adIdValue = composite.e(descriptor, 1, cr.d2_2.a, adIdValue);
                seenMask |= 2;
            } else {
                throw new yq.t_2(index);
            }
        }
        composite.c(descriptor);
        // both elements are required, even though they may be null
        if (3 != (seenMask & 3)) {
            // Example: reading only value gives seenMask 2, and 2 & 3 = 2, so the read fails here.
            aq.h1_2.c(seenMask, 3, descriptor);
            throw null;
        }
        return new UniversalAdId((String) idRegistry, (String) adIdValue);
    }

    @Override
    public void serialize(br.e_2 encoder, UniversalAdId value) {
        ar.e_2 descriptor = getDescriptor();
        br.c_2 composite = encoder.b(descriptor);
        cr.d2_2 stringSerializer = cr.d2_2.a;
        // Neither element is skipped when null, because deserialize demands both; making either
        // one conditional would produce output that cannot be read back.
        composite.b0(descriptor, 0, stringSerializer, value.getIdRegistry());
        composite.b0(descriptor, 1, stringSerializer, value.getValue());
        composite.c(descriptor);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }
}
