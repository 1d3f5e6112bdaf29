/*
 * Provides one-way serialization for VttPosition: serialize picks its output by subtype,
 * deserialize never returns normally, and getDescriptor reuses the descriptor of VttPosition's own
 * generated serializer.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.media.subtitle.vtt.VttPosition;

public final class VttPositionSerializer implements yq.c_2 {
    public static final VttPositionSerializer INSTANCE = new VttPositionSerializer();
    private static final ar.e_2 DESCRIPTOR = VttPosition.Companion.serializer().getDescriptor();

    @Override
    public Void deserialize(br.d_2 decoder) {
        throw androidx.core.util.a_2.a(decoder, "decoder", "Deserializing VttPosition not implemented");
    }

    private VttPositionSerializer() {}

    public void serialize(br.e_2 encoder, VttPosition value) {
        // A numeric position is written as a number, anything else as "auto"
        if (value instanceof VttPosition.PositionValue) {
            encoder.D(((VttPosition.PositionValue) value).getNumber());
        } else {
            encoder.h0("auto");
        }
    }

    @Override
    public ar.e_2 getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(br.e_2 encoder, Object value) {
        // Untyped bridge; a value that is not a VttPosition fails the cast with
        // ClassCastException.
        serialize(encoder, (VttPosition) value);
    }
}
