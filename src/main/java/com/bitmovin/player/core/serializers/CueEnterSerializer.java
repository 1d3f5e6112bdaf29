/*
 * Serializes a PlayerEvent.CueEnter by copying its cue into a CueEventSurrogate and encoding that
 * with the surrogate's serializer; reading is not supported. The descriptor is named
 * PlayerEvent.CueEnter but is built from the surrogate's descriptor, so the written shape is the
 * surrogate's.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

public final class CueEnterSerializer implements yq.c_2 {
    public static final CueEnterSerializer INSTANCE = new CueEnterSerializer();
    private static final ar.e_2 descriptor = ar.j_2.b("PlayerEvent.CueEnter", CueEventSurrogate.Companion.serializer().getDescriptor());

    private CueEnterSerializer() {
    }

    @Override
    public Void deserialize(br.d_2 decoder) {
        // Always throws, because this serializer only writes.
        throw androidx.core.util.a_2.a(decoder, "decoder", "Deserializing PlayerEvent.CueEnter not implemented");
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    public void serialize(br.e_2 encoder, PlayerEvent.CueEnter value) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(value, "value");
        CueEventSurrogate cueEventSurrogate = new CueEventSurrogate(value.getCue().getStart(), value.getCue().getEnd(), value.getCue().getText(), value.getCue().getHtml(), value.getCue().getImage(), CueSurrogates.fromCue(value.getCue()));
        encoder.L(CueEventSurrogate.Companion.serializer(), cueEventSurrogate);
    }

    @Override
    public void serialize(br.e_2 encoder, Object value) {
        serialize(encoder, (PlayerEvent.CueEnter) value);
    }
}
