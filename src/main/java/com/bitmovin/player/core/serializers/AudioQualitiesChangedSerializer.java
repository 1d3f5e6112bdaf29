/*
 * Converts the source event for an audio quality change to and from two ordered elements:
 * oldAudioQualities at index 0 and newAudioQualities at index 1, each a list of AudioQuality
 * values. Decoding accepts the elements in any order and marks each with one bit, then builds the
 * event only when both bits are set. Encoding writes both lists in index order.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import java.util.List;

public final class AudioQualitiesChangedSerializer implements yq.c_2<SourceEvent.AudioQualitiesChanged> {

    public static final AudioQualitiesChangedSerializer INSTANCE = new AudioQualitiesChangedSerializer();
    private static final cr.q1_2 descriptor;

    static {
        // Registers oldAudioQualities along with the element count of 2, and the next line adds
        // newAudioQualities, so call order fixes the indices that deserialize and serialize use.
        cr.q1_2 serialDescriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.SourceEvent.AudioQualitiesChanged", null, 2, "oldAudioQualities", false);
        serialDescriptor.b("newAudioQualities", false);
        descriptor = serialDescriptor;
    }

    private AudioQualitiesChangedSerializer() {
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public SourceEvent.AudioQualitiesChanged deserialize(br.d_2 decoder) {
        vn.k_2.f(decoder, "decoder");
        ar.e_2 descriptor2 = getDescriptor();
        br.b_2 composite = decoder.b(descriptor2);
        boolean decoding = true;
        composite.B();
        Object oldAudioQualities = null;
        Object newAudioQualities = null;
        int seenMask = 0;
        while (decoding) {
            int index = composite.v(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // A new list serializer is built on every read, and both elements use the same
                // construction, as serialize does.
                oldAudioQualities = composite.u(descriptor2, 0, new cr.e_2<>(new yq.a_2<>(vn.c0_2.a(AudioQuality.class), null, new yq.c_2[0])), oldAudioQualities);
                seenMask |= 1;
            } else if (index == 1) {
                newAudioQualities = composite.u(descriptor2, 1, new cr.e_2<>(new yq.a_2<>(vn.c0_2.a(AudioQuality.class), null, new yq.c_2[0])), newAudioQualities);
                seenMask |= 2;
            } else {
                throw new yq.t_2(index);
            }
        }
        composite.c(descriptor2);
        // Both properties are required
        if (3 == (seenMask & 3)) {
            return new SourceEvent.AudioQualitiesChanged((List) oldAudioQualities, (List) newAudioQualities);
        }
        // Reached when a list was absent: reading only index 0 gives seenMask 1, and 1 & 3 is 1,
        // not 3. If aq.h1_2.c returns, throw null raises a NullPointerException, so no event is
        // built.
        aq.h1_2.c(seenMask, 3, descriptor2);
        throw null;
    }

    @Override
    public void serialize(br.e_2 encoder, SourceEvent.AudioQualitiesChanged value) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(value, "value");
        ar.e_2 descriptor2 = getDescriptor();
        br.c_2 composite = encoder.b(descriptor2);
        composite.U(descriptor2, 0, new cr.e_2<>(new yq.a_2<>(vn.c0_2.a(AudioQuality.class), null, new yq.c_2[0])), value.getOldAudioQualities());
        composite.U(descriptor2, 1, new cr.e_2<>(new yq.a_2<>(vn.c0_2.a(AudioQuality.class), null, new yq.c_2[0])), value.getNewAudioQualities());
        composite.c(descriptor2);
    }
}
