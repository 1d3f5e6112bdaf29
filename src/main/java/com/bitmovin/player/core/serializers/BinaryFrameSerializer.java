/*
 * Writes an ID3 binary frame by converting it into a BinaryFrameSurrogate and handing that to the
 * surrogate's serializer, so the output has the surrogate's shape.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.id3.BinaryFrame;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BinaryFrameSerializer implements KSerializer {

    public static final BinaryFrameSerializer INSTANCE;

    private static final SerialDescriptor DESCRIPTOR;

    static {
        INSTANCE = new BinaryFrameSerializer();
        // Reuses the surrogate's descriptor so that the declared shape matches what serialize
        // actually writes.
        DESCRIPTOR = BinaryFrameSurrogate.Companion.serializer().getDescriptor();
    }

    private BinaryFrameSerializer() {
    }

    @Override
    public Void deserialize(Decoder decoder) {
        throw androidx.core.util.a_2.a(decoder, "decoder", "Deserializing of BinaryFrame not implemented");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    public void serialize(Encoder encoder, BinaryFrame value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Hands the frame's data, id and type to the surrogate; the element order then comes from
        // the surrogate serializer.
        encoder.encodeSerializableValue(BinaryFrameSurrogate.Companion.serializer(), new BinaryFrameSurrogate(value.data, value.id, value.getType()));
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridges the untyped KSerializer method to the typed overload; a value that is not a
        // BinaryFrame fails this cast with ClassCastException.
        serialize(encoder, (BinaryFrame) value);
    }
}
