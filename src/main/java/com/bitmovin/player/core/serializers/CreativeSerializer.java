/*
 * Converts a VAST Creative to and from a three-element structure: id and adId as nullable strings,
 * and universalAdId as a nullable value whose serializer is looked up contextually with no
 * fallback. serialize writes all three elements in index order, even when they are null.
 * deserialize accepts them in whatever order the decoder reports and tracks each with its own bit.
 * It requires all three to have appeared, though each may carry null.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.vast.Creative;
import com.bitmovin.player.api.advertising.vast.UniversalAdId;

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
import kotlinx.serialization.internal.StringSerializer;

public final class CreativeSerializer implements KSerializer<Creative> {
    public static final CreativeSerializer INSTANCE = new CreativeSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The two addElement calls that follow must keep their order, because index 1 is adId and
        // index 2 is universalAdId in both methods below.
        PluginGeneratedSerialDescriptor pluginDescriptor = com.amplifyframework.predictions.models.e_2.a(
                "com.bitmovin.player.api.advertising.vast.Creative",
                null,
                3,
                "id",
                false);
        pluginDescriptor.addElement("adId", false);
        pluginDescriptor.addElement("universalAdId", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Creative value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // One string serializer handles both string elements, and the nullable element call lets
        // it write a null id or adId.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;

        output.encodeNullableSerializableElement(descriptor, 0, stringSerializer, value.getId());
        output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.getAdId());
        // With no fallback, a contextual serializer for UniversalAdId has to be registered in the
        // format's serializers module, or this call fails.
        output.encodeNullableSerializableElement(descriptor, 2, new ContextualSerializer(
                Reflection.getOrCreateKotlinClass(UniversalAdId.class),
                null,
                new KSerializer[0]), value.getUniversalAdId());
        output.endStructure(descriptor);
    }

    @Override
    public Creative deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder inputStream = decoder.beginStructure(descriptor);
        inputStream.decodeSequentially();
        // Held as Object because the nullable decode calls return untyped values; each is cast in
        // the constructor call at the end.
        Object id = null;
        Object adId = null;
        Object universalAdId = null;

        int seenFlags = 0;
        boolean loop = true;
        while (loop) {
            int index = inputStream.decodeElementIndex(descriptor);
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                id = inputStream.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                // Bits 1, 2 and 4 stand for id, adId and universalAdId, so a complete read gives
                // 7.
                seenFlags |= 1;
            } else if (index == 1) {
                adId = inputStream.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, adId);
                seenFlags |= 2;
            } else if (index == 2) {
                universalAdId = inputStream.decodeNullableSerializableElement(descriptor, 2, new ContextualSerializer(
                        Reflection.getOrCreateKotlinClass(UniversalAdId.class),
                        null,
                        new KSerializer[0]), universalAdId);
                seenFlags |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }

        inputStream.endStructure(descriptor);

        // Example: input carrying id and universalAdId but no adId ends with seenFlags 5. Since 5
        // & 7 = 5 differs from 7, a missing-field exception for adId is thrown. An element present
        // with a null value still sets its bit and passes.
        if (7 != (seenFlags & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 7, descriptor);
        }

        // Casting null succeeds, so a creative with all three fields null can be built from input
        // that lists them explicitly as null.
        return new Creative((String) id, (String) adId, (UniversalAdId) universalAdId);
    }

    private CreativeSerializer() {}
}
