/*
 * Encodes ScteMessage as a ScteMessageSurrogate that holds its key, value and type. Decoding never
 * produces a value, because deserialize always ends in a throw.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.scte.ScteMessage;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Declared against the raw KSerializer type, so the Object-typed serialize overload below is the
 * interface entry point.
 */
public final class ScteMessageSerializer implements KSerializer {
    public static final ScteMessageSerializer INSTANCE = new ScteMessageSerializer();
    private static final SerialDescriptor DESCRIPTOR = ScteMessageSurrogate.Companion.serializer().getDescriptor();

    @Override
    public Void deserialize(Decoder decoder) {
        throw androidx.core.util.a_2.a(decoder, "decoder", "Deserializing ScteMessageSurrogate not implemented");
    }

    private ScteMessageSerializer() {}

    public void serialize(Encoder encoder, ScteMessage value) {
        // Copies the key, value and type into the surrogate, whose serializer then produces the
        // output.
        ScteMessageSurrogate surrogate = new ScteMessageSurrogate(value.getKey(), value.getValue(), value.getType());
        encoder.encodeSerializableValue(ScteMessageSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ScteMessage) value);
    }
}
