/*
 * Converts PlayerEvent.Error to and from a structure with two required elements: the error code,
 * handled by PlayerErrorCodeSerializer, and the message string. Decoding records each arrival in a
 * bitmask and builds the event only when both are present. Encoding always writes both in index
 * order.
 */
package com.bitmovin.player.core.serializers;

import com.amplifyframework.predictions.models.DescriptorFactory;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PlayerErrorEventSerializer implements KSerializer<PlayerEvent.Error> {
    public static final PlayerErrorEventSerializer INSTANCE = new PlayerErrorEventSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor declares code and message as required; the methods below treat index 0 as
        // code and index 1 as message.
        PluginGeneratedSerialDescriptor generatedDescriptor = DescriptorFactory.create("com.bitmovin.player.api.event.PlayerEvent.Error", null, 2, "code", false);
        generatedDescriptor.addElement("message", false);
        descriptor = generatedDescriptor;
    }

    private PlayerErrorEventSerializer() {
    }

    @Override
    public PlayerEvent.Error deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        boolean decoding = true;
        int seen = 0;
        Object code = null;
        String message = null;
        while (decoding) {
            // Loops until the decoder returns -1; any index other than 0 or 1 raises
            // UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // The code is delegated to PlayerErrorCodeSerializer, and the value read so far is
                // passed back as the previous value.
                code = beginStructure.decodeSerializableElement(descriptor2, 0, PlayerErrorCodeSerializer.INSTANCE, code);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                message = beginStructure.decodeStringElement(descriptor2, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Bit 1 stands for code and bit 2 for message, and both must be set. Example: only a
        // message gives seen = 2, and 2 & 3 = 2, so the missing-field error names code.
        int requiredSeen = seen & 3;
        if (3 == requiredSeen) {
            // The third constructor argument is passed as null, so decoding restores only code and
            // message.
            return new PlayerEvent.Error((PlayerErrorCode) code, message, null);
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor2);
        throw null;
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.Error value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeSerializableElement(descriptor2, 0, PlayerErrorCodeSerializer.INSTANCE, value.getCode());
        // message goes through encodeStringElement, which takes a non-null String.
        beginStructure.encodeStringElement(descriptor2, 1, value.getMessage());
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
