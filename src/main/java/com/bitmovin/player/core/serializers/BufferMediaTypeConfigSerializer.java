/*
 * Converts BufferMediaTypeConfig, which holds only a forward buffer duration, to and from a
 * one-element structure. The element is optional with a default of 50.0. serialize leaves it out
 * when the value is exactly 50.0 and the encoder does not ask for defaults, and deserialize
 * restores 50.0 when it is absent.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.buffer.BufferMediaTypeConfig;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BufferMediaTypeConfigSerializer implements KSerializer<BufferMediaTypeConfig> {
    public static final BufferMediaTypeConfigSerializer INSTANCE = new BufferMediaTypeConfigSerializer();
    // Creates the descriptor together with its only element.
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR = com.amplifyframework.predictions.models.e_2.a(
            "com.bitmovin.player.api.buffer.BufferMediaTypeConfig", null, 1, "forwardDuration", true);

    private BufferMediaTypeConfigSerializer() {}

    @Override
    public BufferMediaTypeConfig deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        double forwardDuration = 0.0;
        // One bit per element that was read.
        int seenMask = 0;
        boolean decoding = true;
        while (decoding) {
            // Yields 0 for the duration element or DECODE_DONE at the end; any other index throws.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    decoding = false;
                    break;
                case 0:
                    forwardDuration = compositeDecoder.decodeDoubleElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, descriptor);
            throw null;
        }
        // A clear bit 0 means the element never arrived. Example: an empty structure gives
        // seenMask 0 and a duration of 50.0, while an input of 30.0 gives 30.0. This literal must
        // match the one in serialize.
        double duration = (seenMask & 1) == 0 ? 50.0 : forwardDuration;
        return new BufferMediaTypeConfig(duration);
    }

    @Override
    public void serialize(Encoder encoder, BufferMediaTypeConfig value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Double.compare returns 0 only for exactly 50.0 here. So 49.5 is written, while 50.0 is
        // dropped unless the encoder requests defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || Double.compare(value.getForwardDuration(), 50.0) != 0) {
            compositeEncoder.encodeDoubleElement(descriptor, 0, value.getForwardDuration());
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
