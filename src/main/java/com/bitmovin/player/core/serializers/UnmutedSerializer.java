/*
 * Converts PlayerEvent.Unmuted to and from a structure with no elements. Writing produces only the
 * structure's start and end. Reading succeeds only when the decoder reports the end before any
 * element; otherwise it throws an unknown-field exception. A new event is returned on success.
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

public final class UnmutedSerializer implements KSerializer<PlayerEvent.Unmuted> {
    public static final UnmutedSerializer INSTANCE = new UnmutedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor has a zero element count and carries no serializer reference besides the
        // serial name.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.bitmovin.player.api.event.PlayerEvent.Unmuted",
                null,
                0);
        descriptor = pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.Unmuted value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        // The begin and end calls produce an empty structure, such as {} in JSON; dropping them
        // would leave the event with no representation at all.
        CompositeEncoder output = encoder.beginStructure(descriptor);

        output.endStructure(descriptor);
    }

    @Override
    public PlayerEvent.Unmuted deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder inputStream = decoder.beginStructure(descriptor);
        // The flag this returns is not used, so the index loop below always runs.
        inputStream.decodeSequentially();

        boolean loop = true;
        while (loop) {
            int index = inputStream.decodeElementIndex(descriptor);
            if (index == -1) {
                loop = false;
            } else {
                // Since no elements are declared, the first index the decoder yields is rejected
                // here.
                throw new UnknownFieldException(index);
            }
        }

        inputStream.endStructure(descriptor);
        // The event holds no data, so a fresh instance stands for every decoded value.
        return new PlayerEvent.Unmuted();
    }

    private UnmutedSerializer() {}
}
