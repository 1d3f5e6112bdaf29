/*
 * Writes an ID3 CommentFrame by copying its language, description, text, id and type into a
 * CommentFrameSurrogate and delegating to that surrogate's serializer. It reuses the surrogate's
 * descriptor, so the declared shape matches the output. Reading always throws.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.id3.CommentFrame;

public final class CommentFrameSerializer implements yq.c_2 {
    public static final CommentFrameSerializer INSTANCE = new CommentFrameSerializer();
    private static final ar.e_2 descriptor = CommentFrameSurrogate.Companion.serializer().getDescriptor();

    @Override
    public Void deserialize(br.d_2 decoder) {
        throw androidx.core.util.a_2.a(decoder, "decoder", "Deserializing CommentFrame not implemented");
    }

    private CommentFrameSerializer() {}

    public void serialize(br.e_2 encoder, CommentFrame value) {
        CommentFrameSurrogate surrogate = new CommentFrameSurrogate(value.language, value.description, value.text, value.id, value.getType());
        encoder.L(CommentFrameSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    /**
     * Untyped entry point required by the implemented interface. It casts, so a value that is not
     * a CommentFrame fails with ClassCastException.
     */
    @Override
    public void serialize(br.e_2 encoder, Object value) {
        serialize(encoder, (CommentFrame) value);
    }
}
