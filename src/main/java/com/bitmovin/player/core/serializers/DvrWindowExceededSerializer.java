/*
 * Reads and writes PlayerEvent.DvrWindowExceeded as an empty structure. The descriptor declares
 * zero elements, so serialize just opens and closes a structure. deserialize accepts only a
 * structure that ends at once and then builds a new event.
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

public final class DvrWindowExceededSerializer implements KSerializer<PlayerEvent.DvrWindowExceeded> {
    public static final DvrWindowExceededSerializer INSTANCE = new DvrWindowExceededSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    private DvrWindowExceededSerializer() {
    }

    @Override
    public PlayerEvent.DvrWindowExceeded deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        boolean decoding = true;
        while (decoding) {
            int elementIndex = input.decodeElementIndex(serialDesc);
            if (elementIndex == -1) {
                decoding = false;
            } else {
                // With no declared elements, any index other than -1 throws UnknownFieldException.
                throw new UnknownFieldException(elementIndex);
            }
        }
        input.endStructure(serialDesc);
        // A new event object is returned for each read; nothing from the input is carried into it.
        return new PlayerEvent.DvrWindowExceeded();
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.DvrWindowExceeded value) {
        SerialDescriptor serialDesc = getDescriptor();
        encoder.beginStructure(serialDesc).endStructure(serialDesc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Built with no serializer reference and an element count of 0.
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.DvrWindowExceeded", null, 0);
    }
}
