/*
 * Converts the cast-start player event, which carries no data, to and from an empty structure.
 * serialize opens and closes the structure with nothing in between. deserialize accepts only the
 * end marker, so any element the decoder reports fails with UnknownFieldException. Each decode
 * returns a new event instance.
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

public final class CastStartSerializer implements KSerializer<PlayerEvent.CastStart> {
    public static final CastStartSerializer INSTANCE = new CastStartSerializer();
    /**
     * Descriptor with zero elements, so no element index is valid.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastStart", null, 0);

    private CastStartSerializer() {
    }

    public PlayerEvent.CastStart deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is the end marker; since the descriptor has no elements, every other index is
            // rejected.
            if (decodeElementIndex == -1) {
                z = false;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        return new PlayerEvent.CastStart();
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, PlayerEvent.CastStart castStart) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(castStart, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        // endStructure is still called so the format can close the empty structure it opened.
        encoder.beginStructure(descriptor2).endStructure(descriptor2);
    }
}
