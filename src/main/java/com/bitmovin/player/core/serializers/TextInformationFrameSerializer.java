/*
 * Serializes a TextInformationFrame by copying its description, value, id and getType() into a
 * TextInformationFrameSurrogate and encoding that with the surrogate's serializer. The descriptor
 * comes from that serializer, and deserialize always throws.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.id3.TextInformationFrame;

public final class TextInformationFrameSerializer implements yq.c_2 {

    public static final TextInformationFrameSerializer INSTANCE = new TextInformationFrameSerializer();
    private static final ar.e_2 descriptor = TextInformationFrameSurrogate.Companion.serializer().getDescriptor();

    private TextInformationFrameSerializer() {
    }

    @Override
    public Void deserialize(br.d_2 decoder) {
        throw androidx.core.util.a_2.a(decoder, "decoder", "Deserializing of TextInformationFrame not implemented");
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    public void serialize(br.e_2 encoder, TextInformationFrame value) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(value, "value");
        encoder.L(TextInformationFrameSurrogate.Companion.serializer(), new TextInformationFrameSurrogate(value.description, value.value, value.id, value.getType()));
    }

    /**
     * The interface is implemented without a type argument, so callers reach this overload; the
     * cast makes a value of any other type fail with ClassCastException.
     */
    @Override
    public void serialize(br.e_2 encoder, Object value) {
        serialize(encoder, (TextInformationFrame) value);
    }
}
