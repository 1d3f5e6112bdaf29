/*
 * Writes a player error code as one primitive value taken from the code's getValue(). Reading is
 * not supported. The descriptor declares a primitive serial kind under the name "PlayerErrorCode".
 * deserialize always throws, so this serializer only writes. The untyped serialize connects the
 * raw KSerializer interface to the typed overload by casting.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class PlayerErrorCodeSerializer implements KSerializer {
    public static final PlayerErrorCodeSerializer INSTANCE = new PlayerErrorCodeSerializer();
    /**
     * A primitive descriptor with no elements. Formats see the code as a single value, not a
     * structure.
     */
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("PlayerErrorCode", PrimitiveKind.f_2.a);

    private PlayerErrorCodeSerializer() {
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Void deserialize(Decoder decoder) {
        // helper checks the decoder and builds the exception to throw
        throw androidx.core.util.a_2.a(decoder, "decoder", "Deserialization of PlayerErrorCode not implemented");
    }

    /**
     * Typed overload. A null value is rejected before anything is written.
     */
    public void serialize(Encoder encoder, PlayerErrorCode playerErrorCode) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(playerErrorCode, "value");
        // Writes only the code's getValue() result, so nothing else about the code is encoded.
        encoder.Y(playerErrorCode.getValue());
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        // A value that is not a PlayerErrorCode fails this cast with a ClassCastException.
        serialize(encoder, (PlayerErrorCode) value);
    }
}
