/*
 * Maps a VR-viewing-direction-changed event to an empty structure. The descriptor declares zero
 * elements, and serialize opens and closes a structure with nothing inside. Deserialize accepts
 * only a structure with no elements and returns a newly constructed event each time. No state of
 * the event is written or read.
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

public final class VrViewingDirectionChangedSerializer implements KSerializer<PlayerEvent.VrViewingDirectionChanged> {
    public static final VrViewingDirectionChangedSerializer INSTANCE = new VrViewingDirectionChangedSerializer();
    /**
     * An element count of 0 with no addElement calls, so every decoded index other than the end
     * marker is unknown.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.VrViewingDirectionChanged", null, 0);

    private VrViewingDirectionChangedSerializer() {
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public PlayerEvent.VrViewingDirectionChanged deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        beginStructure.decodeSequentially();
        boolean reading = true;
        // The loop runs until the decoder reports -1. Any element it meets raises an unknown-field
        // exception with that element's index.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before the event is built, so the decoder consumes the whole
        // empty structure.
        beginStructure.endStructure(descriptor);
        // The event comes from its no-argument constructor, because the input holds nothing to
        // pass in.
        return new PlayerEvent.VrViewingDirectionChanged();
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, PlayerEvent.VrViewingDirectionChanged vrViewingDirectionChanged) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(vrViewingDirectionChanged, "value");
        SerialDescriptor descriptor = getDescriptor();
        // Opening and then closing the structure produces an empty structure in the format, not no
        // output at all.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }
}
