/*
 * Converts a PlayerEvent.CastStarted to and from a one-element structure that holds the device
 * name at index 0, written and read with cr.d2_2.a. The name is always written, and it must be
 * present when reading.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

public final class CastStartedSerializer implements yq.c_2<PlayerEvent.CastStarted> {
    @org.jetbrains.annotations.NotNull()
    public static final com.bitmovin.player.core.serializers.CastStartedSerializer INSTANCE = new CastStartedSerializer();
    private static final cr.q1_2 descriptor;

    static {
        cr.q1_2 builder = new cr.q1_2("com.bitmovin.player.api.event.PlayerEvent.CastStarted", null, 1);
        // The false flag marks deviceName as required, matching the mask check in deserialize.
        builder.b("deviceName", false);
        descriptor = builder;
    }

    private CastStartedSerializer() {
        super();
    }

    @java.lang.Override
    public void serialize(@org.jetbrains.annotations.NotNull()
    br.e_2 encoder, @org.jetbrains.annotations.NotNull()
    PlayerEvent.CastStarted value) {
        ar.e_2 descriptor = getDescriptor();
        br.c_2 composite = encoder.b(descriptor);
        composite.b0(descriptor, 0, cr.d2_2.a, value.getDeviceName());
        composite.c(descriptor);
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull()
    public PlayerEvent.CastStarted deserialize(@org.jetbrains.annotations.NotNull()
    br.d_2 decoder) {
        ar.e_2 descriptor = getDescriptor();
        br.b_2 composite = decoder.b(descriptor);
        composite.B();
        Object deviceName = null;
        boolean readMore = true;
        int seenMask = 0;
        while (readMore) {
            // Only index 0 is known. -1 stops reading, and any other index throws yq.t_2.
            int index = composite.v(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new yq.t_2(index);
                }
                deviceName = composite.e(descriptor, 0, cr.d2_2.a, deviceName);
                seenMask |= 1;
                continue;
            }
            readMore = false;
        }
        composite.c(descriptor);
        // the device name is required
        if (1 != (seenMask & 1)) {
            aq.h1_2.c(seenMask, 1, descriptor);
            throw null;
        }
        return new PlayerEvent.CastStarted((String) deviceName);
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull()
    public ar.e_2 getDescriptor() {
        return descriptor;
    }
}
