/*
 * Maps SourceEvent.AudioAdded to a two-element structure, "track" at index 0 and "time" at index
 * 1, using kotlinx.serialization. The track goes through a contextual serializer with no fallback,
 * so the format's serializers module has to supply one for AudioTrack; the time is a plain double.
 * deserialize reads elements in whatever order the decoder reports them, records each in a bit
 * mask, and builds the event only when both bits are set. serialize writes index 0 and then index
 * 1.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AudioAddedEventSerializer implements KSerializer<SourceEvent.AudioAdded> {
    public static final AudioAddedEventSerializer INSTANCE = new AudioAddedEventSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Both elements are declared non-optional, which the mask check in deserialize enforces.
        PluginGeneratedSerialDescriptor audioAdded = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioAdded", null, 2);
        audioAdded.addElement("track", false);
        audioAdded.addElement("time", false);
        descriptor = audioAdded;
    }

    private AudioAddedEventSerializer() {
    }

    @Override
    public SourceEvent.AudioAdded deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        double time = 0.0d;
        Object track = null;
        boolean reading = true;
        // Bit value 1 marks track and 2 marks time. For example, an input holding only time ends
        // with mask 2, and 2 & 3 = 2, so decoding fails.
        int seenMask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // Element index 1 corresponds to mask bit value 2.
                    time = composite.decodeDoubleElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else {
                    track = composite.decodeSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]), track);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        // both fields are required
        if (3 != (seenMask & 3)) {
            // Throws a MissingFieldException naming the absent elements, so the next line is never
            // reached.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, serialDescriptor);
            throw null;
        }
        return new SourceEvent.AudioAdded((AudioTrack) track, time);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, SourceEvent.AudioAdded value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // A new contextual serializer is built on each call, in the same way as in deserialize, so
        // both directions resolve the same AudioTrack serializer.
        output.encodeSerializableElement(serialDescriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]), value.getAudioTrack());
        output.encodeDoubleElement(serialDescriptor, 1, value.getTime());
        output.endStructure(serialDescriptor);
    }
}
