/*
 * Writes an audio track by copying its URL, label, id, default flag, language and roles into an
 * AudioTrackSurrogate and encoding that with the surrogate's own serializer, so the output has the
 * surrogate's shape. Reading is not supported: deserialize always throws.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.media.audio.AudioTrack;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Uses the raw KSerializer type, so the untyped serialize below is the interface override; it
 * casts to AudioTrack and delegates to the typed overload.
 */
public final class AudioTrackSerializer implements KSerializer {
    public static final AudioTrackSerializer INSTANCE = new AudioTrackSerializer();
    /**
     * Reusing the surrogate's descriptor keeps the declared shape identical to what serialize
     * writes.
     */
    private static final SerialDescriptor descriptor = AudioTrackSurrogate.Companion.serializer().getDescriptor();

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, AudioTrack value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        AudioTrackSurrogate surrogate = new AudioTrackSurrogate(
                value.getUrl(),
                value.getLabel(),
                value.getId(),
                value.isDefault(),
                value.getLanguage(),
                value.getRoles());
        encoder.encodeSerializableValue(AudioTrackSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Throws ClassCastException for anything that is not an AudioTrack.
        serialize(encoder, (AudioTrack) value);
    }

    @Override
    public Void deserialize(Decoder decoder) {
        // Never returns; the helper's result is thrown.
        throw androidx.core.util.a_2.a(decoder, "decoder", "Deserializing AudioTrack is not implemented");
    }

    private AudioTrackSerializer() {}
}
