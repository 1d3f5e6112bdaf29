/*
 * Converts BufferConfig to and from kotlinx.serialization structures with three optional elements:
 * audioAndVideo (index 0), startupThreshold (1) and restartThreshold (2). deserialize reads
 * elements in whatever order the decoder reports them and records each one in a bit mask. It then
 * fills every element that was not seen with a fixed default: a BufferMediaTypeConfig built
 * through its default-argument constructor, 2.5 and 5.0. serialize uses those same three defaults
 * to leave out unchanged elements unless the encoder asks for defaults, so the defaults in both
 * methods must be changed together.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.buffer.BufferConfig;
import com.bitmovin.player.api.buffer.BufferMediaTypeConfig;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BufferConfigSerializer implements KSerializer<BufferConfig> {
    /**
     * Single shared instance; the private constructor keeps callers on it.
     */
    public static final BufferConfigSerializer INSTANCE = new BufferConfigSerializer();
    /**
     * Built once in the static block; the order of addElement calls fixes the element indexes that
     * both deserialize and serialize branch on.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.buffer.BufferConfig", null, 3, "audioAndVideo", true);
        // startupThreshold and restartThreshold become indexes 1 and 2 and are flagged optional
        // (true), matching deserialize's fallback to 2.5 and 5.0 when they are absent.
        generatedDescriptor.addElement("startupThreshold", true);
        generatedDescriptor.addElement("restartThreshold", true);
        descriptor = generatedDescriptor;
    }

    private BufferConfigSerializer() {
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public BufferConfig deserialize(Decoder decoder) {
        int seen;
        double startupThreshold;
        double restartThreshold;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // The result of decodeSequentially is ignored, so every element is found through
        // decodeElementIndex in the loop below, whatever order the input uses.
        compositeDecoder.decodeSequentially();
        Object decodedAudioAndVideo = null;
        boolean decoding = true;
        double decodedRestartThreshold = 0.0d;
        double decodedStartupThreshold = 0.0d;
        // Bit (1 << index) is set for each decoded element; for example, input holding only
        // restartThreshold ends with mask 4.
        int seenMask = 0;
        while (decoding) {
            // -1 ends the loop; any index other than 0, 1 or 2 throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    // ContextualSerializer finds the BufferMediaTypeConfig serializer at runtime
                    // from the format's serializers module, and the previous value is passed in
                    // case the element appears twice.
                    decodedAudioAndVideo = compositeDecoder.decodeSerializableElement(descriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(BufferMediaTypeConfig.class), null, new KSerializer[0]), decodedAudioAndVideo);
                    seen = seenMask | 1;
                    seenMask = seen;
                } else if (index == 1) {
                    decodedStartupThreshold = compositeDecoder.decodeDoubleElement(descriptor, 1);
                    seen = seenMask | 2;
                    seenMask = seen;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    decodedRestartThreshold = compositeDecoder.decodeDoubleElement(descriptor, 2);
                    seen = seenMask | 4;
                    seenMask = seen;
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Every element is optional, so the required-fields mask is empty.
        if ((seenMask & 0) != 0) {
            aq.h1_2.c(seenMask, 0, descriptor);
            throw null;
        }
        Object audioAndVideo = decodedAudioAndVideo;
        double restartValue = decodedRestartThreshold;
        // Worked example: with mask 4, bits 1 and 2 are clear, so audioAndVideo and
        // startupThreshold (2.5) take defaults and only restartThreshold keeps its decoded value.
        if ((seenMask & 1) == 0) {
            audioAndVideo = new BufferMediaTypeConfig(0.0d, 1, null);
        }
        if ((seenMask & 2) == 0) {
            startupThreshold = 2.5d;
        } else {
            startupThreshold = decodedStartupThreshold;
        }
        if ((seenMask & 4) == 0) {
            restartThreshold = 5.0d;
        } else {
            restartThreshold = restartValue;
        }
        return new BufferConfig((BufferMediaTypeConfig) audioAndVideo, startupThreshold, restartThreshold);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, BufferConfig value) {
        boolean encodeAudioAndVideo;
        boolean encodeStartupThreshold;
        boolean encodeRestartThreshold;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Elements equal to their defaults are skipped unless the encoder asks for them.
        if (!compositeEncoder.shouldEncodeElementDefault(descriptor, 0)) {
            // XOR with true negates the equality, so audioAndVideo is written only when it differs
            // from the default object that deserialize would substitute.
            encodeAudioAndVideo = Intrinsics.areEqual(value.getAudioAndVideo(), new BufferMediaTypeConfig(0.0d, 1, null)) ^ true;
        } else {
            encodeAudioAndVideo = true;
        }
        if (encodeAudioAndVideo) {
            compositeEncoder.encodeSerializableElement(descriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(BufferMediaTypeConfig.class), null, new KSerializer[0]), value.getAudioAndVideo());
        }
        if (!compositeEncoder.shouldEncodeElementDefault(descriptor, 1)) {
            // Double.compare decides "equal to default": exactly 2.5 is skipped, while NaN
            // compares unequal to 2.5 and is therefore written.
            encodeStartupThreshold = Double.compare(value.getStartupThreshold(), 2.5d) != 0;
        } else {
            encodeStartupThreshold = true;
        }
        if (encodeStartupThreshold) {
            compositeEncoder.encodeDoubleElement(descriptor, 1, value.getStartupThreshold());
        }
        if (!compositeEncoder.shouldEncodeElementDefault(descriptor, 2)) {
            // The 5.0 here must stay the same as the fallback in deserialize, or an omitted value
            // would come back different.
            encodeRestartThreshold = Double.compare(value.getRestartThreshold(), 5.0d) != 0;
        } else {
            encodeRestartThreshold = true;
        }
        if (encodeRestartThreshold) {
            compositeEncoder.encodeDoubleElement(descriptor, 2, value.getRestartThreshold());
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
