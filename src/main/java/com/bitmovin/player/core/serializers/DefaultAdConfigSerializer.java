/*
 * Encodes a DefaultAdConfig by copying its replaceContentDuration into a DefaultAdConfigSurrogate
 * and handing that to the surrogate's own serializer, so the output has the surrogate's shape.
 * Decoding is not supported.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.core.ads.DefaultAdConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import org.jetbrains.annotations.NotNull;

public final class DefaultAdConfigSerializer implements KSerializer<DefaultAdConfig> {
    public static final DefaultAdConfigSerializer INSTANCE = new DefaultAdConfigSerializer();
    /**
     * Taken from the surrogate serializer so that the reported descriptor matches what serialize
     * actually writes.
     */
    private static final SerialDescriptor descriptor = DefaultAdConfigSurrogate.Companion.serializer().getDescriptor();

    private DefaultAdConfigSerializer() {
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull DefaultAdConfig value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeSerializableValue(DefaultAdConfigSurrogate.Companion.serializer(), new DefaultAdConfigSurrogate(value.getReplaceContentDuration()));
    }

    @Override
    @NotNull
    public DefaultAdConfig deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Every call fails, so any caller or format that tries to read this type back gets a
        // SerializationException.
        throw new SerializationException("Deserializing DefaultAdConfig is not implemented");
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
