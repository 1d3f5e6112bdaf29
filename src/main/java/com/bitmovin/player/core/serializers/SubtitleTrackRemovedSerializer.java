/*
 * Converts the SubtitleTrackRemoved event, which wraps one SubtitleTrack, to and from a
 * one-element structure. The track goes through a ContextualSerializer, so the serializer actually
 * used for SubtitleTrack is looked up at runtime in the serializers module the format was
 * configured with. The single element is required on input and always written on output.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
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

public final class SubtitleTrackRemovedSerializer implements KSerializer<SourceEvent.SubtitleTrackRemoved> {
    public static final SubtitleTrackRemovedSerializer INSTANCE = new SubtitleTrackRemovedSerializer();
    // Creates the descriptor together with its only element.
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR = com.amplifyframework.predictions.models.e_2.a(
            "com.bitmovin.player.api.event.SourceEvent.SubtitleTrackRemoved", null, 1, "subtitle", false);

    private SubtitleTrackRemovedSerializer() {}

    @Override
    public SourceEvent.SubtitleTrackRemoved deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        // Holds the decoded track until the structure ends; it stays null if the element never
        // arrives, which the mask check then rejects.
        Object subtitleTrack = null;
        boolean decoding = true;
        // One bit per element that was read.
        int seenMask = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    // No fallback serializer is given (the null argument), so a SubtitleTrack
                    // serializer must be registered contextually in the format. The element is
                    // non-nullable.
                    subtitleTrack = compositeDecoder.decodeSerializableElement(descriptor, 0,
                            new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null,
                                    new KSerializer[0]), subtitleTrack);
                    seenMask |= 1;
                    break;
                case CompositeDecoder.DECODE_DONE:
                    decoding = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Bit 0 is the subtitle element. An empty structure leaves seenMask at 0, and 0 & 1 is not
        // 1, so the missing-field exception is raised.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, descriptor);
            throw null;
        }
        return new SourceEvent.SubtitleTrackRemoved((SubtitleTrack) subtitleTrack);
    }

    @Override
    public void serialize(Encoder encoder, SourceEvent.SubtitleTrackRemoved value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Always written, because deserialize requires the element. It uses the same contextual
        // lookup as decoding.
        compositeEncoder.encodeSerializableElement(descriptor, 0,
                new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null,
                        new KSerializer[0]), value.getSubtitleTrack());
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
