/*
 * Converts PlayerEvent.Playing to and from its one required element, time, at index 0. deserialize
 * accepts only index 0 or the -1 end marker, and builds the event only if time was read; serialize
 * always writes it.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

public final class PlayingSerializer implements yq.c_2<PlayerEvent.Playing> {
    public static final PlayingSerializer INSTANCE = new PlayingSerializer();
    private static final cr.q1_2 descriptor;

    static {
        descriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.PlayerEvent.Playing", null, 1, "time", false);
    }

    private PlayingSerializer() {
    }

    @Override
    public PlayerEvent.Playing deserialize(br.d_2 decoder) {
        vn.k_2.f(decoder, "decoder");
        ar.e_2 serialDesc = getDescriptor();
        br.b_2 input = decoder.b(serialDesc);
        input.B();
        double time = 0.0d;
        boolean reading = true;
        // Set to 1 once time is read. Without it, the 0.0 starting value of time is never used to
        // build an event.
        int seenMask = 0;
        while (reading) {
            int index = input.v(serialDesc);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new yq.t_2(index);
                }
                time = input.j(serialDesc, 0);
                seenMask |= 1;
            }
        }
        input.c(serialDesc);
        // Without a time element the mask stays 0, and 0 & 1 is not 1. aq.h1_2.c is then called
        // with mask 0 and required mask 1, and no event is returned.
        if (1 == (seenMask & 1)) {
            return new PlayerEvent.Playing(time);
        }
        aq.h1_2.c(seenMask, 1, serialDesc);
        throw null;
    }

    @Override
    public void serialize(br.e_2 encoder, PlayerEvent.Playing value) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(value, "value");
        ar.e_2 serialDesc = getDescriptor();
        br.c_2 output = encoder.b(serialDesc);
        output.S(serialDesc, 0, value.getTime());
        output.c(serialDesc);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }
}
