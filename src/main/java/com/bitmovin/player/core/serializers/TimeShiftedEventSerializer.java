/*
 * Maps PlayerEvent.TimeShifted to a structure with no elements; writing opens and immediately
 * closes it, and reading returns a fresh TimeShifted once the input proves empty.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

public final class TimeShiftedEventSerializer implements yq.c_2<PlayerEvent.TimeShifted> {
    public static final TimeShiftedEventSerializer INSTANCE = new TimeShiftedEventSerializer();
    /**
     * Element count 0, so nothing is added to this descriptor.
     */
    private static final cr.q1_2 DESCRIPTOR = new cr.q1_2("com.bitmovin.player.api.event.PlayerEvent.TimeShifted", null, 0);

    private TimeShiftedEventSerializer() {}

    @Override
    public PlayerEvent.TimeShifted deserialize(br.d_2 decoder) {
        ar.e_2 descriptor = getDescriptor();
        br.b_2 composite = decoder.b(descriptor);
        composite.B();
        boolean decoding = true;
        while (decoding) {
            int index = composite.v(descriptor);
            // Only -1 is valid here; the first other index throws yq.t_2 with that index.
            if (index != -1) {
                throw new yq.t_2(index);
            }
            decoding = false;
        }
        composite.c(descriptor);
        return new PlayerEvent.TimeShifted();
    }

    @Override
    public void serialize(br.e_2 encoder, PlayerEvent.TimeShifted value) {
        ar.e_2 descriptor = getDescriptor();
        // Nothing from the value reaches the output.
        encoder.b(descriptor).c(descriptor);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return DESCRIPTOR;
    }
}
