/*
 * Writes a VTT line setting either as a number, when it is a LineValue, or as the string "auto"
 * for any other VttLine. Reading is not supported. The descriptor is borrowed from VttLine's own
 * companion serializer. deserialize always throws. The untyped serialize casts its argument and
 * forwards to the typed overload.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.media.subtitle.vtt.VttLine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class VttLineSerializer implements KSerializer {
    public static final VttLineSerializer INSTANCE = new VttLineSerializer();
    /**
     * Reuses the descriptor of VttLine's companion serializer, although this class writes a number
     * or a string instead.
     */
    private static final SerialDescriptor descriptor = VttLine.Companion.serializer().getDescriptor();

    private VttLineSerializer() {
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Void deserialize(Decoder decoder) {
        // helper checks the decoder and builds the exception to throw
        throw androidx.core.util.a_2.a(decoder, "decoder", "Deserializing VttLine not implemented");
    }

    public void serialize(Encoder encoder, VttLine vttLine) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(vttLine, "value");
        // Only a LineValue carries a number. Any other VttLine subtype takes the "auto" branch.
        if (vttLine instanceof VttLine.LineValue) {
            encoder.D(((VttLine.LineValue) vttLine).getNumber());
        } else {
            // The fixed string "auto" is written for every VttLine that is not a LineValue.
            encoder.encodeString("auto");
        }
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        // A value that is not a VttLine fails this cast with a ClassCastException.
        serialize(encoder, (VttLine) value);
    }
}
