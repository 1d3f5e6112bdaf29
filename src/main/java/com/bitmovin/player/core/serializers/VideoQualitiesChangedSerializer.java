/*
 * Converts VideoQualitiesChanged, which holds an old and a new list of VideoQuality, to and from a
 * two-element structure. Each list goes through an ArrayListSerializer whose items use a
 * contextual serializer, so the item format comes at runtime from the serializers module the
 * format was configured with. Both lists are required and non-nullable: deserialize rejects input
 * lacking either, and serialize writes both every time.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

public final class VideoQualitiesChangedSerializer implements KSerializer<SourceEvent.VideoQualitiesChanged> {
    public static final VideoQualitiesChangedSerializer INSTANCE = new VideoQualitiesChangedSerializer();
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // Creates the descriptor together with its first element.
        PluginGeneratedSerialDescriptor serialDescriptor = com.amplifyframework.predictions.models.e_2.a(
                "com.bitmovin.player.api.event.SourceEvent.VideoQualitiesChanged", null, 2, "oldVideoQualities",
                false);
        // Index 1 holds the new list; index 0, added with the descriptor, holds the old list.
        serialDescriptor.addElement("newVideoQualities", false);
        DESCRIPTOR = serialDescriptor;
    }

    private VideoQualitiesChangedSerializer() {}

    @Override
    public SourceEvent.VideoQualitiesChanged deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        // Both lists stay null until their element is read; the mask check below guarantees that
        // both were set before construction.
        Object newTracks = null;
        Object oldTracks = null;
        boolean decoding = true;
        // One bit per element that was read.
        int seenMask = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    // Index 0 is decoded as an ArrayList of contextually serialized qualities; the
                    // list from any earlier occurrence is passed back to the decoder.
                    oldTracks = compositeDecoder.decodeSerializableElement(descriptor, 0,
                            new ArrayListSerializer<>(new ContextualSerializer<>(
                                    Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0])),
                            oldTracks);
                    seenMask |= 1;
                    break;
                case 1:
                    // Index 1 is decoded the same way and becomes the event's new list.
                    newTracks = compositeDecoder.decodeSerializableElement(descriptor, 1,
                            new ArrayListSerializer<>(new ContextualSerializer<>(
                                    Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0])),
                            newTracks);
                    seenMask |= 2;
                    break;
                case CompositeDecoder.DECODE_DONE:
                    decoding = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Mask 3 needs bits 0 and 1. Example: an empty structure gives seenMask 0, which is not 3,
        // so the missing-field exception is raised.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, descriptor);
            throw null;
        }
        // The raw List casts hold the ArrayLists the decoder built; the old list comes first in
        // the constructor and the new list second.
        return new SourceEvent.VideoQualitiesChanged((List) oldTracks, (List) newTracks);
    }

    @Override
    public void serialize(Encoder encoder, SourceEvent.VideoQualitiesChanged value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // A new list serializer is built on each call. It matches the one used in deserialize, so
        // written lists can be read back.
        compositeEncoder.encodeSerializableElement(descriptor, 0,
                new ArrayListSerializer<>(new ContextualSerializer<>(
                        Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0])),
                value.getOldVideoQualities());
        // Written after the old list, so the element order matches the descriptor indexes.
        compositeEncoder.encodeSerializableElement(descriptor, 1,
                new ArrayListSerializer<>(new ContextualSerializer<>(
                        Reflection.getOrCreateKotlinClass(VideoQuality.class), null, new KSerializer[0])),
                value.getNewVideoQualities());
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
