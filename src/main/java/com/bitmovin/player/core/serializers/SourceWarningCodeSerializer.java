/*
 * Writes a SourceWarningCode as its value alone, under a descriptor named SourceWarningCode.
 * Reading always throws, so this serializer works in one direction only.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.deficiency.SourceWarningCode;

public final class SourceWarningCodeSerializer implements yq.c_2 {
    public static final SourceWarningCodeSerializer INSTANCE = new SourceWarningCodeSerializer();
    private static final ar.e_2 descriptor = ar.j_2.a("SourceWarningCode", ar.d_2.f_2.a);

    @Override
    public Void deserialize(br.d_2 decoder) {
        throw androidx.core.util.a_2.a(decoder, "decoder", "Deserialization of SourceWarningCode not implemented");
    }

    private SourceWarningCodeSerializer() {}

    public void serialize(br.e_2 encoder, SourceWarningCode value) {
        // Only getValue() is written, so nothing else about the code reaches the output.
        encoder.Y(value.getValue());
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    /**
     * Casting entry point for the untyped interface method; any other type fails with
     * ClassCastException.
     */
    @Override
    public void serialize(br.e_2 encoder, Object value) {
        serialize(encoder, (SourceWarningCode) value);
    }
}
