/*
 * Reads and writes SourceEvent.SubtitleChanged as two nullable elements: sourceSubtitle at index 0
 * holds the old track and targetSubtitle at index 1 holds the new one. Each track goes through a
 * ContextualSerializer for SubtitleTrack, so the serializer that does the real work is looked up
 * in the format's serializers module when the call runs. deserialize gathers both fields into a
 * bit mask and builds the event only once both were read.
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

public final class SubtitleChangedSerializer implements KSerializer<SourceEvent.SubtitleChanged> {
    public static final SubtitleChangedSerializer INSTANCE = new SubtitleChangedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public SourceEvent.SubtitleChanged deserialize(@NotNull Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        boolean decoding = true;
        int seen = 0;
        // Held as Object because the contextual serializer is raw; both are cast to SubtitleTrack
        // when the event is built.
        Object newTrack = null;
        Object oldTrack = null;
        while (decoding) {
            int elementIndex = input.decodeElementIndex(serialDesc);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                // The contextual serializer has no fallback and no type arguments, so if no
                // SubtitleTrack serializer is registered in the module, the lookup throws instead
                // of decoding.
                oldTrack = input.decodeNullableSerializableElement(serialDesc, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]), oldTrack);
                // The element is nullable, so a null track is accepted and still sets its bit as
                // present.
                seen |= 1;
            } else {
                if (elementIndex != 1) {
                    throw new UnknownFieldException(elementIndex);
                }
                newTrack = input.decodeNullableSerializableElement(serialDesc, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]), newTrack);
                seen |= 2;
            }
        }
        input.endStructure(serialDesc);
        // Example: input with only sourceSubtitle gives seen = 1, and 1 & 3 = 1 is not 3, so a
        // missing-field exception is thrown for targetSubtitle.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, serialDesc);
        }
        // The constructor takes the old track first and the new track second, matching indices 0
        // and 1.
        return new SourceEvent.SubtitleChanged((SubtitleTrack) oldTrack, (SubtitleTrack) newTrack);
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull SourceEvent.SubtitleChanged value) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // The element names differ from the getters: the old track is written as sourceSubtitle
        // and the new track as targetSubtitle.
        output.encodeNullableSerializableElement(serialDesc, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]), value.getOldSubtitleTrack());
        output.encodeNullableSerializableElement(serialDesc, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]), value.getNewSubtitleTrack());
        output.endStructure(serialDesc);
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The helper creates the descriptor and registers its first element
        PluginGeneratedSerialDescriptor serialDescriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.SourceEvent.SubtitleChanged", null, 2, "sourceSubtitle", false);
        // Registers the second element; the count of 2 passed above must match the elements added.
        serialDescriptor.addElement("targetSubtitle", false);
        descriptor = serialDescriptor;
    }

    private SubtitleChangedSerializer() {
    }
}
