/*
 * Converts a cast-waiting-for-device event to and from kotlinx.serialization. The event carries a
 * single required cast payload. The payload's serializer is resolved contextually from the
 * format's serializers module with no fallback. Decoding loops until the end-of-structure index,
 * marks the payload as seen in bit 1, and builds the event only if that bit is set. Encoding
 * writes the payload at index 0 unconditionally.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.CastPayload;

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

public final class CastWaitingForDeviceSerializer implements KSerializer<PlayerEvent.CastWaitingForDevice> {
    public static final CastWaitingForDeviceSerializer INSTANCE = new CastWaitingForDeviceSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    private CastWaitingForDeviceSerializer() {
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastWaitingForDevice", null, 1);
        // False makes castPayload required. The mask value 1 checked after decoding stands for
        // this element.
        pluginGeneratedSerialDescriptor.addElement("castPayload", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }


    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public PlayerEvent.CastWaitingForDevice deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Receives each decoded payload and is handed back as the previous value when the element
        // repeats.
        Object castPayload = null;
        beginStructure.decodeSequentially();
        boolean reading = true;
        int readMask = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // An index of -1 is the decoder's signal that the structure has no more elements.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // Non-nullable decode through a contextual serializer with no fallback. A format
                // whose module lacks a CastPayload entry cannot decode this element.
                castPayload = beginStructure.decodeSerializableElement(descriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(CastPayload.class), null, new KSerializer[0]), castPayload);
                readMask = 1 | readMask;
            }
        }
        beginStructure.endStructure(descriptor);
        // For example, input holding only unrelated data never sets bit 1. Then 0 & 1 ≠ 1, and the
        // event is not built.
        if (1 == (readMask & 1)) {
            return new PlayerEvent.CastWaitingForDevice((CastPayload) castPayload);
        }
        PluginExceptionsKt.throwMissingFieldException(readMask, 1, descriptor);
        // Never reached, because the missing-field helper above always throws.
        throw null;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, PlayerEvent.CastWaitingForDevice castWaitingForDevice) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(castWaitingForDevice, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Written every time, because the element is required. The serializer matches the one used
        // for decoding.
        beginStructure.encodeSerializableElement(descriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(CastPayload.class), null, new KSerializer[0]), castWaitingForDevice.getCastPayload());
        beginStructure.endStructure(descriptor);
    }
}
