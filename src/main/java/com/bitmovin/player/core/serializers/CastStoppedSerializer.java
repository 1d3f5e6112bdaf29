/*
 * Converts a PlayerEvent.CastStopped, which carries no data, to and from an empty structure whose
 * descriptor declares zero elements. Encoding only opens and closes the structure. Decoding
 * accepts nothing but the end marker and then builds a new event.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import coding.StructureDecoder;
import coding.ValueDecoder;
import coding.ValueEncoder;
import descriptors.TypeDescriptor;
import generated.GeneratedDescriptor;
import runtime.Checks;
import serialization.UnknownIndexException;
import serialization.ValueSerializer;

public final class CastStoppedSerializer implements ValueSerializer<PlayerEvent.CastStopped> {
    public static final CastStoppedSerializer INSTANCE = new CastStoppedSerializer();
    private static final GeneratedDescriptor descriptor = new GeneratedDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastStopped", null, 0);

    private CastStoppedSerializer() {
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, PlayerEvent.CastStopped value) {
        Checks.parameterNotNull(encoder, "encoder");
        Checks.parameterNotNull(value, "value");
        TypeDescriptor descriptor2 = getDescriptor();
        // The value's contents are never read. The structure is still opened and closed so that
        // the encoder emits an empty structure rather than nothing.
        encoder.beginStructure(descriptor2).endStructure(descriptor2);
    }

    @Override
    public PlayerEvent.CastStopped deserialize(ValueDecoder decoder) {
        Checks.parameterNotNull(decoder, "decoder");
        TypeDescriptor descriptor2 = getDescriptor();
        StructureDecoder input = decoder.beginStructure(descriptor2);
        input.decodeSequentially();
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor2);
            // With zero declared elements, any index other than -1 is unknown and throws, so input
            // carrying fields fails instead of being ignored.
            if (index != -1) {
                throw new UnknownIndexException(index);
            }
            reading = false;
        }
        input.endStructure(descriptor2);
        // Each decode returns a new instance rather than a shared one.
        return new PlayerEvent.CastStopped();
    }
}
