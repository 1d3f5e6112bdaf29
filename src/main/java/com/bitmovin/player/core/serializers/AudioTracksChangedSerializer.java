/*
 * Converts SourceEvent.AudioTracksChanged to and from a two-field structured form, with
 * 'oldAudioTracks' at index 0 and 'newAudioTracks' at index 1, both declared non-optional in the
 * shared descriptor. serialize writes both lists in index order. deserialize accepts them in
 * whatever order the decoder reports them, records each one in a bitmask, and builds the event
 * only when both were seen. The class keeps no per-call state, so the single INSTANCE serves every
 * caller.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;

import java.util.List;

public final class AudioTracksChangedSerializer implements yq.c_2<SourceEvent.AudioTracksChanged> {
    public static final AudioTracksChangedSerializer INSTANCE = new AudioTracksChangedSerializer();
    private static final cr.q1_2 descriptor;

    static {
        // Element names and their order fix the indices that serialize and deserialize rely on:
        // 'oldAudioTracks' is 0 and 'newAudioTracks' is 1, so reordering here would swap the
        // lists.
        cr.q1_2 generatedDescriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.SourceEvent.AudioTracksChanged", null, 2, "oldAudioTracks", false);
        generatedDescriptor.b("newAudioTracks", false);
        descriptor = generatedDescriptor;
    }

    private AudioTracksChangedSerializer() {}

    @Override
    public SourceEvent.AudioTracksChanged deserialize(br.d_2 decoder) {
        vn.k_2.f(decoder, "decoder");
        ar.e_2 serialDescriptor = getDescriptor();
        br.b_2 compositeDecoder = decoder.b(serialDescriptor);
        compositeDecoder.B();
        // Held as Object and passed back into each read call, then cast only when the event is
        // built after the loop.
        Object oldAudioTracks = null;
        Object newAudioTracks = null;
        boolean decoding = true;
        // One bit per field that was read
        int seenFields = 0;
        while (decoding) {
            int index = compositeDecoder.v(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                oldAudioTracks = compositeDecoder.u(serialDescriptor, 0, new cr.e_2<>(new yq.a_2<>(vn.c0_2.a(AudioTrack.class), null, new yq.c_2[0])), oldAudioTracks);
                seenFields |= 1;
            } else if (index == 1) {
                newAudioTracks = compositeDecoder.u(serialDescriptor, 1, new cr.e_2<>(new yq.a_2<>(vn.c0_2.a(AudioTrack.class), null, new yq.c_2[0])), newAudioTracks);
                seenFields |= 2;
            } else {
                // Any index other than -1, 0 or 1 throws yq.t_2, so unexpected fields fail
                // decoding instead of being skipped.
                throw new yq.t_2(index);
            }
        }
        compositeDecoder.c(serialDescriptor);
        // Both fields are required
        if ((seenFields & 3) != 3) {
            // Example: if only the new list is present, seenFields is 2 and 2 & 3 = 2, so this
            // branch runs with the seen mask and the required mask 3, and the constructor below is
            // never reached.
            aq.h1_2.c(seenFields, 3, serialDescriptor);
            throw null;
        }
        return new SourceEvent.AudioTracksChanged((List<AudioTrack>) oldAudioTracks, (List<AudioTrack>) newAudioTracks);
    }

    @Override
    public void serialize(br.e_2 encoder, SourceEvent.AudioTracksChanged audioTracksChanged) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(audioTracksChanged, "value");
        ar.e_2 serialDescriptor = getDescriptor();
        br.c_2 compositeEncoder = encoder.b(serialDescriptor);
        // Both lists are written unconditionally and in descriptor order, so index 0 always
        // precedes index 1 in the output.
        compositeEncoder.U(serialDescriptor, 0, new cr.e_2<>(new yq.a_2<>(vn.c0_2.a(AudioTrack.class), null, new yq.c_2[0])), audioTracksChanged.getOldAudioTracks());
        compositeEncoder.U(serialDescriptor, 1, new cr.e_2<>(new yq.a_2<>(vn.c0_2.a(AudioTrack.class), null, new yq.c_2[0])), audioTracksChanged.getNewAudioTracks());
        compositeEncoder.c(serialDescriptor);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }
}
