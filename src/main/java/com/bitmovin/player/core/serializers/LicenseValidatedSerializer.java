/*
 * Converts a license-validated player event to and from a structure with one required element,
 * data, at index 0. deserialize reads elements until the index is -1, keeping the data value and a
 * one-bit presence mask, and builds the event only once that bit is set. serialize writes
 * getData() at the same index, and both methods create a fresh LicenseData serializer object on
 * each call.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.LicenseData;

public final class LicenseValidatedSerializer implements yq.c_2<PlayerEvent.LicenseValidated> {
    public static final LicenseValidatedSerializer INSTANCE = new LicenseValidatedSerializer();
    /**
     * A single element named data, at index 0, the index both methods use.
     */
    private static final cr.q1_2 descriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.PlayerEvent.LicenseValidated", null, 1, "data", false);

    private LicenseValidatedSerializer() {
    }

    @Override
    public PlayerEvent.LicenseValidated deserialize(br.d_2 decoder) {
        vn.k_2.f(decoder, "decoder");
        ar.e_2 descriptor = getDescriptor();
        br.b_2 input = decoder.b(descriptor);
        input.B();
        Object data = null;
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            int index = input.v(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // A repeated data element replaces the earlier value, which is also passed in.
                data = input.u(descriptor, 0, new yq.a_2<>(vn.c0_2.a(LicenseData.class), null, new yq.c_2[0]), data);
                seenFields |= 1;
            } else {
                // Any index other than -1 or 0 aborts decoding.
                throw new yq.t_2(index);
            }
        }
        input.c(descriptor);
        // The "data" field is required.
        if (1 != (seenFields & 1)) {
            // A mask of 0 means data never arrived, so the event is not built.
            aq.h1_2.c(seenFields, 1, descriptor);
            throw null;
        }
        return new PlayerEvent.LicenseValidated((LicenseData) data);
    }

    @Override
    public void serialize(br.e_2 encoder, PlayerEvent.LicenseValidated licenseValidated) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(licenseValidated, "value");
        ar.e_2 descriptor = getDescriptor();
        br.c_2 output = encoder.b(descriptor);
        output.U(descriptor, 0, new yq.a_2<>(vn.c0_2.a(LicenseData.class), null, new yq.c_2[0]), licenseValidated.getData());
        output.c(descriptor);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }
}
