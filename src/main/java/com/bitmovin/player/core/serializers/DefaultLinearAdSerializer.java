/*
 * Writes a DefaultLinearAd by copying its nine properties into a DefaultLinearAdSurrogate and
 * handing that to the surrogate's own serializer. Reading is not supported: deserialize throws
 * IllegalStateException for any input.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.core.ads2.DefaultLinearAd;

public final class DefaultLinearAdSerializer implements yq.c_2 {
    @org.jetbrains.annotations.NotNull()
    public static final com.bitmovin.player.core.serializers.DefaultLinearAdSerializer INSTANCE = new DefaultLinearAdSerializer();
    /**
     * Taken from the surrogate serializer, so the reported descriptor matches the structure that
     * encoder.L writes.
     */
    private static final ar.e_2 descriptor = DefaultLinearAdSurrogate.Companion.serializer().getDescriptor();

    private DefaultLinearAdSerializer() {
        super();
    }

    // the ad is written through its surrogate
    public void serialize(@org.jetbrains.annotations.NotNull()
    br.e_2 encoder, @org.jetbrains.annotations.NotNull()
    DefaultLinearAd value) {
        // Argument order must follow the surrogate constructor: width, height, linear flag, id,
        // media file URL, click-through URL, data, duration, skippable-after.
        DefaultLinearAdSurrogate surrogate = new DefaultLinearAdSurrogate(value.getWidth(), value.getHeight(),
                value.isLinear(), value.getId(), value.getMediaFileUrl(), value.getClickThroughUrl(), value.getData(),
                value.getDuration(), value.getSkippableAfter());
        encoder.L(DefaultLinearAdSurrogate.Companion.serializer(), surrogate);
    }

    @java.lang.Override
    public void serialize(br.e_2 encoder, Object value) {
        // Bridges the raw yq.c_2 interface. A value that is not a DefaultLinearAd fails the cast
        // with ClassCastException.
        serialize(encoder, (DefaultLinearAd) value);
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull()
    public java.lang.Void deserialize(@org.jetbrains.annotations.NotNull()
    br.d_2 decoder) {
        throw new IllegalStateException("Deserializing DefaultLinearAd not implemented");
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull()
    public ar.e_2 getDescriptor() {
        return descriptor;
    }
}
