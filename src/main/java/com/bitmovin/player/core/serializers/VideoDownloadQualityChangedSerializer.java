/*
 * Reads and writes SourceEvent.VideoDownloadQualityChanged as a two-element structure:
 * "sourceQuality" holds the event's old video quality and "targetQuality" its new one. Both are
 * nullable VideoQuality values handled by a ContextualSerializer, so the format's serializers
 * module must supply the VideoQuality serializer. Each element must appear in the input even when
 * its value is null, and the constructor receives the source quality first, then the target.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VideoDownloadQualityChangedSerializer implements KSerializer<SourceEvent.VideoDownloadQualityChanged> {
    public static final VideoDownloadQualityChangedSerializer INSTANCE = new VideoDownloadQualityChangedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Two elements; their order fixes which index carries the old quality and which the new.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoDownloadQualityChanged", (GeneratedSerializer<?>) null, 2);
        pluginGeneratedSerialDescriptor.addElement("sourceQuality", false);
        pluginGeneratedSerialDescriptor.addElement("targetQuality", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private VideoDownloadQualityChangedSerializer() {
    }

    @Override
    public SourceEvent.VideoDownloadQualityChanged deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        boolean reading = true;
        Object targetQuality = null;
        Object sourceQuality = null;
        // Bit 0 marks sourceQuality as read and bit 1 marks targetQuality; both are required.
        int seenMask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Nullable decode: a null old quality is accepted and still sets bit 0; a new
                // ContextualSerializer is built for each element.
                sourceQuality = composite.decodeNullableSerializableElement(desc, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]), sourceQuality);
                seenMask |= 1;
            } else if (index == 1) {
                targetQuality = composite.decodeNullableSerializableElement(desc, 1, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]), targetQuality);
                seenMask |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // Worked example: input holding only targetQuality gives seenMask 2, and 2 & 3 = 2, so a
        // missing-field exception for sourceQuality is thrown.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, desc);
            throw null;
        }
        // Argument order matters: the first parameter receives the value written from
        // getOldVideoQuality and the second the value written from getNewVideoQuality.
        return new SourceEvent.VideoDownloadQualityChanged((VideoQuality) sourceQuality, (VideoQuality) targetQuality);
    }

    @Override
    public void serialize(Encoder encoder, SourceEvent.VideoDownloadQualityChanged videoDownloadQualityChanged) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(videoDownloadQualityChanged, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Index 0 takes the old quality and index 1 the new one, matching the element names and
        // the order deserialize expects.
        composite.encodeNullableSerializableElement(desc, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]), videoDownloadQualityChanged.getOldVideoQuality());
        composite.encodeNullableSerializableElement(desc, 1, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0]), videoDownloadQualityChanged.getNewVideoQuality());
        composite.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
