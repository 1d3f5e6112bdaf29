/*
 * Converts SourceEvent.AudioRemoved to and from a two-element structure: the audio track at index
 * 0 and the time at index 1. serialize writes both in index order. deserialize accepts them in
 * whatever order the decoder yields them, sets bit 1 for the track and bit 2 for the time, and
 * returns an event only when both bits are set. Each direction builds its track serializer from
 * the AudioTrack class on every call.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;

public final class AudioRemovedSerializer implements yq.c_2<SourceEvent.AudioRemoved> {
    public static final AudioRemovedSerializer INSTANCE = new AudioRemovedSerializer();
    private static final cr.q1_2 descriptor;

    static {
        cr.q1_2 pluginGeneratedSerialDescriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.SourceEvent.AudioRemoved", null, 2, "track", false);
        // Registered after track, so time gets index 1; that index must match the checks in
        // deserialize and the write in serialize.
        pluginGeneratedSerialDescriptor.b("time", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private AudioRemovedSerializer() {
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public SourceEvent.AudioRemoved deserialize(br.d_2 decoder) {
        vn.k_2.f(decoder, "decoder");
        ar.e_2 serialDescriptor = getDescriptor();
        br.b_2 compositeDecoder = decoder.b(serialDescriptor);
        compositeDecoder.B();
        double time = 0.0;
        boolean decoding = true;
        Object track = null;
        int seenElements = 0;
        while (decoding) {
            // Indexes other than -1, 0 and 1 throw yq.t_2 with that index.
            int index = compositeDecoder.v(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                track = compositeDecoder.u(serialDescriptor, 0, new yq.a_2<>(vn.c0_2.a(AudioTrack.class), null, new yq.c_2[0]), track);
                seenElements |= 1;
            } else if (index == 1) {
                time = compositeDecoder.j(serialDescriptor, 1);
                seenElements |= 2;
            } else {
                throw new yq.t_2(index);
            }
        }
        compositeDecoder.c(serialDescriptor);
        // Both the track and the time elements are required
        if (3 != (seenElements & 3)) {
            // Example: input holding only time gives seenElements = 2, and 2 & 3 = 2, which is not
            // 3. The method therefore ends in a throw instead of building an event with a null
            // track.
            aq.h1_2.c(seenElements, 3, serialDescriptor);
            throw null;
        }
        return new SourceEvent.AudioRemoved((AudioTrack) track, time);
    }

    @Override
    public void serialize(br.e_2 encoder, SourceEvent.AudioRemoved audioRemoved) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(audioRemoved, "value");
        ar.e_2 serialDescriptor = getDescriptor();
        br.c_2 compositeEncoder = encoder.b(serialDescriptor);
        // This track serializer must be built exactly like the one in deserialize, or the encoded
        // track could not be read back.
        compositeEncoder.U(serialDescriptor, 0, new yq.a_2<>(vn.c0_2.a(AudioTrack.class), null, new yq.c_2[0]), audioRemoved.getAudioTrack());
        compositeEncoder.S(serialDescriptor, 1, audioRemoved.getTime());
        compositeEncoder.c(serialDescriptor);
    }
}
