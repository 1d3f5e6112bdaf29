/*
 * Converts PlayerEvent.StallEnded to and from an empty structure. Writing emits only the
 * structure's begin and end. Reading accepts input only when the decoder reports the end at once;
 * any element index raises an unknown-field exception. The event is then created fresh.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class StallEndedSerializer implements KSerializer<PlayerEvent.StallEnded> {
    public static final StallEndedSerializer INSTANCE = new StallEndedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count is zero, so the serial name is all this descriptor carries.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.bitmovin.player.api.event.PlayerEvent.StallEnded",
                null,
                0);
        descriptor = pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.StallEnded value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        // Opening and closing the structure still matters: the format writes an empty structure,
        // such as {} in JSON, rather than nothing at all.
        CompositeEncoder output = encoder.beginStructure(descriptor);

        output.endStructure(descriptor);
    }

    @Override
    public PlayerEvent.StallEnded deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder inputStream = decoder.beginStructure(descriptor);
        // The returned flag is not used, so reading always goes through the index loop.
        inputStream.decodeSequentially();

        boolean loop = true;
        while (loop) {
            int index = inputStream.decodeElementIndex(descriptor);
            if (index == -1) {
                loop = false;
            } else {
                // With zero declared elements, the first element index the decoder reports ends
                // decoding with this exception.
                throw new UnknownFieldException(index);
            }
        }

        inputStream.endStructure(descriptor);
        // The event has no fields to fill, so a new instance is built on each call.
        return new PlayerEvent.StallEnded();
    }

    private StallEndedSerializer() {}
}
