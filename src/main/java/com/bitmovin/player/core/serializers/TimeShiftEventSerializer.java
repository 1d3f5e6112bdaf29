/*
 * Converts PlayerEvent.TimeShift to and from two required double elements, position at index 0 and
 * target at index 1. Decoding tracks both in a bitmask and fails with a missing-field error unless
 * both arrive. Encoding always writes both.
 */
package com.bitmovin.player.core.serializers;

import com.amplifyframework.predictions.models.DescriptorFactory;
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

public final class TimeShiftEventSerializer implements KSerializer<PlayerEvent.TimeShift> {
    public static final TimeShiftEventSerializer INSTANCE = new TimeShiftEventSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor declares position and target as required, in the index order the methods
        // below rely on.
        PluginGeneratedSerialDescriptor generatedDescriptor = DescriptorFactory.create("com.bitmovin.player.api.event.PlayerEvent.TimeShift", null, 2, "position", false);
        generatedDescriptor.addElement("target", false);
        descriptor = generatedDescriptor;
    }

    private TimeShiftEventSerializer() {
    }

    @Override
    public PlayerEvent.TimeShift deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        boolean decoding = true;
        int seen = 0;
        // The zero starts are placeholders only; the presence check after the loop keeps them from
        // reaching an event.
        double target = 0.0d;
        double position = 0.0d;
        while (decoding) {
            // Loops until the decoder returns -1; any index beyond 1 raises UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                position = beginStructure.decodeDoubleElement(descriptor2, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                target = beginStructure.decodeDoubleElement(descriptor2, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: input with only target gives seen = 2, and 2 & 3 = 2, so position is reported
        // missing rather than defaulting to 0.0.
        int requiredSeen = seen & 3;
        if (3 == requiredSeen) {
            // The constructor takes position first and target second, matching the element order.
            return new PlayerEvent.TimeShift(position, target);
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor2);
        throw null;
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.TimeShift value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // There is no default skipping: both values are written whatever they hold.
        beginStructure.encodeDoubleElement(descriptor2, 0, value.getPosition());
        beginStructure.encodeDoubleElement(descriptor2, 1, value.getTarget());
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
