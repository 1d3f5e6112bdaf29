/*
 * Converts the FullscreenDisabled event, which carries no data, to and from an empty structure.
 * serialize opens and closes the structure with nothing inside. deserialize accepts only a
 * structure that ends at once and returns a new event instance.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FullscreenDisabledSerializer implements KSerializer<PlayerEvent.FullscreenDisabled> {
    public static final FullscreenDisabledSerializer INSTANCE = new FullscreenDisabledSerializer();
    /**
     * A descriptor with zero elements, built directly because there is no element to add.
     */
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR = new PluginGeneratedSerialDescriptor(
            "com.bitmovin.player.api.event.PlayerEvent.FullscreenDisabled", null, 0);

    private FullscreenDisabledSerializer() {}

    @Override
    public PlayerEvent.FullscreenDisabled deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        // The event has no elements, so any index other than "done" is unknown.
        for (boolean decoding = true; decoding; decoding = false) {
            // The loop body runs once, and the single index read must be DECODE_DONE for decoding
            // to continue.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // A new instance is created on each call; nothing from the input goes into it.
        return new PlayerEvent.FullscreenDisabled();
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.FullscreenDisabled value) {
        SerialDescriptor descriptor = getDescriptor();
        // The structure is still opened and closed, so the output is an empty structure rather
        // than nothing, which is what deserialize expects to begin and end.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
