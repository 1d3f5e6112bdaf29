/*
 * Converts SourceEvent.SubtitleTrackChanged to and from a two-element structure: the old subtitle
 * track at index 0 and the new one at index 1. Both elements are required but nullable, so each
 * key must be present even when the track is null. deserialize gathers both with a seen-bit mask
 * and builds the event only when the mask is 3. serialize always writes both. Each SubtitleTrack
 * goes through a ContextualSerializer resolved from the format's serializers module.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class SubtitleTrackChangedSerializer implements KSerializer<SourceEvent.SubtitleTrackChanged> {
    /**
     * Shared singleton, assigned first in the static block.
     */
    public static final SubtitleTrackChangedSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new SubtitleTrackChangedSerializer();
        PluginGeneratedSerialDescriptor generatedDescriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.SourceEvent.SubtitleTrackChanged", null, 2, "sourceSubtitle", false);
        // Added with false, so it is required; deserialize tracks it with bit value 2.
        generatedDescriptor.addElement("targetSubtitle", false);
        descriptor = generatedDescriptor;
    }

    private SubtitleTrackChangedSerializer() {
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public SourceEvent.SubtitleTrackChanged deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // The result is ignored; elements are found through decodeElementIndex in any order.
        compositeDecoder.decodeSequentially();
        // Bit 1 marks the old track and bit 2 the new one; both present gives 3.
        int seenMask = 0;
        Object oldSubtitleTrack = null;
        boolean decoding = true;
        Object newSubtitleTrack = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // ContextualSerializer looks up the SubtitleTrack serializer at runtime. The
                // nullable variant lets an explicit null through while still setting the bit.
                oldSubtitleTrack = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]), oldSubtitleTrack);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // Indexes other than 0 and 1 throw UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                newSubtitleTrack = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]), newSubtitleTrack);
                seenMask |= 2;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Both keys are required even though both may hold null. Input carrying only the old track
        // ends with mask 1, fails here, and the call before throw null stops decoding.
        if (3 != (seenMask & 3)) {
            aq.h1_2.c(seenMask, 3, descriptor);
            throw null;
        }
        return new SourceEvent.SubtitleTrackChanged((SubtitleTrack) oldSubtitleTrack, (SubtitleTrack) newSubtitleTrack);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, SourceEvent.SubtitleTrackChanged value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Both tracks are always written, including nulls, so the output always satisfies the
        // mask-3 check in deserialize.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]), value.getOldSubtitleTrack());
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0]), value.getNewSubtitleTrack());
        compositeEncoder.endStructure(descriptor);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
