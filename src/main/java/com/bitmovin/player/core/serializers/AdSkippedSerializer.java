/*
 * Converts PlayerEvent.AdSkipped to and from a structure with one optional element, the skipped
 * ad. The Ad value is resolved contextually in both directions: a serializer registered for Ad in
 * the format's serializers module wins, otherwise a nullable polymorphic Ad serializer is used. A
 * null ad is left out of the output unless the format asks for default values. Reading input
 * without the element yields an event whose ad is null.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.event.PlayerEvent;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdSkippedSerializer implements KSerializer<PlayerEvent.AdSkipped> {
    public static final AdSkippedSerializer INSTANCE = new AdSkippedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = com.amplifyframework.predictions.models.e_2.a(
                "com.bitmovin.player.api.event.PlayerEvent.AdSkipped",
                null,
                1,
                "ad",
                true);
        descriptor = pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.AdSkipped value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // Example: with a null ad and a format that does not encode defaults, both tests fail and
        // the structure is written empty. A non-null ad is always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.getAd() != null) {
            // The nullable element call accepts a null ad, which reaches this point when the
            // format encodes defaults.
            output.encodeNullableSerializableElement(descriptor, 0, new ContextualSerializer(
                    Reflection.getOrCreateKotlinClass(Ad.class),
                    BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Ad.class), new Annotation[0])),
                    new KSerializer[0]), value.getAd());
        }

        output.endStructure(descriptor);
    }

    @Override
    public PlayerEvent.AdSkipped deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder inputStream = decoder.beginStructure(descriptor);
        inputStream.decodeSequentially();
        // Starts as null, so the previous value handed to the decode call is null and an absent
        // element leaves the event without an ad.
        Object ad = null;

        int seenFlags = 0;
        boolean loop = true;
        while (loop) {
            int index = inputStream.decodeElementIndex(descriptor);
            if (index == -1) {
                loop = false;
            } else if (index == 0) {
                // Must use the same contextual serializer and fallback as serialize, so the
                // written form reads back as the same Ad type.
                ad = inputStream.decodeNullableSerializableElement(descriptor, 0, new ContextualSerializer(
                        Reflection.getOrCreateKotlinClass(Ad.class),
                        BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Ad.class), new Annotation[0])),
                        new KSerializer[0]), ad);
                seenFlags |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }

        inputStream.endStructure(descriptor);

        if ((seenFlags & 0) == 0) {
            // Bit 0 clear means the ad element never appeared, so ad takes its default of null.
            if ((seenFlags & 1) == 0) {
                ad = null;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 0, descriptor);
        }

        // A null ad passes through the cast unchanged and gives an event with no ad.
        return new PlayerEvent.AdSkipped((Ad) ad);
    }

    private AdSkippedSerializer() {}
}
