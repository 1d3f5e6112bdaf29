/*
 * Converts a PlayerEvent.AudioPlaybackQualityChanged to and from a two-element structure. The old
 * quality is stored as sourceQuality at index 0 and the new one as targetQuality at index 1. Both
 * directions use the same descriptor, and each AudioQuality goes through a ContextSerializer
 * created anew on every call. Decoding tracks which indices appeared in a bit mask and refuses to
 * build the event unless both were present, though either value may be null.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import coding.StructureDecoder;
import coding.StructureEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;
import descriptors.TypeDescriptor;
import failures.MissingFieldErrors;
import generated.GeneratedDescriptor;
import runtime.Checks;
import runtime.ClassRefs;
import serialization.ContextSerializer;
import serialization.UnknownIndexException;
import serialization.ValueSerializer;

public final class AudioPlaybackQualityChangedSerializer implements ValueSerializer<PlayerEvent.AudioPlaybackQualityChanged> {
    public static final AudioPlaybackQualityChangedSerializer INSTANCE = new AudioPlaybackQualityChangedSerializer();
    private static final GeneratedDescriptor descriptor;

    private AudioPlaybackQualityChangedSerializer() {
    }

    static {
        // Element order here fixes the indices used below: sourceQuality is added first and gets
        // index 0, and targetQuality gets index 1.
        GeneratedDescriptor $this$descriptor_u24lambda_u2d2 = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.PlayerEvent.AudioPlaybackQualityChanged", null, 2, "sourceQuality", false);
        $this$descriptor_u24lambda_u2d2.addElement("targetQuality", false);
        descriptor = $this$descriptor_u24lambda_u2d2;
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, PlayerEvent.AudioPlaybackQualityChanged value) {
        Checks.parameterNotNull(encoder, "encoder");
        Checks.parameterNotNull(value, "value");
        TypeDescriptor descriptor2 = getDescriptor();
        StructureEncoder output = encoder.beginStructure(descriptor2);
        // getOldAudioQuality is written under sourceQuality and, on the next line,
        // getNewAudioQuality under targetQuality; either may be null.
        output.encodeNullableSerializableElement(descriptor2, 0, new ContextSerializer(ClassRefs.of(AudioQuality.class), null, new ValueSerializer[0]), value.getOldAudioQuality());
        output.encodeNullableSerializableElement(descriptor2, 1, new ContextSerializer(ClassRefs.of(AudioQuality.class), null, new ValueSerializer[0]), value.getNewAudioQuality());
        output.endStructure(descriptor2);
    }

    @Override
    public PlayerEvent.AudioPlaybackQualityChanged deserialize(ValueDecoder decoder) {
        Checks.parameterNotNull(decoder, "decoder");
        TypeDescriptor descriptor2 = getDescriptor();
        StructureDecoder input = decoder.beginStructure(descriptor2);
        input.decodeSequentially();
        Object sourceQuality = null;
        Object targetQuality = null;
        boolean reading = true;
        // Bit 0 is set when index 0 is read and bit 1 when index 1 is read, so a mask of 3 means
        // both were seen.
        int mask = 0;
        while (reading) {
            int index = input.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                sourceQuality = input.decodeNullableSerializableElement(descriptor2, 0, new ContextSerializer(ClassRefs.of(AudioQuality.class), null, new ValueSerializer[0]), sourceQuality);
                mask |= 1;
            } else {
                // Any index other than -1, 0 or 1 is rejected rather than skipped.
                if (index != 1) {
                    throw new UnknownIndexException(index);
                }
                targetQuality = input.decodeNullableSerializableElement(descriptor2, 1, new ContextSerializer(ClassRefs.of(AudioQuality.class), null, new ValueSerializer[0]), targetQuality);
                mask |= 2;
            }
        }
        input.endStructure(descriptor2);
        // Example: input holding only sourceQuality gives mask 1, and 1 & 3 is 1, not 3, so the
        // missing-field error is raised with the required mask 3 and the descriptor.
        if ((mask & 3) != 3) {
            MissingFieldErrors.throwMissing(mask, 3, getDescriptor());
            throw null;
        }
        // Constructor order matches the elements: the source (old) quality comes first and the
        // target (new) quality second.
        return new PlayerEvent.AudioPlaybackQualityChanged((AudioQuality) sourceQuality, (AudioQuality) targetQuality);
    }
}
