/*
 * Converts VideoPlaybackQualityChanged, which holds an old and a new VideoQuality, to and from a
 * two-element structure. The element names sourceQuality and targetQuality map, in index order, to
 * the event's old and new quality. Each is a nullable value whose serializer is resolved
 * contextually from the format's serializers module. Both elements are required on input even when
 * null, and serialize always writes both.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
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

public final class VideoPlaybackQualityChangedSerializer implements KSerializer<PlayerEvent.VideoPlaybackQualityChanged> {
    public static final VideoPlaybackQualityChangedSerializer INSTANCE = new VideoPlaybackQualityChangedSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // Creates the descriptor together with its first element.
        PluginGeneratedSerialDescriptor serialDescriptor = com.amplifyframework.predictions.models.e_2.a(
                "com.bitmovin.player.api.event.PlayerEvent.VideoPlaybackQualityChanged", null, 2, "sourceQuality",
                false);
        // Index 1 is targetQuality, which carries the event's new quality; sourceQuality at index
        // 0 carries the old one.
        serialDescriptor.addElement("targetQuality", false);
        DESCRIPTOR = serialDescriptor;
    }

    private VideoPlaybackQualityChangedSerializer() {}

    @Override
    public PlayerEvent.VideoPlaybackQualityChanged deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        // Both variables stay null until their element is read; a null left in them is valid only
        // if the element was present with a null value.
        Object newVideoQuality = null;
        Object oldVideoQuality = null;
        boolean decoding = true;
        // One bit per element that was read.
        int seenMask = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    // Index 0, written under the name sourceQuality, fills the event's old
                    // quality.
                    oldVideoQuality = compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
                            new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(VideoQuality.class), null,
                                    new KSerializer[0]), oldVideoQuality);
                    seenMask |= 1;
                    break;
                case 1:
                    // Index 1, written under the name targetQuality, fills the event's new
                    // quality.
                    newVideoQuality = compositeDecoder.decodeNullableSerializableElement(descriptor, 1,
                            new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(VideoQuality.class), null,
                                    new KSerializer[0]), newVideoQuality);
                    seenMask |= 2;
                    break;
                case CompositeDecoder.DECODE_DONE:
                    decoding = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Mask 3 covers both elements. Example: input with only sourceQuality gives seenMask 1,
        // which is not 3, so decoding fails.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, descriptor);
            throw null;
        }
        // The constructor takes the old quality first and the new one second; swapping these
        // arguments would exchange them in every decoded event.
        return new PlayerEvent.VideoPlaybackQualityChanged((VideoQuality) oldVideoQuality,
                (VideoQuality) newVideoQuality);
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.VideoPlaybackQualityChanged value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Null qualities are written explicitly, because deserialize requires both indexes to be
        // present.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0,
                new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(VideoQuality.class), null,
                        new KSerializer[0]), value.getOldVideoQuality());
        // Written second so the indexes match the descriptor order that deserialize switches on.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1,
                new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(VideoQuality.class), null,
                        new KSerializer[0]), value.getNewVideoQuality());
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
