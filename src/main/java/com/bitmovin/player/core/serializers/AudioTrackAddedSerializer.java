/*
 * Converts an audio-track-added event, which carries a single audio track, to and from a
 * kotlinx.serialization element stream. deserialize loops over element indices, marks index 0 in a
 * bit mask when the track arrives, and rejects input where it never does. serialize always writes
 * the track. Both directions use the static descriptor, whose one element is named "track" rather
 * than after the getAudioTrack accessor, so encoded data carries the key "track".
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent.AudioTrackAdded;
import com.bitmovin.player.api.media.audio.AudioTrack;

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

/**
 * Stateless singleton. All callers share INSTANCE and its descriptor.
 */
public final class AudioTrackAddedSerializer implements KSerializer<AudioTrackAdded> {
    public static final AudioTrackAddedSerializer INSTANCE = new AudioTrackAddedSerializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    private AudioTrackAddedSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public AudioTrackAdded deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeInput = decoder.beginStructure(descriptor);
        // The result is not used, so elements are always read through the indexed loop.
        compositeInput.decodeSequentially();
        // one bit per decoded element index
        int mask = 0;
        AudioTrack audioTrack = null;

        boolean decodingInProgress = true;
        while (decodingInProgress) {
            int index = compositeInput.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    decodingInProgress = false;
                    break;
                case 0:
                    // A contextual serializer with a null fallback only works when the format's
                    // serializers module registers one for AudioTrack. Otherwise the lookup throws
                    // instead of decoding.
                    audioTrack = (AudioTrack) compositeInput.decodeSerializableElement(descriptor, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]), audioTrack);
                    mask |= 0b1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeInput.endStructure(descriptor);
        // A missing track leaves bit 0 clear. For example, an empty object gives mask 0, and the
        // call plus the throw keep deserialize from returning an event with a null track.
        if ((mask & 0b1) == 0b0) {
            aq.h1_2.c(mask, 0b1, descriptor);
            throw null;
        }

        return new AudioTrackAdded(audioTrack);
    }

    @Override
    public void serialize(Encoder encoder, AudioTrackAdded value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeOutput = encoder.beginStructure(descriptor);
        // Always written, matching the required check in deserialize. It goes through the same
        // contextual lookup as decoding.
        compositeOutput.encodeSerializableElement(descriptor, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]), value.getAudioTrack());
        compositeOutput.endStructure(descriptor);
    }

    static {
        // The serial name and the element name "track" here are what decoders match against, so
        // renaming the Java accessor does not change the encoded form.
        PluginGeneratedSerialDescriptor pluginDescriptor =
            com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.SourceEvent.AudioTrackAdded", null, 1,
            "track", false);
        descriptor = pluginDescriptor;
    }
}
