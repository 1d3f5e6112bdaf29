/*
 * Reads and writes PlayerEvent.ScalingModeChanged as a two-element structure, with from at index 0
 * and to at index 1, both ScalingMode values. Each direction encodes the values through an
 * EnumSerializer built from ScalingMode.values(). deserialize gathers both fields into a bit mask
 * and builds the event only once both were read.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.ui.ScalingMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class ScalingModeChangedSerializer implements KSerializer<PlayerEvent.ScalingModeChanged> {
    public static final ScalingModeChangedSerializer INSTANCE = new ScalingModeChangedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public PlayerEvent.ScalingModeChanged deserialize(@NotNull Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        boolean decoding = true;
        int seen = 0;
        // Kept as Object because the raw EnumSerializer decodes to Object; both are cast to
        // ScalingMode when the event is built.
        Object to = null;
        Object from = null;
        while (decoding) {
            int elementIndex = input.decodeElementIndex(serialDesc);
            if (elementIndex == -1) {
                decoding = false;
            } else if (elementIndex == 0) {
                // A new EnumSerializer is made on every call. Because it is built from
                // ScalingMode.values(), any value outside those constants fails inside the enum
                // decoding.
                from = input.decodeSerializableElement(serialDesc, 0, new EnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), from);
                // Bit 1 marks from as read and bit 2 marks to.
                seen |= 1;
            } else {
                if (elementIndex != 1) {
                    throw new UnknownFieldException(elementIndex);
                }
                to = input.decodeSerializableElement(serialDesc, 1, new EnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), to);
                seen |= 2;
            }
        }
        input.endStructure(serialDesc);
        // Example: input with only to gives seen = 2, and 2 & 3 = 2 is not 3, so a missing-field
        // exception is thrown for from.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, serialDesc);
        }
        return new PlayerEvent.ScalingModeChanged((ScalingMode) from, (ScalingMode) to);
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull PlayerEvent.ScalingModeChanged value) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Index 0 carries getFrom and index 1 carries getTo, matching the descriptor order from,
        // to.
        output.encodeSerializableElement(serialDesc, 0, new EnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), value.getFrom());
        output.encodeSerializableElement(serialDesc, 1, new EnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), value.getTo());
        output.endStructure(serialDesc);
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The helper creates the descriptor and registers its first element
        PluginGeneratedSerialDescriptor serialDescriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.PlayerEvent.ScalingModeChanged", null, 2, "from", false);
        // Registers the second element; the count of 2 passed above must match the elements added.
        serialDescriptor.addElement("to", false);
        descriptor = serialDescriptor;
    }

    private ScalingModeChangedSerializer() {
    }
}
