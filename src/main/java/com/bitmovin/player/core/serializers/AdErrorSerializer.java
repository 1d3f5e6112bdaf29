/*
 * Converts an ad-error event to and from a kotlinx.serialization structure of four elements: the
 * ad item, an integer code, a message and an optional ad configuration. One shared instance holds
 * a descriptor that the static block builds once. Both serialize and deserialize address elements
 * by the descriptor's indexes, so the descriptor's element order, the decode branches and the
 * encode calls must stay in step. Decoding records each element it sees as a bit in a mask and
 * builds the event only when the first three elements were present. Encoding writes the
 * configuration only when the format asks for defaults or a configuration is set.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.advertising.AdItem;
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
import kotlinx.serialization.internal.StringSerializer;

import java.lang.annotation.Annotation;

public final class AdErrorSerializer implements KSerializer<PlayerEvent.AdError> {
    public static final AdErrorSerializer INSTANCE = new AdErrorSerializer();
    /**
     * Element indexes follow the addElement order, 0 to 3. Only adConfig is marked optional, which
     * is why the required mask checked after decoding is 7 and not 15.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    private AdErrorSerializer() {
    }

    static {
        // The last argument is the element count. It must equal the number of addElement calls, so
        // adding an element means raising it.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdError", null, 4);
        pluginGeneratedSerialDescriptor.addElement("adItem", false);
        pluginGeneratedSerialDescriptor.addElement("code", false);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        pluginGeneratedSerialDescriptor.addElement("adConfig", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }


    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public PlayerEvent.AdError deserialize(Decoder decoder) {
        int updatedMask;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        // These two index constants are compared against the decoded index below. They must match
        // the descriptor order.
        int adConfigIndex = 3;
        int messageIndex = 2;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Its result is not used. Elements are always read through the indexed loop below, so they
        // may arrive in any order.
        beginStructure.decodeSequentially();
        boolean reading = true;
        int code = 0;
        int readMask = 0;
        // Each holder is passed back as the previous value when its element repeats. A duplicate
        // sets the same mask bit again, so it never counts as a different element.
        Object adConfig = null;
        Object message = null;
        Object adItem = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // An index of -1 is the decoder's end-of-structure marker and stops the loop.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The AdItem serializer is looked up contextually in the format's serializers
                // module, with no fallback. Bit 1 marks the ad item as seen.
                adItem = beginStructure.decodeNullableSerializableElement(descriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdItem.class), null, new KSerializer[0]), adItem);
                readMask |= 1;
            } else if (decodeElementIndex == 1) {
                code = beginStructure.decodeIntElement(descriptor, 1);
                updatedMask = readMask | 2;
                readMask = updatedMask;
            } else if (decodeElementIndex == messageIndex) {
                message = beginStructure.decodeNullableSerializableElement(descriptor, messageIndex, StringSerializer.INSTANCE, message);
                updatedMask = readMask | 4;
                readMask = updatedMask;
            } else if (decodeElementIndex != adConfigIndex) {
                // Any index outside 0 to 3 and other than -1 is rejected with that index in the
                // exception.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // AdConfig is looked up contextually first. If the module has no entry for it, a
                // nullable polymorphic serializer over AdConfig is used instead.
                adConfig = beginStructure.decodeNullableSerializableElement(descriptor, adConfigIndex, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdConfig.class), BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(AdConfig.class), new Annotation[0])), new KSerializer[0]), adConfig);
                readMask |= 8;
            }
        }
        beginStructure.endStructure(descriptor);
        // Bits 1, 2 and 4 stand for adItem, code and message. For example, input with only adItem
        // and code gives readMask 3, and 3 & 7 = 3 ≠ 7, so the event is not built. A clear bit 8
        // means adConfig never appeared, and the event gets null.
        if (7 == (readMask & 7)) {
            return new PlayerEvent.AdError((AdItem) adItem, code, (String) message, (readMask & 8) == 0 ? null : (AdConfig) adConfig);
        }
        // The helper throws a missing-field exception built from the seen mask, the required mask
        // 7 and the descriptor.
        PluginExceptionsKt.throwMissingFieldException(readMask, 7, descriptor);
        // Never reached, because the helper above always throws.
        throw null;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, PlayerEvent.AdError adError) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adError, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // The three required elements are written unconditionally in index order. The optional
        // fourth is written after them.
        beginStructure.encodeNullableSerializableElement(descriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdItem.class), null, new KSerializer[0]), adError.getAdItem());
        beginStructure.encodeIntElement(descriptor, 1, adError.getCode());
        beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, adError.getMessage());
        // the optional element is written when defaults are encoded or a value is set
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || adError.getAdConfig() != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdConfig.class), BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(AdConfig.class), new Annotation[0])), new KSerializer[0]), adError.getAdConfig());
        }
        beginStructure.endStructure(descriptor);
    }
}
