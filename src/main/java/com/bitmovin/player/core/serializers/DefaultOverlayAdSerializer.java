/*
 * Writes a DefaultOverlayAd by copying seven of its values into a DefaultOverlayAdSurrogate and
 * encoding that with the surrogate's serializer, whose descriptor it also reports as its own.
 * Decoding is not supported.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.core.ads2.DefaultOverlayAd;

public final class DefaultOverlayAdSerializer implements yq.c_2 {

    public static final DefaultOverlayAdSerializer INSTANCE = new DefaultOverlayAdSerializer();
    private static final ar.e_2 descriptor;

    static {
        descriptor = DefaultOverlayAdSurrogate.Companion.serializer().getDescriptor();
    }

    private DefaultOverlayAdSerializer() {
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public Void deserialize(br.d_2 decoder) {
        // Always throws, so the Void return type never yields a value.
        throw androidx.core.util.a_2.a(decoder, "decoder", "Deserializing DefaultOverlayAd not implemented");
    }

    public void serialize(br.e_2 encoder, DefaultOverlayAd value) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(value, "value");
        // The argument order must match the surrogate constructor: width, height, linear flag, id,
        // media file URL, click-through URL, then data.
        DefaultOverlayAdSurrogate defaultOverlayAdSurrogate = new DefaultOverlayAdSurrogate(value.getWidth(), value.getHeight(), value.isLinear(), value.getId(), value.getMediaFileUrl(), value.getClickThroughUrl(), value.getData());
        encoder.L(DefaultOverlayAdSurrogate.Companion.serializer(), defaultOverlayAdSurrogate);
    }

    @Override
    public void serialize(br.e_2 encoder, Object value) {
        // Bridges the untyped interface method to the typed overload; a value that is not a
        // DefaultOverlayAd raises ClassCastException at the cast.
        serialize(encoder, (DefaultOverlayAd) value);
    }
}
