/*
 * Reads and writes SourceEvent.SubtitleRemoved as a one-element structure named subtitle, holding
 * the removed SubtitleTrack. The track goes through a ContextualSerializer, so the real serializer
 * comes from the format's serializers module when the call runs. Unlike the changed-subtitle
 * serializer, this element is read and written with the non-nullable element calls.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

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

import org.jetbrains.annotations.NotNull;

public final class SubtitleRemovedSerializer implements KSerializer<SourceEvent.SubtitleRemoved> {
    public static final SubtitleRemovedSerializer INSTANCE = new SubtitleRemovedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public SourceEvent.SubtitleRemoved deserialize(@NotNull Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        boolean decoding = true;
        int seen = 0;
        // Held as Object because the contextual serializer is raw; it is cast to SubtitleTrack
        // when the event is built.
        Object subtitleTrack = null;
        while (decoding) {
            int elementIndex = input.decodeElementIndex(serialDesc);
            if (elementIndex == -1) {
                decoding = false;
            } else {
                // Index 0 is the only declared element, so any other index throws
                // UnknownFieldException.
                if (elementIndex != 0) {
                    throw new UnknownFieldException(elementIndex);
                }
                // Decoded with the non-nullable call, so the contextual serializer receives the
                // value directly and no null handling is done here.
                subtitleTrack = input.decodeSerializableElement(serialDesc, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]), subtitleTrack);
                seen |= 1;
            }
        }
        input.endStructure(serialDesc);
        // Example: an empty structure leaves seen = 0, and 0 & 1 = 0 is not 1, so a missing-field
        // exception is thrown for subtitle.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, serialDesc);
        }
        return new SourceEvent.SubtitleRemoved((SubtitleTrack) subtitleTrack);
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull SourceEvent.SubtitleRemoved value) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Uses the same contextual lookup as deserialize; if no SubtitleTrack serializer is
        // registered in the module, writing fails as well.
        output.encodeSerializableElement(serialDesc, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]), value.getSubtitleTrack());
        output.endStructure(serialDesc);
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The helper creates the descriptor and registers its only element
        descriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.SourceEvent.SubtitleRemoved", null, 1, "subtitle", false);
    }

    private SubtitleRemovedSerializer() {
    }
}
