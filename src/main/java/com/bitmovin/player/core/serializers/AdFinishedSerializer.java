/*
 * Converts an ad-finished event to and from kotlinx.serialization. Its one element, the ad, is
 * optional. Deserialize loops over element indexes, keeps the decoded ad and sets bit 1, and
 * builds the event with a null ad when the element never appeared. Serialize writes the ad only
 * when the format asks for defaults or an ad is set. An event without an ad therefore encodes as
 * an empty structure unless defaults are encoded.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.event.PlayerEvent;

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

import java.lang.annotation.Annotation;

public final class AdFinishedSerializer implements KSerializer<PlayerEvent.AdFinished> {
    public static final AdFinishedSerializer INSTANCE = new AdFinishedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    private AdFinishedSerializer() {
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdFinished", null, 1);
        // True marks the only element optional, so no element is required when decoding.
        pluginGeneratedSerialDescriptor.addElement("ad", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }


    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public PlayerEvent.AdFinished deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Stays null unless the mask shows the element was actually decoded.
        Object ad = null;
        beginStructure.decodeSequentially();
        // Receives each decoded ad and is passed back as the previous value if the element
        // repeats.
        Object decodedAd = null;
        boolean reading = true;
        int readMask = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // An index of -1 marks the end of the structure.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // Ad is looked up contextually in the format's serializers module. When no entry
                // exists, a nullable polymorphic serializer over Ad subtypes is used.
                decodedAd = beginStructure.decodeNullableSerializableElement(descriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Ad.class), BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Ad.class), new Annotation[0])), new KSerializer[0]), decodedAd);
                readMask = 1 | readMask;
            }
        }
        beginStructure.endStructure(descriptor);
        // No element is required, so the required mask is 0. For example, readMask 0 gives 0 & 0 =
        // 0, and the event is built.
        if ((readMask & 0) == 0) {
            // Bit 1 is set only by the decode branch, so an absent element leaves the ad null.
            // This matches the value the encoder may skip.
            if ((readMask & 1) != 0) {
                ad = decodedAd;
            }
            return new PlayerEvent.AdFinished((Ad) ad);
        }
        PluginExceptionsKt.throwMissingFieldException(readMask, 0, descriptor);
        throw null;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, PlayerEvent.AdFinished adFinished) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adFinished, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // the optional element is written when defaults are encoded or a value is set
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || adFinished.getAd() != null) {
            // Uses the same contextual-with-polymorphic-fallback serializer as decoding, so a
            // written ad reads back through the same lookup.
            beginStructure.encodeNullableSerializableElement(descriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Ad.class), BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Ad.class), new Annotation[0])), new KSerializer[0]), adFinished.getAd());
        }
        beginStructure.endStructure(descriptor);
    }
}
