/*
 * Serializes the DurationChanged source event as a structure of two doubles, from at index 0 and
 * to at index 1. serialize writes both getters in order. deserialize accepts them in any order,
 * tracks them in a two-bit mask and builds the event only when both were read.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;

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

public final class DurationChangedSerializer implements KSerializer<SourceEvent.DurationChanged> {

    public static final DurationChangedSerializer INSTANCE;

    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        INSTANCE = new DurationChangedSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.SourceEvent.DurationChanged", null, 2, "from", false);
        // to takes index 1; both elements are non-optional, so neither may be left out of the
        // input.
        serialDescriptor.addElement("to", false);
        DESCRIPTOR = serialDescriptor;
    }

    private DurationChangedSerializer() {
    }

    @Override
    public SourceEvent.DurationChanged deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        boolean decoding = true;
        // Bit value 1 marks from and 2 marks to; a repeated element overwrites the earlier value.
        int seenMask = 0;
        double from = 0.0d;
        double to = 0.0d;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                from = compositeDecoder.decodeDoubleElement(descriptor, 0);
                seenMask |= 1;
            } else {
                // Any index other than -1, 0 or 1 is an element this descriptor lacks.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                to = compositeDecoder.decodeDoubleElement(descriptor, 1);
                seenMask |= 2;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Example: input with only to gives seenMask 2, and 2 & 3 is 2, so the exception below
        // reports from as missing; with both present the mask is 3 and the event is returned.
        if (3 == (seenMask & 3)) {
            return new SourceEvent.DurationChanged(from, to);
        }
        PluginExceptionsKt.throwMissingFieldException(seenMask, 3, descriptor);
        throw null;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, SourceEvent.DurationChanged value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // NaN and infinite values are passed to the encoder as they are, and whether the output
        // accepts them depends on the format's configuration.
        compositeEncoder.encodeDoubleElement(descriptor, 0, value.getFrom());
        compositeEncoder.encodeDoubleElement(descriptor, 1, value.getTo());
        compositeEncoder.endStructure(descriptor);
    }
}
