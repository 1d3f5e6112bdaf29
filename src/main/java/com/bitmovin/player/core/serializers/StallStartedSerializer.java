/*
 * Converts PlayerEvent.StallStarted to and from a structure that has no elements. serialize writes
 * just the structure's boundaries. deserialize loops until the decoder signals the end, throwing
 * an unknown-field exception if any element index appears first, and then returns a newly built
 * event.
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

public final class StallStartedSerializer implements KSerializer<PlayerEvent.StallStarted> {
    public static final StallStartedSerializer INSTANCE = new StallStartedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor declares zero elements and has no serializer reference attached; only the
        // serial name is carried.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.bitmovin.player.api.event.PlayerEvent.StallStarted",
                null,
                0);
        descriptor = pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.StallStarted value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        // No element is written between begin and end, yet the pair is required so the format
        // produces an empty structure, such as {} in JSON.
        CompositeEncoder output = encoder.beginStructure(descriptor);

        output.endStructure(descriptor);
    }

    @Override
    public PlayerEvent.StallStarted deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder inputStream = decoder.beginStructure(descriptor);
        // Its flag is discarded, so the index loop below is always used.
        inputStream.decodeSequentially();

        boolean loop = true;
        while (loop) {
            int index = inputStream.decodeElementIndex(descriptor);
            if (index == -1) {
                loop = false;
            } else {
                // The empty descriptor means any index other than the end marker is unknown and
                // rejected here.
                throw new UnknownFieldException(index);
            }
        }

        inputStream.endStructure(descriptor);
        // No decoded values go into the event; a new instance is returned every time.
        return new PlayerEvent.StallStarted();
    }

    private StallStartedSerializer() {}
}
