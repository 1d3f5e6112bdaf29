/*
 * Converts an audio-quality-added event, which carries one required audio quality, to and from
 * kotlinx.serialization. The quality's serializer is looked up contextually in the format's
 * serializers module with no fallback, so the format in use needs an entry for AudioQuality.
 * Deserialize reads indexed elements until the end marker, sets bit 1 when the quality appears and
 * throws when it never does. Serialize always writes the quality at index 0.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AudioQualityAddedSerializer implements KSerializer<SourceEvent.AudioQualityAdded> {
    public static final AudioQualityAddedSerializer INSTANCE = new AudioQualityAddedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    private AudioQualityAddedSerializer() {
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioQualityAdded", null, 1);
        // False marks the element required. Its bit, 1, is the required mask checked after
        // decoding.
        pluginGeneratedSerialDescriptor.addElement("audioQuality", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }


    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public SourceEvent.AudioQualityAdded deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Holds the decoded quality and is passed back as the previous value if the element
        // repeats.
        Object audioQuality = null;
        beginStructure.decodeSequentially();
        boolean reading = true;
        int readMask = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // This is the non-nullable decode form, so the element is expected to carry a
                // value. The contextual lookup has no fallback serializer.
                audioQuality = beginStructure.decodeSerializableElement(descriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), audioQuality);
                readMask = 1 | readMask;
            }
        }
        beginStructure.endStructure(descriptor);
        // For example, an empty structure leaves readMask 0. Since 0 & 1 = 0 ≠ 1, the helper below
        // throws and names the missing audioQuality element.
        if (1 == (readMask & 1)) {
            return new SourceEvent.AudioQualityAdded((AudioQuality) audioQuality);
        }
        PluginExceptionsKt.throwMissingFieldException(readMask, 1, descriptor);
        // Never reached, because the helper above always throws.
        throw null;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, SourceEvent.AudioQualityAdded audioQualityAdded) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(audioQualityAdded, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // The required element is written every time, with the same contextual serializer that
        // decoding uses.
        beginStructure.encodeSerializableElement(descriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), audioQualityAdded.getAudioQuality());
        beginStructure.endStructure(descriptor);
    }
}
