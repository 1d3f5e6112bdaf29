/*
 * Converts PlayerEvent.Active to and from an empty structure with kotlinx.serialization, because
 * the event carries no data. The shared singleton supplies a descriptor with zero elements.
 * deserialize checks that the input holds no element and builds a fresh event, while serialize
 * opens the structure and closes it without writing anything.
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

public final class ActiveEventSerializer implements KSerializer<PlayerEvent.Active> {
    public static final ActiveEventSerializer INSTANCE = new ActiveEventSerializer();
    /**
     * Declares zero elements; the serializer argument is null because there are no child
     * serializers for the descriptor to ask for.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Active", null, 0);

    private ActiveEventSerializer() {
    }

    @Override
    public PlayerEvent.Active deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        boolean reading = true;
        // The loop runs at most once: the first index read must be -1, meaning end of structure,
        // and any real index throws because no element is declared.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
            reading = false;
        }
        composite.endStructure(serialDescriptor);
        // Each call returns a new instance, since there is no state to restore.
        return new PlayerEvent.Active();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, PlayerEvent.Active value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder active = encoder.beginStructure(serialDescriptor);
        active.endStructure(serialDescriptor);
    }
}
