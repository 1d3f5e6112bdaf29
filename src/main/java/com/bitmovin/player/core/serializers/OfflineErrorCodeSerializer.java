/*
 * Encodes an OfflineErrorCode as a single primitive value taken from its getValue() result, under
 * a descriptor named "OfflineErrorCode".
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.deficiency.OfflineErrorCode;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class OfflineErrorCodeSerializer implements KSerializer {
    /**
     * Single shared instance; the constructor is private.
     */
    public static final OfflineErrorCodeSerializer INSTANCE = new OfflineErrorCodeSerializer();
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("OfflineErrorCode", PrimitiveKind.f_2.a);

    private OfflineErrorCodeSerializer() {
    }

    @Override
    public Void deserialize(Decoder decoder) {
        throw androidx.core.util.a_2.a(decoder, "decoder", "Deserialization of OfflineErrorCode not implemented");
    }

    public void serialize(Encoder encoder, OfflineErrorCode value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // The encoded form is the getValue() result, not the OfflineErrorCode object itself.
        encoder.Y(value.getValue());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (OfflineErrorCode) value);
    }
}
