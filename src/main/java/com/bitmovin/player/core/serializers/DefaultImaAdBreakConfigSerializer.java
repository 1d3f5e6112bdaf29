/*
 * Serializes a BaseImaAdBreakConfig by copying six of its properties into a
 * DefaultImaAdBreakConfigSurrogate and encoding that with the surrogate's serializer.
 * Deserializing is not supported and always throws.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.core.ads2.BaseImaAdBreakConfig;
import ar.SerialDescriptor;
import br.Decoder;
import br.Encoder;
import vn.Intrinsics;
import yq.KSerializer;
import androidx.core.util.a_2;

public final class DefaultImaAdBreakConfigSerializer implements KSerializer<BaseImaAdBreakConfig> {
    public static final DefaultImaAdBreakConfigSerializer INSTANCE = new DefaultImaAdBreakConfigSerializer();
    /**
     * Reuses the surrogate's descriptor, so the reported shape matches what serialize actually
     * writes.
     */
    private static final SerialDescriptor descriptor = DefaultImaAdBreakConfigSurrogate.Companion.serializer().getDescriptor();

    private DefaultImaAdBreakConfigSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, BaseImaAdBreakConfig value) {
        Intrinsics.f(encoder, "encoder");
        Intrinsics.f(value, "value");
        // The argument order (replaceContentDuration, id, fallbackTags, position, skippableAfter,
        // tag) must line up with the surrogate constructor's parameters, which are matched by
        // position, not by name.
        DefaultImaAdBreakConfigSurrogate surrogate = new DefaultImaAdBreakConfigSurrogate(value.getReplaceContentDuration(), value.getId(), value.getFallbackTags(), value.getPosition(), value.getSkippableAfter(), value.getTag());
        encoder.L(DefaultImaAdBreakConfigSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public BaseImaAdBreakConfig deserialize(Decoder decoder) {
        // The decoder is never read; the message handed to a_2.a says this direction is not
        // implemented.
        throw a_2.a(decoder, "decoder", "Deserializing DefaultImaAdBreakConfig is not implemented");
    }
}
