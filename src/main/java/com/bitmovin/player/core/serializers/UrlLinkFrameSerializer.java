/*
 * Serializes an ID3 UrlLinkFrame by copying its description, url, id and type into a
 * UrlLinkFrameSurrogate and encoding that with the surrogate's serializer, whose descriptor this
 * class also reports. Deserializing always throws.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.id3.UrlLinkFrame;

public final class UrlLinkFrameSerializer implements yq.c_2 {
    public static final UrlLinkFrameSerializer INSTANCE = new UrlLinkFrameSerializer();
    private static final ar.e_2 descriptor = UrlLinkFrameSurrogate.Companion.serializer().getDescriptor();

    private UrlLinkFrameSerializer() {
    }

    @Override
    public Void deserialize(br.d_2 decoder) {
        throw androidx.core.util.a_2.a(decoder, "decoder", "Deserializing of UrlLinkFrame not implemented");
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    public void serialize(br.e_2 encoder, UrlLinkFrame value) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(value, "value");
        UrlLinkFrameSurrogate urlLinkFrameSurrogate = new UrlLinkFrameSurrogate(value.description, value.url, value.id, value.getType());
        encoder.L(UrlLinkFrameSurrogate.Companion.serializer(), urlLinkFrameSurrogate);
    }

    @Override
    public void serialize(br.e_2 encoder, Object value) {
        serialize(encoder, (UrlLinkFrame) value);
    }
}
