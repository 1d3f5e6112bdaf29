/*
 * Serializes the RenderFirstFrame player event, which carries no data, as an empty structure.
 * serialize only opens and closes the structure. deserialize checks that the input has no elements
 * and returns a new event each time.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RenderFirstFrameSerializer implements KSerializer<PlayerEvent.RenderFirstFrame> {

    public static final RenderFirstFrameSerializer INSTANCE;

    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        INSTANCE = new RenderFirstFrameSerializer();
        // Zero elements, so the event's only identity in the output is this serial name, wherever
        // the format records one.
        DESCRIPTOR = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.RenderFirstFrame", null, 0);
    }

    private RenderFirstFrameSerializer() {
    }

    @Override
    public PlayerEvent.RenderFirstFrame deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        boolean decoding = true;
        // The event has no fields, so any element index other than the end marker is unknown.
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
            decoding = false;
        }
        // endStructure is still called after the loop so the decoder finishes reading the empty
        // structure.
        compositeDecoder.endStructure(descriptor);
        return new PlayerEvent.RenderFirstFrame();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.RenderFirstFrame value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        // The structure is opened and closed even with nothing inside, so a format such as JSON
        // emits an empty object {} rather than nothing; the value is read only for the null check.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }
}
