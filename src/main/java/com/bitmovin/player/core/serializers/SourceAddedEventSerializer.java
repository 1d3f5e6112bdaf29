/*
 * Maps PlayerEvent.SourceAdded to a two-element structure: "source" at index 0 and the source's
 * "index" at index 1. The source goes through a contextual serializer that falls back to
 * polymorphic serialization of Source when the format's module registers none. deserialize
 * collects elements in any order with a bit mask and builds the event only when both were read.
 * serialize writes index 0 and then index 1.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.lang.annotation.Annotation;

public final class SourceAddedEventSerializer implements KSerializer<PlayerEvent.SourceAdded> {
    public static final SourceAddedEventSerializer INSTANCE = new SourceAddedEventSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Both elements are non-optional, matching the mask check in deserialize.
        PluginGeneratedSerialDescriptor sourceAdded = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.SourceAdded", null, 2);
        sourceAdded.addElement("source", false);
        sourceAdded.addElement("index", false);
        descriptor = sourceAdded;
    }

    private SourceAddedEventSerializer() {
    }

    @Override
    public PlayerEvent.SourceAdded deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        Object source = null;
        boolean reading = true;
        int seenMask = 0;
        // Holds the decoded "index" element. The starting 0 never reaches the event, because the
        // mask check below requires element 1 to have been read.
        int sourceIndex = 0;
        while (reading) {
            // -1 means the decoder has no more elements.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    sourceIndex = composite.decodeIntElement(serialDescriptor, 1);
                    // Sets bit value 2. A structure holding only "index" ends with mask 2, and 2 &
                    // 3 = 2, so the check below fails.
                    seenMask |= 2;
                } else {
                    source = composite.decodeSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Source.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new KSerializer[0]), source);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        // both fields are required
        if (3 != (seenMask & 3)) {
            // Throws MissingFieldException naming which of the two elements were absent, so the
            // following throw is never reached.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, serialDescriptor);
            throw null;
        }
        return new PlayerEvent.SourceAdded((Source) source, sourceIndex);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.SourceAdded value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Built the same way as in deserialize, so both directions resolve the same serializer for
        // Source.
        output.encodeSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Source.class), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Source.class), new Annotation[0]), new KSerializer[0]), value.getSource());
        output.encodeIntElement(serialDescriptor, 1, value.getIndex());
        output.endStructure(serialDescriptor);
    }
}
