/*
 * Converts SourceEvent.DrmDataParsed to and from a structure with one required element, the DRM
 * data. The DrmData value goes through a contextual serializer with no fallback, so a serializer
 * for DrmData must be registered in the format's serializers module for either direction to work.
 * deserialize loops over element indices, marks element 0 when it is seen, and throws a
 * missing-field exception when the input ends without it.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.drm.DrmData;
import com.bitmovin.player.api.event.SourceEvent;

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

public final class DrmDataParsedSerializer implements KSerializer<SourceEvent.DrmDataParsed> {
    public static final DrmDataParsedSerializer INSTANCE = new DrmDataParsedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = com.amplifyframework.predictions.models.e_2.a(
                "com.bitmovin.player.api.event.SourceEvent.DrmDataParsed",
                null,
                1,
                "data",
                false);
        descriptor = pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, SourceEvent.DrmDataParsed value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // Written with the non-nullable element call, through the same contextual serializer that
        // deserialize uses.
        output.encodeSerializableElement(descriptor, 0, new ContextualSerializer(
                Reflection.getOrCreateKotlinClass(DrmData.class),
                null,
                new KSerializer[0]), value.getData());
        output.endStructure(descriptor);
    }

    @Override
    public SourceEvent.DrmDataParsed deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder inputStream = decoder.beginStructure(descriptor);
        inputStream.decodeSequentially();
        // Stays null only if element 0 never arrives, a case the mask check turns into an
        // exception before the cast is reached.
        Object data = null;

        int seenFlags = 0;
        boolean loop = true;
        while (loop) {
            int index = inputStream.decodeElementIndex(descriptor);
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                // Must match the serializer in serialize so the stored form reads back as DrmData.
                // The previous value passed in is the current data, which is null on the first
                // read.
                data = inputStream.decodeSerializableElement(descriptor, 0, new ContextualSerializer(
                        Reflection.getOrCreateKotlinClass(DrmData.class),
                        null,
                        new KSerializer[0]), data);
                seenFlags |= 1;
            } else {
                // Any index but 0 lies outside the one-element descriptor.
                throw new UnknownFieldException(index);
            }
        }

        inputStream.endStructure(descriptor);

        // Example: an empty structure leaves seenFlags at 0, 0 & 1 is 0, and the exception names
        // the data element.
        if ((seenFlags & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 1, descriptor);
        }

        return new SourceEvent.DrmDataParsed((DrmData) data);
    }

    private DrmDataParsedSerializer() {}
}
