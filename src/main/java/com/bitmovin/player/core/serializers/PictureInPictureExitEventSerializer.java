/*
 * Reads and writes PlayerEvent.PictureInPictureExit with kotlinx.serialization as a structure
 * without elements, since the event has no data. One shared singleton holds a zero-element
 * descriptor. deserialize rejects any element and returns a new event, while serialize opens the
 * structure and closes it at once.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PictureInPictureExitEventSerializer implements KSerializer<PlayerEvent.PictureInPictureExit> {
    public static final PictureInPictureExitEventSerializer INSTANCE = new PictureInPictureExitEventSerializer();
    /**
     * The element count of 0 is what makes any incoming element an unknown field.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.PictureInPictureExit", null, 0);

    private PictureInPictureExitEventSerializer() {
    }

    @Override
    public PlayerEvent.PictureInPictureExit deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        boolean reading = true;
        // The first index decoded must be -1. Otherwise an element index came in that the empty
        // descriptor cannot map, and UnknownFieldException is thrown.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
            reading = false;
        }
        composite.endStructure(serialDescriptor);
        // A new event is created on each decode; nothing in the input feeds into it.
        return new PlayerEvent.PictureInPictureExit();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.PictureInPictureExit value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder pictureInPictureExit = encoder.beginStructure(serialDescriptor);
        // Nothing is written between begin and end; the value is only checked for null first.
        pictureInPictureExit.endStructure(serialDescriptor);
    }
}
