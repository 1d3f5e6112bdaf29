/*
 * Converts PlayerEvent.DroppedVideoFrames to and from a two-field form, with an int
 * 'droppedFrames' at index 0 and a double 'elapsedTime' at index 1, both required. deserialize
 * loops over the reported indices and reads each primitive with its own typed call, marking it in
 * a bitmask. It builds the event only when both bits are set. serialize writes the two values in
 * index order.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

public final class DroppedVideoFramesSerializer implements yq.c_2<PlayerEvent.DroppedVideoFrames> {
    public static final DroppedVideoFramesSerializer INSTANCE = new DroppedVideoFramesSerializer();
    private static final cr.q1_2 descriptor;

    static {
        cr.q1_2 generatedDescriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.PlayerEvent.DroppedVideoFrames", null, 2, "droppedFrames", false);
        generatedDescriptor.b("elapsedTime", false);
        descriptor = generatedDescriptor;
    }

    private DroppedVideoFramesSerializer() {}

    @Override
    public PlayerEvent.DroppedVideoFrames deserialize(br.d_2 decoder) {
        vn.k_2.f(decoder, "decoder");
        ar.e_2 serialDescriptor = getDescriptor();
        br.b_2 compositeDecoder = decoder.b(serialDescriptor);
        compositeDecoder.B();
        boolean decoding = true;
        // One bit per field that was read
        int seenFields = 0;
        // These start at 0 and 0.0, but those defaults never reach a result because the mask check
        // after the loop demands both fields.
        int droppedFrames = 0;
        double elapsedTime = 0.0d;
        while (decoding) {
            int index = compositeDecoder.v(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                droppedFrames = compositeDecoder.D(serialDescriptor, 0);
                seenFields |= 1;
            } else if (index == 1) {
                elapsedTime = compositeDecoder.j(serialDescriptor, 1);
                seenFields |= 2;
            } else {
                // An unknown index throws rather than being ignored, so input with extra fields is
                // rejected.
                throw new yq.t_2(index);
            }
        }
        compositeDecoder.c(serialDescriptor);
        // Both fields are required
        if ((seenFields & 3) != 3) {
            // Example: input carrying only droppedFrames leaves the mask at 1, and 1 & 3 = 1, so
            // this path runs and no event is created.
            aq.h1_2.c(seenFields, 3, serialDescriptor);
            throw null;
        }
        return new PlayerEvent.DroppedVideoFrames(droppedFrames, elapsedTime);
    }

    @Override
    public void serialize(br.e_2 encoder, PlayerEvent.DroppedVideoFrames droppedVideoFrames) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(droppedVideoFrames, "value");
        ar.e_2 serialDescriptor = getDescriptor();
        br.c_2 compositeEncoder = encoder.b(serialDescriptor);
        // Index 0 carries the frame count and index 1 the elapsed time; these indices and their
        // order must stay in step with the descriptor and with deserialize.
        compositeEncoder.a0(serialDescriptor, 0, droppedVideoFrames.getDroppedFrames());
        compositeEncoder.S(serialDescriptor, 1, droppedVideoFrames.getElapsedTime());
        compositeEncoder.c(serialDescriptor);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }
}
