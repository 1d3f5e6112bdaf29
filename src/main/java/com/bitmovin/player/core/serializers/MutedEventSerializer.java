/*
 * Reads and writes PlayerEvent.Muted as a structure with no elements, because the event carries no
 * data. serialize opens and immediately closes the structure. deserialize accepts only an empty
 * structure and returns a new Muted instance.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MutedEventSerializer implements KSerializer<PlayerEvent.Muted> {
    public static final MutedEventSerializer INSTANCE = new MutedEventSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count is 0 and no elements are added, so every index the decoder reports is
        // unknown.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Muted", null, 0);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private MutedEventSerializer() {
    }

    @Override
    public PlayerEvent.Muted deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        boolean reading = true;
        // The loop body runs at most once: the first index is either -1
        // (CompositeDecoder.DECODE_DONE), which ends reading, or any other value, which throws
        // UnknownFieldException.
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
            reading = false;
        }
        composite.endStructure(desc);
        return new PlayerEvent.Muted();
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.Muted muted) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(muted, "value");
        SerialDescriptor desc = getDescriptor();
        // Produces an empty structure, for example {} in JSON.
        encoder.beginStructure(desc).endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
