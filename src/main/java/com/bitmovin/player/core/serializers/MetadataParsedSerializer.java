/*
 * Converts SourceEvent.MetadataParsed to and from a two-element structure: the metadata, written
 * through a contextual serializer with no fallback, and its type as a plain string. Both elements
 * are required. deserialize accepts them in whatever order the decoder reports, sets one bit per
 * element, and throws a missing-field exception unless both bits are set. A serializer for
 * Metadata must be registered in the format's serializers module for either direction to work.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.metadata.Metadata;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MetadataParsedSerializer implements KSerializer<SourceEvent.MetadataParsed> {
    public static final MetadataParsedSerializer INSTANCE = new MetadataParsedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = com.amplifyframework.predictions.models.e_2.a(
                "com.bitmovin.player.api.event.SourceEvent.MetadataParsed",
                null,
                2,
                "metadata",
                false);
        // Index 1 is the type element; the encode and decode calls below depend on metadata
        // staying at index 0.
        pluginDescriptor.addElement("type", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, SourceEvent.MetadataParsed value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);

        output.encodeSerializableElement(descriptor, 0, new ContextualSerializer(
                Reflection.getOrCreateKotlinClass(Metadata.class),
                null,
                new KSerializer[0]), value.getMetadata());
        // Written after the metadata, matching the descriptor's order.
        output.encodeStringElement(descriptor, 1, value.getType());
        output.endStructure(descriptor);
    }

    @Override
    public SourceEvent.MetadataParsed deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder inputStream = decoder.beginStructure(descriptor);
        inputStream.decodeSequentially();
        Object metadata = null;
        // Null only until element 1 is read; the mask check stops an unread type from reaching the
        // constructor.
        String type = null;

        int seenFlags = 0;
        boolean loop = true;
        while (loop) {
            int index = inputStream.decodeElementIndex(descriptor);
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                metadata = inputStream.decodeSerializableElement(descriptor, 0, new ContextualSerializer(
                        Reflection.getOrCreateKotlinClass(Metadata.class),
                        null,
                        new KSerializer[0]), metadata);
                seenFlags |= 1;
            } else if (index == 1) {
                type = inputStream.decodeStringElement(descriptor, 1);
                seenFlags |= 2;
            } else {
                // Indices beyond 1 are not part of this descriptor.
                throw new UnknownFieldException(index);
            }
        }

        inputStream.endStructure(descriptor);

        // Example: input with only the type gives seenFlags 2. Since 2 & 3 = 2 differs from 3, the
        // exception names the metadata element. With both elements present seenFlags is 3 and the
        // event is built.
        if (3 != (seenFlags & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 3, descriptor);
        }

        return new SourceEvent.MetadataParsed((Metadata) metadata, type);
    }

    private MetadataParsedSerializer() {}
}
