/*
 * Converts a player metadata event to and from a structure with two required elements: the
 * metadata object at index 0 and its type string at index 1. The metadata goes through a
 * contextual serializer resolved at run time, and the type through a plain string element.
 * deserialize collects both into locals while recording each in a bit mask, and builds the event
 * only once both bits are set.
 */
package com.bitmovin.player.core.serializers;

import com.amplifyframework.predictions.models.DescriptorFactory;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.metadata.Metadata;

import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;
import exceptions.PluginExceptionsKt;
import internal.PluginGeneratedSerialDescriptor;
import jvm.Intrinsics;
import jvm.Reflection;
import serialization.ContextualSerializer;
import serialization.KSerializer;
import serialization.UnknownFieldException;

public final class MetadataEventSerializer implements KSerializer<PlayerEvent.Metadata> {
    public static final MetadataEventSerializer INSTANCE = new MetadataEventSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The factory call, with capacity 2, supplies the metadata element, and the type element
        // added next becomes index 1. deserialize and serialize depend on this order.
        PluginGeneratedSerialDescriptor serialDescriptor = DescriptorFactory.create(
                "com.bitmovin.player.api.event.PlayerEvent.Metadata", null, 2,
                "metadata", false);
        serialDescriptor.addElement("type", false);
        descriptor = serialDescriptor;
    }

    private MetadataEventSerializer() {
    }

    @Override
    public PlayerEvent.Metadata deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        boolean reading = true;
        int seen = 0;
        Object metadata = null;
        String type = null;

        while (reading) {
            int value = input.decodeElementIndex(descriptor);
            // A result of -1 ends reading; indices 0 and 1 are handled below, and any other index
            // throws an unknown-field error.
            if (value != -1) {
                if (value != 0) {
                    if (value != 1) {
                        throw new UnknownFieldException(value);
                    }

                    // Bit 2 of seen marks the type string as read.
                    type = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                } else {
                    // This contextual lookup has no fallback, so the decoder's serializers module
                    // must provide a serializer for Metadata. Bit 1 then marks the metadata as
                    // read.
                    metadata = input.decodeSerializableElement(descriptor, 0, new ContextualSerializer<>(
                            Reflection.getOrCreateKotlinClass(Metadata.class),
                            null, new KSerializer[0]), metadata);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }

        input.endStructure(descriptor);
        // Mask 3 needs both bits. An input holding only the type gives seen 2, and 2 & 3 is 2, so
        // a missing-field error is raised.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            throw null;
        }
        return new PlayerEvent.Metadata((Metadata)metadata, type);
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.Metadata value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, new ContextualSerializer<>(
                Reflection.getOrCreateKotlinClass(Metadata.class), null, new KSerializer[0]),
                value.getMetadata());
        // The type is written at index 1 after the metadata, and both elements are written for
        // every event.
        output.encodeStringElement(descriptor, 1, value.getType());
        output.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
