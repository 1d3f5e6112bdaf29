/*
 * Converts PlayerEvent.Ready to and from a structure with no elements. serialize only opens and
 * closes the structure. deserialize builds a new event after confirming the input holds no
 * elements, and throws an unknown-field exception for any element index the decoder reports.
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

public final class ReadySerializer implements KSerializer<PlayerEvent.Ready> {
    public static final ReadySerializer INSTANCE = new ReadySerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor has zero elements and no serializer reference; its serial name is the
        // event's full class name.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.bitmovin.player.api.event.PlayerEvent.Ready",
                null,
                0);
        descriptor = pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.Ready value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        // The structure is still opened and closed, so the format emits its start and end markers,
        // such as an empty object in JSON.
        CompositeEncoder output = encoder.beginStructure(descriptor);

        output.endStructure(descriptor);
    }

    @Override
    public PlayerEvent.Ready deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder inputStream = decoder.beginStructure(descriptor);
        // The result is ignored; the loop below runs regardless.
        inputStream.decodeSequentially();

        boolean loop = true;
        while (loop) {
            int index = inputStream.decodeElementIndex(descriptor);
            if (index == -1) {
                loop = false;
            } else {
                // The descriptor has no elements, so any reported index is unknown.
                throw new UnknownFieldException(index);
            }
        }

        inputStream.endStructure(descriptor);
        // Nothing is read into the event; a new instance is returned on each call.
        return new PlayerEvent.Ready();
    }

    private ReadySerializer() {}
}
