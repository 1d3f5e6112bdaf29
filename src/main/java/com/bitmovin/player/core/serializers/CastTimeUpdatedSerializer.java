/*
 * Maps the player's cast time update event to a structure with no elements. The descriptor
 * declares zero elements, and encoding opens and closes the structure without writing anything.
 * Decoding accepts only an immediate end and then builds a fresh event.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

public final class CastTimeUpdatedSerializer implements yq.c_2<PlayerEvent.CastTimeUpdated> {

    public static final CastTimeUpdatedSerializer INSTANCE = new CastTimeUpdatedSerializer();
    private static final cr.q1_2 descriptor = new cr.q1_2("com.bitmovin.player.api.event.PlayerEvent.CastTimeUpdated", null, 0);

    private CastTimeUpdatedSerializer() {
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public PlayerEvent.CastTimeUpdated deserialize(br.d_2 decoder) {
        vn.k_2.f(decoder, "decoder");
        ar.e_2 descriptor2 = getDescriptor();
        br.b_2 composite = decoder.b(descriptor2);
        composite.B();
        boolean decoding = true;
        while (decoding) {
            int index = composite.v(descriptor2);
            if (index == -1) {
                decoding = false;
            } else {
                // Any element index at all throws yq.t_2, since the descriptor declares none.
                throw new yq.t_2(index);
            }
        }
        composite.c(descriptor2);
        return new PlayerEvent.CastTimeUpdated();
    }

    @Override
    public void serialize(br.e_2 encoder, PlayerEvent.CastTimeUpdated value) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(value, "value");
        ar.e_2 descriptor2 = getDescriptor();
        br.c_2 composite = encoder.b(descriptor2);
        composite.c(descriptor2);
    }
}
