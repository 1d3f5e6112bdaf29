/*
 * Converts a PlayerEvent.Inactive to and from an empty structure with no elements. serialize only
 * opens and closes it, and deserialize builds a new event after checking that no element is
 * present.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

public final class InactiveSerializer implements yq.c_2<PlayerEvent.Inactive> {
    @org.jetbrains.annotations.NotNull()
    public static final com.bitmovin.player.core.serializers.InactiveSerializer INSTANCE = new InactiveSerializer();
    /**
     * The count is 0 and no b calls follow, because the event carries nothing.
     */
    private static final cr.q1_2 descriptor = new cr.q1_2("com.bitmovin.player.api.event.PlayerEvent.Inactive", null, 0);

    private InactiveSerializer() {
        super();
    }

    @java.lang.Override
    public void serialize(@org.jetbrains.annotations.NotNull()
    br.e_2 encoder, @org.jetbrains.annotations.NotNull()
    PlayerEvent.Inactive value) {
        ar.e_2 descriptor = getDescriptor();
        encoder.b(descriptor).c(descriptor);
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull()
    public PlayerEvent.Inactive deserialize(@org.jetbrains.annotations.NotNull()
    br.d_2 decoder) {
        ar.e_2 descriptor = getDescriptor();
        br.b_2 composite = decoder.b(descriptor);
        composite.B();
        // the event has no properties, so any element index is unknown
        for (boolean readMore = true; readMore; readMore = false) {
            int index = composite.v(descriptor);
            if (index != -1) {
                throw new yq.t_2(index);
            }
        }
        composite.c(descriptor);
        return new PlayerEvent.Inactive();
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull()
    public ar.e_2 getDescriptor() {
        return descriptor;
    }
}
