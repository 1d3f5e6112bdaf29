/*
 * Converts VrViewingWindowConfig to and from four optional double elements: maxPitch, maxYaw,
 * minPitch and minYaw. On decode, absent elements are filled with defaults. On encode, an element
 * equal to its default is skipped unless the format asks for defaults, so the default values in
 * both methods must match.
 */
package com.bitmovin.player.core.serializers;

import com.amplifyframework.predictions.models.DescriptorFactory;
import com.bitmovin.player.api.vr.VrViewingWindowConfig;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VrViewingWindowConfigSerializer implements KSerializer<VrViewingWindowConfig> {
    public static final VrViewingWindowConfigSerializer INSTANCE = new VrViewingWindowConfigSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Index order 0 to 3 is maxPitch, maxYaw, minPitch, minYaw, the same order the constructor
        // takes.
        PluginGeneratedSerialDescriptor generatedDescriptor = DescriptorFactory.create("com.bitmovin.player.api.vr.VrViewingWindowConfig", null, 4, "maxPitch", true);
        generatedDescriptor.addElement("maxYaw", true);
        generatedDescriptor.addElement("minPitch", true);
        generatedDescriptor.addElement("minYaw", true);
        descriptor = generatedDescriptor;
    }

    private VrViewingWindowConfigSerializer() {
    }

    @Override
    public VrViewingWindowConfig deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        boolean decoding = true;
        int seen = 0;
        double minYaw = 0.0d;
        double minPitch = 0.0d;
        double maxYaw = 0.0d;
        double maxPitch = 0.0d;
        while (decoding) {
            // Loops until the decoder returns -1; an index above 3 raises UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                maxPitch = beginStructure.decodeDoubleElement(descriptor2, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                maxYaw = beginStructure.decodeDoubleElement(descriptor2, 1);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                minPitch = beginStructure.decodeDoubleElement(descriptor2, 2);
                seen |= 4;
            } else if (decodeElementIndex == 3) {
                minYaw = beginStructure.decodeDoubleElement(descriptor2, 3);
                seen |= 8;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        if ((0 & seen) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, descriptor2);
            throw null;
        }
        // Defaults are maxPitch 90, maxYaw 360, minPitch -90 and minYaw 0. Example: input with
        // only maxYaw 180 gives seen = 2, so the result is (90, 180, -90, 0).
        if ((seen & 1) == 0) {
            maxPitch = 90.0d;
        }
        if ((seen & 2) == 0) {
            maxYaw = 360.0d;
        }
        if ((seen & 4) == 0) {
            minPitch = -90.0d;
        }
        if ((seen & 8) == 0) {
            minYaw = 0.0d;
        }
        // Arguments are positional in element-index order; swapping them would exchange the pitch
        // and yaw limits.
        return new VrViewingWindowConfig(maxPitch, maxYaw, minPitch, minYaw);
    }

    @Override
    public void serialize(Encoder encoder, VrViewingWindowConfig value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Written when defaults are requested or when the value differs from 90.0. Double.compare
        // treats -0.0 as different from 0.0, so a minYaw of -0.0 is still written below.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || Double.compare(value.getMaxPitch(), 90.0d) != 0) {
            beginStructure.encodeDoubleElement(descriptor2, 0, value.getMaxPitch());
        }
        // The 360.0 here must equal the decode default for maxYaw, or a skipped value would come
        // back changed.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || Double.compare(value.getMaxYaw(), 360.0d) != 0) {
            beginStructure.encodeDoubleElement(descriptor2, 1, value.getMaxYaw());
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || Double.compare(value.getMinPitch(), -90.0d) != 0) {
            beginStructure.encodeDoubleElement(descriptor2, 2, value.getMinPitch());
        }
        // 0.0 is the default here, matching the decode fallback for minYaw.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || Double.compare(value.getMinYaw(), 0.0d) != 0) {
            beginStructure.encodeDoubleElement(descriptor2, 3, value.getMinYaw());
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
