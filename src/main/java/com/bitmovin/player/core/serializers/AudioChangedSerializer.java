/*
 * Converts an audio-changed source event to and from a structure with two elements: the old track
 * at index 0 and the new track at index 1. serialize always writes both, even when null.
 * deserialize records each index it sees in a bit mask and throws a missing-field exception unless
 * both appeared. Track values go through a contextual serializer with no fallback, so the format's
 * serializers module must register one for AudioTrack in both directions.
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

public final class AudioChangedSerializer implements KSerializer<SourceEvent.AudioChanged> {
    public static final AudioChangedSerializer INSTANCE = new AudioChangedSerializer();
    /**
     * Built in the static block; holds two required elements in the order the encode and decode
     * methods use.
     */
    private static final PluginGeneratedSerialDescriptor descriptor;

    private AudioChangedSerializer() {
    }

    public SourceEvent.AudioChanged deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        AudioTrack oldAudioTrack = null;
        AudioTrack newAudioTrack = null;
        int i2 = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // With no fallback, the contextual serializer throws when the module has no
                // AudioTrack serializer; a null value is handled by the nullable element call, not
                // by the track serializer.
                oldAudioTrack = (AudioTrack) beginStructure.decodeNullableSerializableElement(descriptor2, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]), oldAudioTrack);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                newAudioTrack = (AudioTrack) beginStructure.decodeNullableSerializableElement(descriptor2, 1, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]), newAudioTrack);
                i2 |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Both bits must be set. Input with only the old track gives i2 = 1, and 1 & 3 = 1, which
        // differs from 3, so the exception is thrown even though the tracks themselves may be
        // null.
        if (3 != (i2 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i2, 3, descriptor2);
            // throwMissingFieldException always throws
            throw null;
        }
        return new SourceEvent.AudioChanged(oldAudioTrack, newAudioTrack);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, SourceEvent.AudioChanged audioChanged) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(audioChanged, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Both elements are written unconditionally, which keeps the output acceptable to
        // deserialize, where each one is required.
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]), audioChanged.getOldAudioTrack());
        beginStructure.encodeNullableSerializableElement(descriptor2, 1, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioTrack.class), null, new KSerializer[0]), audioChanged.getNewAudioTrack());
        beginStructure.endStructure(descriptor2);
    }

    static {
        PluginGeneratedSerialDescriptor create = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.SourceEvent.AudioChanged", null, 2, "sourceAudio", false);
        // Registers element index 1 under the name targetAudio as non-optional; the new track is
        // written and read under this name.
        create.addElement("targetAudio", false);
        descriptor = create;
    }
}
