/*
 * Converts an audio-track-removed source event to and from a structure with one required element,
 * the removed track, at index 0. Both directions resolve the track's serializer contextually, so
 * they rely on the encoder's or decoder's serializers module supplying one for AudioTrack. The
 * single instance and its static descriptor are shared by all calls.
 */
package com.bitmovin.player.core.serializers;

import com.amplifyframework.predictions.models.DescriptorFactory;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;

import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;
import exceptions.PluginExceptionsKt;
import internal.PluginGeneratedSerialDescriptor;
import jvm.Intrinsics;
import jvm.Reflection;
import serialization.ContextualSerializer;
import serialization.KSerializer;
import serialization.UnknownFieldException;

public final class AudioTrackRemovedEventSerializer
        implements KSerializer<SourceEvent.AudioTrackRemoved> {
    public static final AudioTrackRemovedEventSerializer INSTANCE =
            new AudioTrackRemovedEventSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor = DescriptorFactory.create(
            "com.bitmovin.player.api.event.SourceEvent.AudioTrackRemoved",
            null, 1, "track", false);

    private AudioTrackRemovedEventSerializer() {
    }

    @Override
    public SourceEvent.AudioTrackRemoved deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        boolean reading = true;
        int seen = 0;
        Object track = null;

        while (reading) {
            int value = input.decodeElementIndex(descriptor);
            if (value != -1) {
                if (value != 0) {
                    throw new UnknownFieldException(value);
                }

                // This ContextualSerializer has no fallback and no type-argument serializers, so
                // the concrete AudioTrack serializer is looked up at run time, and a fresh wrapper
                // is made on each call.
                track = input.decodeSerializableElement(descriptor, 0, new ContextualSerializer<>(
                        Reflection.getOrCreateKotlinClass(AudioTrack.class),
                        null, new KSerializer[0]), track);
                // Bit 0 of seen marks the track as read, and any index other than 0 has already
                // thrown above.
                seen |= 1;
            } else {
                reading = false;
            }
        }

        input.endStructure(descriptor);
        // An input that never holds index 0, such as an empty structure, leaves seen at 0 and ends
        // in a missing-field error rather than an event with a null track.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            throw null;
        }
        return new SourceEvent.AudioTrackRemoved((AudioTrack)track);
    }

    @Override
    public void serialize(Encoder encoder,
                          SourceEvent.AudioTrackRemoved value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Writes the event's audio track through the same contextual lookup as deserialize, so
        // both directions must see the same registered serializer.
        output.encodeSerializableElement(descriptor, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioTrack.class),
                null, new KSerializer[0]), value.getAudioTrack());
        output.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
