/*
 * Converts a time-changed event, which carries one required double named time, to and from
 * kotlinx.serialization. Deserialize reads indexed elements until the end marker, keeps the
 * decoded double and sets bit 1. It builds the event only when that bit is set. Serialize always
 * writes the time as a double element at index 0.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TimeChangedSerializer implements KSerializer<PlayerEvent.TimeChanged> {
    public static final TimeChangedSerializer INSTANCE = new TimeChangedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    private TimeChangedSerializer() {
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.TimeChanged", null, 1);
        // False marks time required. Its bit, 1, is the mask checked after decoding.
        pluginGeneratedSerialDescriptor.addElement("time", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }


    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public PlayerEvent.TimeChanged deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        beginStructure.decodeSequentially();
        boolean reading = true;
        int readMask = 0;
        // A placeholder only. Without bit 1, an exception is thrown, so a missing time never
        // becomes an event with 0.0.
        double time = 0.0d;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                // An index of -1 marks the end of the structure.
                reading = false;
            } else if (decodeElementIndex != 0) {
                // Only index 0 is declared. Any other index is rejected with that index.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // Decoded as a primitive double. A repeated element simply overwrites the earlier
                // value.
                time = beginStructure.decodeDoubleElement(descriptor, 0);
                readMask = 1 | readMask;
            }
        }
        beginStructure.endStructure(descriptor);
        // For example, an empty structure leaves readMask 0. Since 0 & 1 ≠ 1, the missing-field
        // helper below throws and names time.
        if (1 == (readMask & 1)) {
            return new PlayerEvent.TimeChanged(time);
        }
        PluginExceptionsKt.throwMissingFieldException(readMask, 1, descriptor);
        // Never reached, because the helper above always throws.
        throw null;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, PlayerEvent.TimeChanged timeChanged) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(timeChanged, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // The required time is written on every call as a primitive double.
        beginStructure.encodeDoubleElement(descriptor, 0, timeChanged.getTime());
        beginStructure.endStructure(descriptor);
    }
}
