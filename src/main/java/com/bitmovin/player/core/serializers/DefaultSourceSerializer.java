/*
 * Writes a PlayerSource as a SourceSurrogate built from its id and config, encoded with the
 * surrogate's serializer. The descriptor is taken from that same serializer so the declared and
 * written shapes match.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.core.source.PlayerSource;

import kotlin.NotImplementedError;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DefaultSourceSerializer implements KSerializer {
    public static final DefaultSourceSerializer INSTANCE = new DefaultSourceSerializer();
    private static final SerialDescriptor descriptor;

    private DefaultSourceSerializer() {
    }

    @Override
    public Void deserialize(Decoder decoder) {
        throw new NotImplementedError("Deserializing DefaultSource not implemented");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, PlayerSource value) {
        // Only id and config are copied; no other state of the source reaches the output.
        encoder.encodeSerializableValue(SourceSurrogate.Companion.serializer(), new SourceSurrogate(value.getId(), value.getConfig()));
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Raw KSerializer entry point; any value that is not a PlayerSource fails the cast with
        // ClassCastException.
        serialize(encoder, (PlayerSource) value);
    }

    static {
        // Runs after INSTANCE is created, since static blocks run in textual order.
        descriptor = SourceSurrogate.Companion.serializer().getDescriptor();
    }
}
