/*
 * Converts the impression player event to and from a structure with one required, non-null element
 * holding the impression data. The data goes through a contextual serializer with no fallback, so
 * the format's serializers module must supply one for ImpressionData. deserialize collects the
 * element in a loop, marks it in a bit mask, and builds the event only when that bit is set.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.ImpressionData;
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

public final class ImpressionSerializer implements KSerializer<PlayerEvent.Impression> {
    public static final ImpressionSerializer INSTANCE = new ImpressionSerializer();
    /**
     * Set in the static block to a one-element descriptor; element 0 is the only index either
     * method uses.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    private ImpressionSerializer() {
    }

    public PlayerEvent.Impression deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        ImpressionData impressionData = null;
        boolean z = true;
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // Unlike the nullable calls elsewhere, this decodes a non-null element, so a null
                // in the input is not accepted here; the previous value is passed so a repeated
                // element overwrites it.
                impressionData = (ImpressionData) beginStructure.decodeSerializableElement(descriptor2, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(ImpressionData.class), null, new KSerializer[0]), impressionData);
                i |= 1;
            } else {
                // Any index besides 0 and the -1 end marker names an element this descriptor does
                // not declare.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Bit 0 must be set, so input without data reaches throwMissingFieldException, which never returns.
        if (1 == (i & 1)) {
            return new PlayerEvent.Impression(impressionData);
        }
        PluginExceptionsKt.throwMissingFieldException(i, 1, descriptor2);
        // throwMissingFieldException always throws
        throw null;
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, PlayerEvent.Impression impression) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(impression, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The data is written every time, so the output always carries the element deserialize
        // requires.
        beginStructure.encodeSerializableElement(descriptor2, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(ImpressionData.class), null, new KSerializer[0]), impression.getData());
        beginStructure.endStructure(descriptor2);
    }

    static {
        PluginGeneratedSerialDescriptor create = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.PlayerEvent.Impression", null, 1, "data", false);
        descriptor = create;
    }
}
