/*
 * Maps PlayerEvent.Destroy to an element-free structure: serialize opens and closes it without
 * writing, and deserialize accepts only an empty one and returns a new Destroy.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

public final class DestroyEventSerializer implements yq.c_2<PlayerEvent.Destroy> {
    public static final DestroyEventSerializer INSTANCE = new DestroyEventSerializer();
    /**
     * Zero elements, so no element names are added.
     */
    private static final cr.q1_2 DESCRIPTOR = new cr.q1_2("com.bitmovin.player.api.event.PlayerEvent.Destroy", null, 0);

    private DestroyEventSerializer() {}

    @Override
    public PlayerEvent.Destroy deserialize(br.d_2 decoder) {
        ar.e_2 descriptor = getDescriptor();
        br.b_2 composite = decoder.b(descriptor);
        composite.B();
        boolean decoding = true;
        while (decoding) {
            int index = composite.v(descriptor);
            // With no elements, the only accepted index is -1; any other throws yq.t_2 carrying
            // it.
            if (index != -1) {
                throw new yq.t_2(index);
            }
            decoding = false;
        }
        composite.c(descriptor);
        return new PlayerEvent.Destroy();
    }

    @Override
    public void serialize(br.e_2 encoder, PlayerEvent.Destroy value) {
        ar.e_2 descriptor = getDescriptor();
        // The value is not read; every Destroy serializes identically.
        encoder.b(descriptor).c(descriptor);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return DESCRIPTOR;
    }
}
