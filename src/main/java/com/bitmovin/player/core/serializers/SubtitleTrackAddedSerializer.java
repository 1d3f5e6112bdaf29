/*
 * Reads and writes SourceEvent.SubtitleTrackAdded as a one-element structure whose element
 * "subtitle" holds the event's SubtitleTrack. The track goes through a ContextualSerializer with
 * no fallback, so a SubtitleTrack serializer must be registered in the serializers module of the
 * format in use, or encoding and decoding fail. The element is required when decoding.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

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

public final class SubtitleTrackAddedSerializer implements KSerializer<SourceEvent.SubtitleTrackAdded> {
    public static final SubtitleTrackAddedSerializer INSTANCE = new SubtitleTrackAddedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // One element, so the only valid decoded index is 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleTrackAdded", (GeneratedSerializer<?>) null, 1);
        pluginGeneratedSerialDescriptor.addElement("subtitle", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private SubtitleTrackAddedSerializer() {
    }

    @Override
    public SourceEvent.SubtitleTrackAdded deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        boolean reading = true;
        Object subtitleTrack = null;
        // Bit 0 records that the subtitle element was read.
        int seenMask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, marking the end of the structure.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                // A new ContextualSerializer is built for each element and looks up the
                // SubtitleTrack serializer in the decoder's serializers module; the previous value
                // is passed as the old value.
                subtitleTrack = composite.decodeSerializableElement(desc, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]), subtitleTrack);
                seenMask |= 1;
            }
        }
        composite.endStructure(desc);
        // Worked example: with no subtitle element, seenMask stays 0 and 0 & 1 = 0, so a
        // missing-field exception is thrown before any event is built around a null track.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, desc);
            throw null;
        }
        return new SourceEvent.SubtitleTrackAdded((SubtitleTrack) subtitleTrack);
    }

    @Override
    public void serialize(Encoder encoder, SourceEvent.SubtitleTrackAdded subtitleTrackAdded) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(subtitleTrackAdded, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Uses the same contextual lookup as decoding, so written and read tracks go through one
        // registered serializer; the non-nullable path is used here.
        composite.encodeSerializableElement(desc, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]), subtitleTrackAdded.getSubtitleTrack());
        composite.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
