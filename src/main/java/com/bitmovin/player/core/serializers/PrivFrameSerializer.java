/*
 * Writes an ID3 PrivFrame through a PrivFrameSurrogate holding its owner, private data, id and
 * type. It reuses the surrogate serializer's descriptor, so the declared shape matches what is
 * written. Deserialize always throws.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.id3.PrivFrame;

public final class PrivFrameSerializer implements yq.c_2 {
    public static final PrivFrameSerializer INSTANCE = new PrivFrameSerializer();
    private static final ar.e_2 descriptor = PrivFrameSurrogate.Companion.serializer().getDescriptor();

    @Override
    public Void deserialize(br.d_2 decoder) {
        throw androidx.core.util.a_2.a(decoder, "decoder", "Deserializing PrivFrame not implemented");
    }

    private PrivFrameSerializer() {}

    public void serialize(br.e_2 encoder, PrivFrame value) {
        PrivFrameSurrogate surrogate = new PrivFrameSurrogate(value.owner, value.privateData, value.id, value.getType());
        encoder.L(PrivFrameSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    /**
     * Casting entry point for the untyped interface method; a value that is not a PrivFrame fails
     * with ClassCastException.
     */
    @Override
    public void serialize(br.e_2 encoder, Object value) {
        serialize(encoder, (PrivFrame) value);
    }
}
