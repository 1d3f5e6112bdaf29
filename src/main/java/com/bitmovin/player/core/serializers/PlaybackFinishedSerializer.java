/*
 * Converts the playback-finished event, which carries no fields, to and from an empty structure:
 * the descriptor declares zero elements, serialize opens and closes an output without writing, and
 * deserialize builds a new event.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

public final class PlaybackFinishedSerializer implements yq.c_2<PlayerEvent.PlaybackFinished> {
    public static final PlaybackFinishedSerializer INSTANCE = new PlaybackFinishedSerializer();
    private static final cr.q1_2 descriptor = new cr.q1_2("com.bitmovin.player.api.event.PlayerEvent.PlaybackFinished", null, 0);

    private PlaybackFinishedSerializer() {
    }

    @Override
    public PlayerEvent.PlaybackFinished deserialize(br.d_2 decoder) {
        vn.k_2.f(decoder, "decoder");
        ar.e_2 descriptor = getDescriptor();
        br.b_2 input = decoder.b(descriptor);
        input.B();
        boolean reading = true;
        while (reading) {
            // Only an immediate -1 is accepted; since no element exists, any other index throws.
            int index = input.v(descriptor);
            if (index != -1) {
                throw new yq.t_2(index);
            }
            reading = false;
        }
        input.c(descriptor);
        return new PlayerEvent.PlaybackFinished();
    }

    @Override
    public void serialize(br.e_2 encoder, PlayerEvent.PlaybackFinished playbackFinished) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(playbackFinished, "value");
        ar.e_2 descriptor = getDescriptor();
        br.c_2 output = encoder.b(descriptor);
        // Closed right after opening, since there is nothing to write.
        output.c(descriptor);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }
}
