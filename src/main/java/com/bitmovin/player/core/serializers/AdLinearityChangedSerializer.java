/*
 * Converts PlayerEvent.AdLinearityChanged to and from a structure with a single element: the
 * isLinear boolean at index 0. serialize writes that element and then closes the structure.
 * deserialize reads element indexes in a loop until -1, records each index it sees as a bit in
 * seenElements, and builds the event only when bit 1 is set. The one INSTANCE and its static
 * descriptor serve both directions, so the element name and index must agree between them.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

public final class AdLinearityChangedSerializer implements yq.c_2<PlayerEvent.AdLinearityChanged> {
    public static final AdLinearityChangedSerializer INSTANCE = new AdLinearityChangedSerializer();
    /**
     * Built once, with the event's full class name and one element named isLinear, which gets
     * index 0.
     */
    private static final cr.q1_2 descriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.PlayerEvent.AdLinearityChanged", null, 1, "isLinear", false);

    private AdLinearityChangedSerializer() {
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public PlayerEvent.AdLinearityChanged deserialize(br.d_2 decoder) {
        vn.k_2.f(decoder, "decoder");
        ar.e_2 serialDescriptor = getDescriptor();
        br.b_2 compositeDecoder = decoder.b(serialDescriptor);
        compositeDecoder.B();
        boolean decoding = true;
        int seenElements = 0;
        boolean isLinear = false;
        while (decoding) {
            // The loop ends on -1. Any index other than 0 throws yq.t_2 with that index, so an
            // element the descriptor does not declare fails the whole decode.
            int index = compositeDecoder.v(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                isLinear = compositeDecoder.q(serialDescriptor, 0);
                seenElements |= 1;
            } else {
                throw new yq.t_2(index);
            }
        }
        compositeDecoder.c(serialDescriptor);
        // The isLinear element is required
        if (1 != (seenElements & 1)) {
            // If isLinear never appeared, seenElements stays 0, and 0 & 1 is 0. The method then
            // ends in a throw instead of returning an event built from the initial false.
            aq.h1_2.c(seenElements, 1, serialDescriptor);
            throw null;
        }
        return new PlayerEvent.AdLinearityChanged(isLinear);
    }

    @Override
    public void serialize(br.e_2 encoder, PlayerEvent.AdLinearityChanged adLinearityChanged) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(adLinearityChanged, "value");
        ar.e_2 serialDescriptor = getDescriptor();
        br.c_2 compositeEncoder = encoder.b(serialDescriptor);
        // Written at index 0, the same index deserialize reads it from.
        compositeEncoder.h(serialDescriptor, 0, adLinearityChanged.isLinear());
        compositeEncoder.c(serialDescriptor);
    }
}
