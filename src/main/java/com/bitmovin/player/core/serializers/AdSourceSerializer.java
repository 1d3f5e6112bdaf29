/*
 * Converts AdSource to and from three named elements, type, tag and vastLoadTimeout, where the
 * first two are required and the timeout is optional with a default of 8.0. The static descriptor
 * fixes the element order that both deserialize and serialize index by number: 0 is type, 1 is tag
 * and 2 is the timeout. One shared INSTANCE is used, since the constructor is private.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdSourceType;

public final class AdSourceSerializer implements yq.c_2<AdSource> {
    public static final AdSourceSerializer INSTANCE = new AdSourceSerializer();
    private static final cr.q1_2 descriptor;

    static {
        cr.q1_2 serialDescriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.advertising.AdSource", null, 3, "type", false);
        serialDescriptor.b("tag", false);
        serialDescriptor.b("vastLoadTimeout", true);
        descriptor = serialDescriptor;
    }

    private AdSourceSerializer() {
    }

    @Override
    public AdSource deserialize(br.d_2 decoder) {
        vn.k_2.f(decoder, "decoder");
        ar.e_2 descriptor2 = getDescriptor();
        br.b_2 input = decoder.b(descriptor2);
        input.B();
        // Bitmask of the elements seen: 1 for type, 2 for tag, 4 for the timeout.
        int i = 0;
        double vastLoadTimeout = 0.0d;
        String tag = null;
        Object type = null;
        boolean running = true;
        while (running) {
            int decodeElementIndex = input.v(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    type = input.u(descriptor2, 0, AdSourceType.$serializer.INSTANCE, type);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    tag = input.A(descriptor2, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    vastLoadTimeout = input.j(descriptor2, 2);
                    i |= 4;
                } else {
                    throw new yq.t_2(decodeElementIndex);
                }
            } else {
                running = false;
            }
        }
        input.c(descriptor2);
        // Type and tag are both required. Mask 3 needs bits 1 and 2, so input holding only type
        // and timeout gives i = 5, and 5 & 3 = 1, which takes the failure branch.
        if (3 != (i & 3)) {
            aq.h1_2.c(i, 3, descriptor2);
            throw null;
        }
        // A missing timeout falls back to 8.0, the same value serialize leaves out, so a default
        // timeout survives a round trip.
        if ((i & 4) == 0) {
            vastLoadTimeout = 8.0d;
        }
        return new AdSource((AdSourceType) type, tag, vastLoadTimeout);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(br.e_2 encoder, AdSource value) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(value, "value");
        ar.e_2 descriptor2 = getDescriptor();
        br.c_2 output = encoder.b(descriptor2);
        output.U(descriptor2, 0, AdSourceType.$serializer.INSTANCE, value.getType());
        output.Q(descriptor2, 1, value.getTag());
        // The timeout is written only when it differs from 8.0 or when output.v(descriptor2)
        // returns true.
        if (output.v(descriptor2) || Double.compare(value.getVastLoadTimeout(), 8.0d) != 0) {
            output.S(descriptor2, 2, value.getVastLoadTimeout());
        }
        output.c(descriptor2);
    }
}
