/*
 * Maps the field-less PlayerEvent.FullscreenEnabled event to an empty structure and back.
 * serialize opens and immediately closes a structure under a zero-element descriptor. deserialize
 * accepts only such an empty structure and builds a fresh event each time.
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
import org.jetbrains.annotations.NotNull;

public final class FullscreenEnabledSerializer implements KSerializer<PlayerEvent.FullscreenEnabled> {
    @NotNull
    public static final FullscreenEnabledSerializer INSTANCE = new FullscreenEnabledSerializer();
    /**
     * With zero elements the descriptor has no valid indices, so only the end marker is a legal
     * answer from decodeElementIndex.
     */
    private static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenEnabled", null, 0);

    private FullscreenEnabledSerializer() {
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull PlayerEvent.FullscreenEnabled value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        // Nothing is written between begin and end, but the structure must still be opened and
        // closed with the same descriptor so that the encoder produces an empty structure.
        encoder.beginStructure(descriptor2).endStructure(descriptor2);
    }

    @Override
    @NotNull
    public PlayerEvent.FullscreenEnabled deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // the result is not used; elements are always read one by one
        compositeDecoder.decodeSequentially();
        boolean keepIterating = true;
        while (keepIterating) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor2);
            // -1 means the structure has ended; because no elements are declared, any other index
            // the decoder reports is rejected with UnknownFieldException.
            if (decodeElementIndex == -1) {
                keepIterating = false;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // A new instance is returned on each call, since the input has no state to carry over.
        return new PlayerEvent.FullscreenEnabled();
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
