/*
 * Writes an OfflineWarningCode as the single value returned by its getValue, under a descriptor
 * named OfflineWarningCode. Reading is not supported: deserialize always throws.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.deficiency.OfflineWarningCode;

public final class OfflineWarningCodeSerializer implements yq.c_2 {
    public static final OfflineWarningCodeSerializer INSTANCE = new OfflineWarningCodeSerializer();
    private static final ar.e_2 descriptor = ar.j_2.a("OfflineWarningCode", ar.d_2.f_2.a);

    private OfflineWarningCodeSerializer() {
    }

    @Override
    public Void deserialize(br.d_2 decoder) {
      throw androidx.core.util.a_2.a(decoder, "decoder", "Deserialization of OfflineWarningCode not implemented");
    }

    public void serialize(br.e_2 encoder, OfflineWarningCode value) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(value, "value");
        // Only getValue() is written, with no structure around it, so the code travels as one
        // plain value.
        encoder.Y(value.getValue());
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(br.e_2 encoder, Object value) {
        serialize(encoder, (OfflineWarningCode) value);
    }
}
