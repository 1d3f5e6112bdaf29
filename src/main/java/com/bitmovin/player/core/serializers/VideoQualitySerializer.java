/*
 * Converts a VideoQuality to and from a seven-element structure in the fixed order id, label,
 * bitrate, codec, frame rate, width and height. serialize writes every element in that index
 * order, with label and codec as nullable strings. deserialize accepts the elements in whatever
 * order the decoder reports and sets one mask bit per index. After closing the structure, it
 * requires all seven bits before constructing the object, so a nullable element must still be
 * present even when its value is null.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.media.video.quality.VideoQuality;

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
import kotlinx.serialization.internal.StringSerializer;

public final class VideoQualitySerializer implements KSerializer<VideoQuality> {
    public static final VideoQualitySerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new VideoQualitySerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.media.video.quality.VideoQuality", null, 7, "id", false);
        // Elements 1 to 6 are appended in index order. serialize and deserialize address values by
        // these indices, so reordering the calls would change which value each index carries.
        serialDescriptor.addElement("label", false);
        serialDescriptor.addElement("bitrate", false);
        serialDescriptor.addElement("codec", false);
        serialDescriptor.addElement("frameRate", false);
        serialDescriptor.addElement("width", false);
        serialDescriptor.addElement("height", false);
        descriptor = serialDescriptor;
    }

    private VideoQualitySerializer() {
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public VideoQuality deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        int seen = 0;
        // The numeric locals start at zero only as placeholders. The mask check below ensures the
        // object is built only if every element was actually read.
        int bitrate = 0;
        int width = 0;
        int height = 0;
        boolean reading = true;
        String id = null;
        String codec = null;
        // Typed as Object because the nullable decode returns an untyped value. A decoded null
        // stays null and becomes a null label.
        Object label = null;
        float frameRate = 0.0f;
        while(reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    id = compositeDecoder.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    // The previous label is passed as the old value, and it is null unless index 1
                    // appears twice.
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, label);
                    seen |= 2;
                    break;
                }
                case 2: {
                    bitrate = compositeDecoder.decodeIntElement(descriptor, 2);
                    seen |= 4;
                    break;
                }
                case 3: {
                    codec = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, codec);
                    seen |= 8;
                    break;
                }
                case 4: {
                    frameRate = compositeDecoder.decodeFloatElement(descriptor, 4);
                    seen |= 16;
                    break;
                }
                case 5: {
                    width = compositeDecoder.decodeIntElement(descriptor, 5);
                    seen |= 0x20;
                    break;
                }
                case 6: {
                    height = compositeDecoder.decodeIntElement(descriptor, 6);
                    seen |= 64;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // 0x7F sets bits 0 to 6, one per element. If height is missing, seen is 0x3F, and 0x3F &
        // 0x7F = 0x3F ≠ 0x7F, so a missing field exception is thrown.
        if((seen & 0x7F) != 0x7F) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0x7F, descriptor);
            throw null;
        }
        // The arguments follow the constructor's order, and only label needs a cast from its
        // untyped local.
        return new VideoQuality(id, ((String)label), bitrate, codec, frameRate, width, height);
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, VideoQuality value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, value.getId());
        // Label and codec are written through the nullable call, so a null is encoded as a null
        // value and not skipped. This keeps the element present for the required-field check when
        // decoding.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.getLabel());
        compositeEncoder.encodeIntElement(descriptor, 2, value.getBitrate());
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.getCodec());
        compositeEncoder.encodeFloatElement(descriptor, 4, value.getFrameRate());
        compositeEncoder.encodeIntElement(descriptor, 5, value.getWidth());
        compositeEncoder.encodeIntElement(descriptor, 6, value.getHeight());
        compositeEncoder.endStructure(descriptor);
    }

    @Override  // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return VideoQualitySerializer.descriptor;
    }
}
