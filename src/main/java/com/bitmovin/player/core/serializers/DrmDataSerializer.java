/*
 * Reads and writes DrmData as two required elements: data at index 0 and type at index 1. The
 * payload uses cr.j_2.c, and the type uses an enum serializer built over DrmData.Type.values().
 * deserialize tracks which indices arrived in a bitmask and builds DrmData only if both did;
 * serialize always writes both.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.drm.DrmData;

public final class DrmDataSerializer implements yq.c_2<DrmData> {
    public static final DrmDataSerializer INSTANCE = new DrmDataSerializer();
    private static final cr.q1_2 descriptor;

    static {
        cr.q1_2 serialDescriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.drm.DrmData", null, 2, "data", false);
        serialDescriptor.b("type", false);
        descriptor = serialDescriptor;
    }

    private DrmDataSerializer() {
    }

    @Override
    public DrmData deserialize(br.d_2 decoder) {
        vn.k_2.f(decoder, "decoder");
        ar.e_2 descriptor2 = getDescriptor();
        br.b_2 input = decoder.b(descriptor2);
        boolean running = true;
        input.B();
        Object type = null;
        Object data = null;
        int i = 0;
        while (running) {
            int decodeElementIndex = input.v(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        // A new enum serializer is created on each call, here and in serialize.
                        // Both use the same name and values, so the two sides agree.
                        type = input.u(descriptor2, 1, new cr.e0_2<>("com.bitmovin.player.api.drm.DrmData.Type", DrmData.Type.values()), type);
                        i |= 2;
                    } else {
                        throw new yq.t_2(decodeElementIndex);
                    }
                } else {
                    data = input.u(descriptor2, 0, cr.j_2.c, data);
                    i |= 1;
                }
            } else {
                running = false;
            }
        }
        input.c(descriptor2);
        // Both bits must be set. A payload without a type gives i = 1, and 1 & 3 = 1, which is not
        // 3, so the failure branch runs and no DrmData is built.
        if (3 != (i & 3)) {
            aq.h1_2.c(i, 3, descriptor2);
            throw null;
        }
        return new DrmData((byte[]) data, (DrmData.Type) type);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(br.e_2 encoder, DrmData value) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(value, "value");
        ar.e_2 descriptor2 = getDescriptor();
        br.c_2 output = encoder.b(descriptor2);
        output.U(descriptor2, 0, cr.j_2.c, value.getData());
        output.U(descriptor2, 1, new cr.e0_2<>("com.bitmovin.player.api.drm.DrmData.Type", DrmData.Type.values()), value.getType());
        output.c(descriptor2);
    }
}
