/*
 * Maps SourceEvent.Warning to two required elements: code at index 0, written and read through
 * SourceWarningCodeSerializer.INSTANCE, and message at index 1 as a string. Reading takes them in
 * any order, sets one mask bit per element and returns the event only when both bits are set.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;

public final class SourceWarningEventSerializer implements yq.c_2<SourceEvent.Warning> {
    public static final SourceWarningEventSerializer INSTANCE = new SourceWarningEventSerializer();
    private static final cr.q1_2 DESCRIPTOR;

    static {
        // Element count 2 makes 0 and 1 the only valid indices; anything else in the loop throws
        // yq.t_2.
        cr.q1_2 descriptor = new cr.q1_2("com.bitmovin.player.api.event.SourceEvent.Warning", null, 2);
        descriptor.b("code", false);
        descriptor.b("message", false);
        DESCRIPTOR = descriptor;
    }

    private SourceWarningEventSerializer() {}

    @Override
    public SourceEvent.Warning deserialize(br.d_2 decoder) {
        ar.e_2 descriptor = getDescriptor();
        br.b_2 composite = decoder.b(descriptor);
        composite.B();
        boolean decoding = true;
        String message = null;
        Object code = null;
        // Bit set of the elements read so far
        int seenElements = 0;
        while (decoding) {
            int index = composite.v(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Shares SourceWarningCodeSerializer.INSTANCE with serialize, so reading and
                    // writing use one serializer for the code.
                    code = composite.u(descriptor, 0, SourceWarningCodeSerializer.INSTANCE, code);
                    seenElements |= 1;
                    break;
                case 1:
                    message = composite.A(descriptor, 1);
                    seenElements |= 2;
                    break;
                default:
                    throw new yq.t_2(index);
            }
        }
        // The composite is closed before the completeness check.
        composite.c(descriptor);
        // Both bits 1 and 2 are needed; e.g. a code alone yields 1, and 1 & 3 is 1, not 3, so no
        // event is built.
        if (3 != (seenElements & 3)) {
            aq.h1_2.c(seenElements, 3, descriptor);
            throw null;
        }
        return new SourceEvent.Warning((SourceWarningCode) code, message);
    }

    @Override
    public void serialize(br.e_2 encoder, SourceEvent.Warning value) {
        ar.e_2 descriptor = getDescriptor();
        br.c_2 composite = encoder.b(descriptor);
        composite.U(descriptor, 0, SourceWarningCodeSerializer.INSTANCE, value.getCode());
        composite.Q(descriptor, 1, value.getMessage());
        composite.c(descriptor);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return DESCRIPTOR;
    }
}
