/*
 * Serializes PlayerEvent.VrStereoChanged as a structure holding one boolean element, "stereo", at
 * index 0, and rebuilds the event from it.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

public final class VrStereoChangedSerializer implements yq.c_2<PlayerEvent.VrStereoChanged> {
    public static final VrStereoChangedSerializer INSTANCE = new VrStereoChangedSerializer();
    /**
     * One element named "stereo", registered with false. That matches deserialize, which requires
     * bit 1 to be set.
     */
    private static final cr.q1_2 descriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.PlayerEvent.VrStereoChanged", null, 1, "stereo", false);

    private VrStereoChangedSerializer() {
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(br.e_2 encoder, PlayerEvent.VrStereoChanged value) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(value, "value");
        ar.e_2 descriptor2 = getDescriptor();
        br.c_2 output = encoder.b(descriptor2);
        // The only element written is index 0, placed between encoder.b and output.c.
        output.h(descriptor2, 0, value.isStereo());
        output.c(descriptor2);
    }

    @Override
    public PlayerEvent.VrStereoChanged deserialize(br.d_2 decoder) {
        vn.k_2.f(decoder, "decoder");
        ar.e_2 descriptor2 = getDescriptor();
        br.b_2 input = decoder.b(descriptor2);
        input.B();
        boolean reading = true;
        boolean stereo = false;
        int seenFields = 0;
        while (reading) {
            // -1 ends the loop, index 0 reads the stereo flag and sets bit 1, and any other index
            // throws yq.t_2.
            int index = input.v(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                stereo = input.q(descriptor2, 0);
                seenFields |= 1;
            } else {
                throw new yq.t_2(index);
            }
        }
        input.c(descriptor2);
        // If input ends without element 0, seenFields is 0, and 0 & 1 is 0. That branch runs
        // instead of building the event with the default false, and the method does not return
        // normally.
        if ((seenFields & 1) == 0) {
            aq.h1_2.c(seenFields, 1, descriptor2);
            throw null;
        }
        return new PlayerEvent.VrStereoChanged(stereo);
    }
}
