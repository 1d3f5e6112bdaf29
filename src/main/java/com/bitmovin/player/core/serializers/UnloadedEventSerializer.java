/*
 * Converts an unloaded source event to and from a structure with no elements. deserialize accepts
 * only an empty structure and returns a new event. serialize writes an empty structure and reads
 * nothing from the event beyond its null check.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;

import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;
import internal.PluginGeneratedSerialDescriptor;
import jvm.Intrinsics;
import serialization.KSerializer;
import serialization.UnknownFieldException;

public final class UnloadedEventSerializer implements KSerializer<SourceEvent.Unloaded> {
    public static final UnloadedEventSerializer INSTANCE = new UnloadedEventSerializer();
    /**
     * The descriptor has zero elements and no generated serializer, so any element index the
     * decoder reports is unknown.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor(
            "com.bitmovin.player.api.event.SourceEvent.Unloaded", null, 0);

    private UnloadedEventSerializer() {
    }

    @Override
    public SourceEvent.Unloaded deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        boolean reading = true;

        while (reading) {
            int value = input.decodeElementIndex(descriptor);
            // Any index other than -1 means the input carries a field this descriptor does not
            // declare, so an error is thrown.
            if (value != -1) {
                throw new UnknownFieldException(value);
            } else {
                reading = false;
            }
        }

        input.endStructure(descriptor);
        return new SourceEvent.Unloaded();
    }

    @Override
    public void serialize(Encoder encoder, SourceEvent.Unloaded value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        // The structure is begun and ended with nothing between, so the output is an empty
        // structure for every event.
        CompositeEncoder output = encoder.beginStructure(descriptor);

        output.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
