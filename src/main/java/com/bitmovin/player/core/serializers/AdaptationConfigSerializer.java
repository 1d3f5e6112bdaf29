/*
 * Converts AdaptationConfig to and from a structure of five optional elements. serialize leaves
 * out an element whose value equals its default unless the encoder asks for defaults. deserialize
 * records in a bit mask which elements arrived and fills the others from the same defaults, so the
 * two methods must use matching defaults. videoAdaptation is not a constructor argument: it is set
 * afterwards, and only when it was read. Both methods use the single static descriptor, whose
 * element order fixes the indexes 0 to 4 used in the switch and in the encode calls.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.media.AdaptationConfig;
import com.bitmovin.player.api.media.video.quality.VideoAdaptation;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.lang.annotation.Annotation;

public final class AdaptationConfigSerializer implements KSerializer<AdaptationConfig> {
    public static final AdaptationConfigSerializer INSTANCE = new AdaptationConfigSerializer();
    /**
     * Holds the five element names in index order; the true flag on each marks it optional, which
     * is why deserialize requires none of them.
     */
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // Creates the descriptor together with its first element.
        PluginGeneratedSerialDescriptor serialDescriptor = com.amplifyframework.predictions.models.e_2.a(
                "com.bitmovin.player.api.media.AdaptationConfig", null, 5, "initialBandwidthEstimateOverride", true);
        // Indexes follow the order of addition: this is index 1, then allowRebuffering 2, preload
        // 3 and videoAdaptation 4. Reordering these lines shifts the indexes that both methods
        // hardcode.
        serialDescriptor.addElement("maxSelectableVideoBitrate", true);
        serialDescriptor.addElement("allowRebuffering", true);
        serialDescriptor.addElement("preload", true);
        serialDescriptor.addElement("videoAdaptation", true);
        DESCRIPTOR = serialDescriptor;
    }

    private AdaptationConfigSerializer() {}

    @Override
    public AdaptationConfig deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        // Value used when allowRebuffering is absent from the input; it matches serialize, which
        // leaves the element out only when rebuffering is allowed.
        boolean defaultAllowRebuffering = true;
        boolean decoding = true;
        boolean preload = false;
        // One bit per element that was read.
        int seenMask = 0;
        int maxSelectableVideoBitrate = 0;
        boolean allowRebuffering = false;
        Object videoAdaptation = null;
        Object initialBandwidthEstimateOverride = null;
        while (decoding) {
            // Yields the index of the next element present in the input, or DECODE_DONE at the end
            // of the structure; any index other than 0 to 4 falls to the default branch and
            // throws.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    decoding = false;
                    break;
                case 0:
                    // The value from any earlier occurrence is passed back to the decoder, and
                    // null is an accepted result for this element.
                    initialBandwidthEstimateOverride = compositeDecoder.decodeNullableSerializableElement(descriptor,
                            0, LongSerializer.INSTANCE, initialBandwidthEstimateOverride);
                    // Bit n of the mask stands for element index n, so 1, 2, 4, 8 and 0x10 mark
                    // indexes 0 to 4.
                    seenMask |= 1;
                    break;
                case 1:
                    maxSelectableVideoBitrate = compositeDecoder.decodeIntElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    allowRebuffering = compositeDecoder.decodeBooleanElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    preload = compositeDecoder.decodeBooleanElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    // The polymorphic serializer works out the concrete VideoAdaptation subtype
                    // from the encoded data at runtime instead of fixing one class here.
                    videoAdaptation = compositeDecoder.decodeNullableSerializableElement(descriptor, 4,
                            new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(VideoAdaptation.class),
                                    new Annotation[0]), videoAdaptation);
                    seenMask |= 0x10;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before any defaults are applied or the config is built.
        compositeDecoder.endStructure(descriptor);
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, descriptor);
            throw null;
        }
        // Elements missing from the input fall back to their defaults.
        Object bandwidthEstimate = (seenMask & 1) == 0 ? null : initialBandwidthEstimateOverride;
        int maxBitrate = (seenMask & 2) == 0
                ? AdaptationConfig.Companion.getDEFAULT_MAX_SELECTABLE_VIDEO_BITRATE() : maxSelectableVideoBitrate;
        boolean rebufferingAllowed = (seenMask & 4) != 0 ? allowRebuffering : defaultAllowRebuffering;
        boolean preloadEnabled = (seenMask & 8) == 0 ? AdaptationConfig.Companion.getDEFAULT_PRELOAD() : preload;
        AdaptationConfig config = new AdaptationConfig((Long) bandwidthEstimate, maxBitrate, rebufferingAllowed,
                preloadEnabled);
        // Applied through the setter after construction and only when the element was read;
        // otherwise the value the constructor sets is left in place.
        if ((seenMask & 0x10) != 0) {
            config.setVideoAdaptation((VideoAdaptation) videoAdaptation);
        }
        return config;
    }

    @Override
    public void serialize(Encoder encoder, AdaptationConfig value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Elements holding their default value are only written when the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.getInitialBandwidthEstimateOverride() != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE,
                    value.getInitialBandwidthEstimateOverride());
        }
        // Example: a bitrate equal to the companion default is skipped, and any other value is
        // written; deserialize restores that same default when the element is missing.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.getMaxSelectableVideoBitrate()
                != AdaptationConfig.Companion.getDEFAULT_MAX_SELECTABLE_VIDEO_BITRATE()) {
            compositeEncoder.encodeIntElement(descriptor, 1, value.getMaxSelectableVideoBitrate());
        }
        // Rebuffering allowed is the default (true on decode), so the element is written only when
        // it is false or when defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || !value.isRebufferingAllowed()) {
            compositeEncoder.encodeBooleanElement(descriptor, 2, value.isRebufferingAllowed());
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.getPreload() != AdaptationConfig.Companion.getDEFAULT_PRELOAD()) {
            compositeEncoder.encodeBooleanElement(descriptor, 3, value.getPreload());
        }
        // Null counts as the default for both nullable elements, index 0 and index 4, so a null
        // value is written only on request.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.getVideoAdaptation() != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4,
                    new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(VideoAdaptation.class),
                            new Annotation[0]), value.getVideoAdaptation());
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
