/*
 * Serializes the field-less CastPlaybackFinished event. The descriptor has zero elements, so
 * serialize opens and closes a composite with nothing written. deserialize builds a new event only
 * when the input holds no elements.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

public final class CastPlaybackFinishedSerializer implements yq.c_2<PlayerEvent.CastPlaybackFinished> {

    public static final CastPlaybackFinishedSerializer INSTANCE = new CastPlaybackFinishedSerializer();
    private static final cr.q1_2 descriptor = new cr.q1_2("com.bitmovin.player.api.event.PlayerEvent.CastPlaybackFinished", null, 0);

    private CastPlaybackFinishedSerializer() {
    }

    @Override
    public PlayerEvent.CastPlaybackFinished deserialize(br.d_2 decoder) {
        vn.k_2.f(decoder, "decoder");
        ar.e_2 descriptor2 = getDescriptor();
        br.b_2 compositeDecoder = decoder.b(descriptor2);
        compositeDecoder.B();
        // The event has no fields, so only the end marker is accepted.
        for (boolean reading = true; reading; reading = false) {
            // reading becomes false after one pass, so v is called exactly once, and any index
            // other than -1 is thrown inside yq.t_2.
            int index = compositeDecoder.v(descriptor2);
            if (index != -1) {
                throw new yq.t_2(index);
            }
        }
        compositeDecoder.c(descriptor2);
        return new PlayerEvent.CastPlaybackFinished();
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(br.e_2 encoder, PlayerEvent.CastPlaybackFinished value) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(value, "value");
        ar.e_2 descriptor2 = getDescriptor();
        br.c_2 compositeEncoder = encoder.b(descriptor2);
        // No elements are written between opening the composite encoder and calling c.
        compositeEncoder.c(descriptor2);
    }
}
