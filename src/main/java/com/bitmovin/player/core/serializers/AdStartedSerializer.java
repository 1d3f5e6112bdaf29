/*
 * Converts the AdStarted player event to and from kotlinx.serialization's structured form using
 * one fixed eight-element descriptor, built once in the static block. serialize writes the event's
 * getters in descriptor order. deserialize reads elements in whatever order the decoder yields
 * them, records each one in a bit mask, and checks that mask before calling the event's
 * constructor. Element indexes 0 to 7 tie together the descriptor, the switch cases, the mask bits
 * and the encode calls, so adding or reordering a field means changing all four in step.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdSourceType;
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
import kotlinx.serialization.internal.StringSerializer;

public final class AdStartedSerializer implements KSerializer<PlayerEvent.AdStarted> {

    /**
     * Single shared instance; the constructor is private, so callers go through this field.
     */
    public static final AdStartedSerializer INSTANCE;

    /**
     * Used with elements in index order from clientType at 0 to skipOffset at 6, all required,
     * plus ad at 7, the only optional one; every encode and decode call passes this same
     * descriptor.
     */
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        INSTANCE = new AdStartedSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.PlayerEvent.AdStarted", null, 8, "clientType", false);
        serialDescriptor.addElement("clickThroughUrl", false);
        serialDescriptor.addElement("indexInQueue", false);
        serialDescriptor.addElement("duration", false);
        serialDescriptor.addElement("timeOffset", false);
        serialDescriptor.addElement("position", false);
        serialDescriptor.addElement("skipOffset", false);
        // Marking ad optional is what lets serialize leave it out and lets deserialize accept
        // input without it.
        serialDescriptor.addElement("ad", true);
        DESCRIPTOR = serialDescriptor;
    }

    private AdStartedSerializer() {
    }

    @Override
    public PlayerEvent.AdStarted deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        // One bit per element index, from bit value 1 for clientType up to 128 for ad; the
        // primitive locals keep their zero values until their element is read.
        int seenMask = 0;
        double timeOffset = 0.0d;
        double duration = 0.0d;
        int indexInQueue = 0;
        boolean decoding = true;
        Object decodedClientType = null;
        String position = null;
        String clickThroughUrl = null;
        Object decodedAd = null;
        double skipOffset = 0.0d;
        // Runs until decodeElementIndex returns -1; an element that appears twice overwrites the
        // earlier value, and its bit is simply set again.
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The contextual serializer prefers a serializer registered for AdSourceType
                    // in the format's module and otherwise falls back to the nullable AdSourceType
                    // serializer, so an explicit null decodes to a null client type.
                    decodedClientType = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AdSourceType.class), BuiltinSerializersKt.getNullable(AdSourceType.$serializer.INSTANCE), new KSerializer[0]), decodedClientType);
                    seenMask |= 1;
                    break;
                case 1:
                    clickThroughUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, clickThroughUrl);
                    seenMask |= 2;
                    break;
                case 2:
                    indexInQueue = compositeDecoder.decodeIntElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    duration = compositeDecoder.decodeDoubleElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    timeOffset = compositeDecoder.decodeDoubleElement(descriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    position = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, position);
                    seenMask |= 32;
                    break;
                case 6:
                    skipOffset = compositeDecoder.decodeDoubleElement(descriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    // The ad is looked up contextually first and otherwise decoded
                    // polymorphically, so the concrete Ad subclass is chosen from the serialized
                    // type information and the subclasses registered with the format.
                    decodedAd = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(Ad.class), BuiltinSerializersKt.getNullable(new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Ad.class), new Annotation[0])), new KSerializer[0]), decodedAd);
                    seenMask |= 128;
                    break;
                default:
                    // An index outside 0 to 7 is an element this descriptor does not have.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // All fields except the optional "ad" are required.
        if (127 != (seenMask & 127)) {
            // 127 covers bits 0 to 6. Example: input without duration gives seenMask
            // 1+2+4+16+32+64 = 119, and 119 & 127 is not 127, so the missing field is reported;
            // with only ad absent, seenMask is 127 and decoding goes on.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 127, descriptor);
            throw null;
        }
        AdSourceType adSourceType = (AdSourceType) decodedClientType;
        // decodedAd is only meaningful when bit 128 is set; otherwise the ad becomes null.
        Ad ad = (seenMask & 128) == 0 ? null : (Ad) decodedAd;
        return new PlayerEvent.AdStarted(adSourceType, clickThroughUrl, indexInQueue, duration, timeOffset, position, skipOffset, ad);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.AdStarted value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Elements 0 to 6 are written in index order every time, and the nullable ones
        // (clientType, clickThroughUrl, position) may be written as explicit nulls.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AdSourceType.class), BuiltinSerializersKt.getNullable(AdSourceType.$serializer.INSTANCE), new KSerializer[0]), value.getClientType());
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.getClickThroughUrl());
        compositeEncoder.encodeIntElement(descriptor, 2, value.getIndexInQueue());
        compositeEncoder.encodeDoubleElement(descriptor, 3, value.getDuration());
        compositeEncoder.encodeDoubleElement(descriptor, 4, value.getTimeOffset());
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.getPosition());
        compositeEncoder.encodeDoubleElement(descriptor, 6, value.getSkipOffset());
        // A null ad is skipped unless the encoder asks for defaults to be written, for example
        // Json with encodeDefaults, so it usually leaves no trace and decodes back to null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.getAd() != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(Ad.class), BuiltinSerializersKt.getNullable(new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Ad.class), new Annotation[0])), new KSerializer[0]), value.getAd());
        }
        compositeEncoder.endStructure(descriptor);
    }
}
