/*
 * Converts a SourceEvent.AudioQualityChanged to and from a two-element structure: index 0 carries
 * the old quality and index 1 the new one. Both elements go through a contextual AudioQuality
 * serializer. Both are required but may hold null. The descriptor built in the static block fixes
 * the index order that deserialize and serialize share.
 */
package com.bitmovin.player.core.serializers;

import com.amplifyframework.predictions.models.DescriptorFactory;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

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

public final class AudioQualityChangedEventSerializer implements KSerializer<SourceEvent.AudioQualityChanged> {
    public static final AudioQualityChangedEventSerializer INSTANCE = new AudioQualityChangedEventSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor declares sourceQuality and targetQuality as its two required elements;
        // both methods treat index 0 as the old quality and index 1 as the new. Reordering the
        // elements would swap their meaning on the wire.
        PluginGeneratedSerialDescriptor generatedDescriptor = DescriptorFactory.create("com.bitmovin.player.api.event.SourceEvent.AudioQualityChanged", null, 2, "sourceQuality", false);
        generatedDescriptor.addElement("targetQuality", false);
        descriptor = generatedDescriptor;
    }

    private AudioQualityChangedEventSerializer() {
    }

    @Override
    public SourceEvent.AudioQualityChanged deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        boolean decoding = true;
        int seen = 0;
        Object newQuality = null;
        Object oldQuality = null;
        while (decoding) {
            // Loops until the decoder returns -1; an index outside 0 and 1 raises
            // UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // The contextual serializer is resolved at runtime from the format's serializers
                // module, so AudioQuality must be registered there. An explicit null still counts
                // as present and sets the bit.
                oldQuality = beginStructure.decodeNullableSerializableElement(descriptor2, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), oldQuality);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                newQuality = beginStructure.decodeNullableSerializableElement(descriptor2, 1, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), newQuality);
                seen |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Both bits must be set. Example: input with only the first element gives seen = 1, and 1
        // & 3 = 1, not 3, so the error reports the second element missing. With both present, seen
        // is 3 and the event is built.
        int requiredSeen = seen & 3;
        if (3 == requiredSeen) {
            return new SourceEvent.AudioQualityChanged((AudioQuality) oldQuality, (AudioQuality) newQuality);
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor2);
        // Not reached, because the helper above always throws.
        throw null;
    }

    @Override
    public void serialize(Encoder encoder, SourceEvent.AudioQualityChanged value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Both qualities are always written, including nulls, since neither element has a default
        // to skip.
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), value.getOldAudioQuality());
        beginStructure.encodeNullableSerializableElement(descriptor2, 1, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), value.getNewAudioQuality());
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
