/*
 * Writes a PlayerWarningCode as the single value from getValue, with no surrounding structure,
 * under a descriptor named PlayerWarningCode. Decoding is not supported, and every deserialize
 * call throws. The Object overload casts to PlayerWarningCode and delegates to the typed
 * serialize, so any other type fails with ClassCastException.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;

public final class PlayerWarningCodeSerializer implements yq.c_2 {
    public static final PlayerWarningCodeSerializer INSTANCE = new PlayerWarningCodeSerializer();
    private static final ar.e_2 descriptor = ar.j_2.a("PlayerWarningCode", ar.d_2.f_2.a);

    private PlayerWarningCodeSerializer() {
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    public void serialize(br.e_2 encoder, PlayerWarningCode playerWarningCode) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(playerWarningCode, "value");
        encoder.Y(playerWarningCode.getValue());
    }

    @Override
    public Void deserialize(br.d_2 decoder) {
        throw androidx.core.util.a_2.a(decoder, "decoder", "Deserialization of PlayerWarningCode not implemented");
    }

    @Override
    public void serialize(br.e_2 encoder, Object value) {
        serialize(encoder, (PlayerWarningCode) value);
    }
}
