/*
 * Encodes and decodes a VrViewingDirectionChange event as a structure with no elements, since its
 * descriptor declares a count of zero.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

public final class VrViewingDirectionChangeSerializer implements yq.c_2<PlayerEvent.VrViewingDirectionChange> {

    /** The singleton [VrViewingDirectionChangeSerializer] instance. */
    public static final VrViewingDirectionChangeSerializer INSTANCE = new VrViewingDirectionChangeSerializer();

    /** [SerialDescriptor] of [PlayerEvent.VrViewingDirectionChange]. */
    private static final cr.q1_2 descriptor = new cr.q1_2(
            "com.bitmovin.player.api.event.PlayerEvent.VrViewingDirectionChange", null, 0);

    private VrViewingDirectionChangeSerializer() {
    }

    /** Returns [descriptor]. */
    @Override
    public ar.e_2 getDescriptor() { return this.descriptor; }

    /** Deserializes [PlayerEvent.VrViewingDirectionChange] from the [decoder]. */
    @Override
    public PlayerEvent.VrViewingDirectionChange deserialize(final br.d_2 decoder) {
        final br.b_2 c = decoder.b(this.getDescriptor());
        c.B();

        // The loop body runs only once: index -1 breaks out of the labelled block to close the
        // structure and return a new event, and any other index throws yq.t_2 because no element
        // exists to accept it.
        while(true) {
            readElement: {
                int i = c.v(descriptor);
                switch(i) {
                    case -1:
                        break readElement;
                    default:
                        throw new yq.t_2(i);
                }
            }

            c.c(descriptor);
            return new PlayerEvent.VrViewingDirectionChange();
        }
    }

    /** Serializes [PlayerEvent.VrViewingDirectionChange] using the provided [encoder]. */
    @Override
    public void serialize(final br.e_2 encoder, final PlayerEvent.VrViewingDirectionChange value) {
        // Nothing is written between opening and closing the structure, so every event encodes to
        // the same empty form.
        final br.c_2 e = encoder.b(this.getDescriptor());

        e.c(this.getDescriptor());
    }
}
