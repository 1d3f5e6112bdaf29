/*
 * Serializes PlayerEvent.CastPlaying as a structure with no elements through
 * kotlinx.serialization, since the event has no fields. A single shared instance owns a
 * zero-element descriptor. Decoding accepts only an empty structure and returns a new event;
 * encoding emits the structure's begin and end and nothing in between.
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

public final class CastPlayingEventSerializer implements KSerializer<PlayerEvent.CastPlaying> {
    public static final CastPlayingEventSerializer INSTANCE = new CastPlayingEventSerializer();
    /**
     * Zero elements and no child serializer, so the descriptor describes an empty object.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastPlaying", null, 0);

    private CastPlayingEventSerializer() {
    }

    @Override
    public PlayerEvent.CastPlaying deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        boolean reading = true;
        // Only the end marker -1 is accepted; any element index means the input has a field this
        // event cannot hold, and it throws UnknownFieldException.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
            reading = false;
        }
        composite.endStructure(serialDescriptor);
        // A fresh event is built on every decode; there is nothing to copy from the input.
        return new PlayerEvent.CastPlaying();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.CastPlaying value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder castPlaying = encoder.beginStructure(serialDescriptor);
        // Ends the structure straight away: the value is only null-checked and has no fields to
        // write.
        castPlaying.endStructure(serialDescriptor);
    }
}
