/*
 * Converts a SourceEvent.AudioQualityRemoved to and from a structure with one required element
 * holding the removed AudioQuality. Both directions use a contextual serializer resolved from the
 * format's serializers module. The single descriptor, built once, is shared by deserialize and
 * serialize.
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

public final class AudioQualityRemovedEventSerializer implements KSerializer<SourceEvent.AudioQualityRemoved> {
    public static final AudioQualityRemovedEventSerializer INSTANCE = new AudioQualityRemovedEventSerializer();
    /**
     * One element, audioQuality, at index 0, declared not optional.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = DescriptorFactory.create("com.bitmovin.player.api.event.SourceEvent.AudioQualityRemoved", null, 1, "audioQuality", false);

    private AudioQualityRemovedEventSerializer() {
    }

    @Override
    public SourceEvent.AudioQualityRemoved deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        boolean decoding = true;
        int seen = 0;
        Object audioQuality = null;
        while (decoding) {
            // Loops until the decoder returns -1; any index but 0 raises UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // The non-nullable element form is used here, unlike the changed-event serializer,
                // so the quality is read as a plain AudioQuality. A serializer for it must be
                // registered in the format's module.
                audioQuality = beginStructure.decodeSerializableElement(descriptor2, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), audioQuality);
                seen |= 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // If the element never appears, seen stays 0 and 0 & 1 = 0, so a missing-field error is
        // raised instead of building an event.
        int requiredSeen = seen & 1;
        if (1 == requiredSeen) {
            return new SourceEvent.AudioQualityRemoved((AudioQuality) audioQuality);
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor2);
        throw null;
    }

    @Override
    public void serialize(Encoder encoder, SourceEvent.AudioQualityRemoved value) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The quality is always written because the element has no default.
        beginStructure.encodeSerializableElement(descriptor2, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AudioQuality.class), null, new KSerializer[0]), value.getAudioQuality());
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
