/*
 * Converts a SourceEvent.AudioTrackChanged to and from two elements, sourceAudio at index 0 and
 * targetAudio at index 1, each with the same kind of AudioTrack element serializer. Reading
 * collects elements by index into a bit mask and requires both bits. Writing always emits both,
 * even when a track is null, so its output always satisfies that check.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;

public final class AudioTrackChangedSerializer implements yq.c_2<SourceEvent.AudioTrackChanged> {
    public static final AudioTrackChangedSerializer INSTANCE = new AudioTrackChangedSerializer();
    private static final cr.q1_2 descriptor;

    static {
        cr.q1_2 builder = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.SourceEvent.AudioTrackChanged",
                null, 2, "sourceAudio", false);
        builder.b("targetAudio", false);
        descriptor = builder;
    }

    private AudioTrackChangedSerializer() {}

    @Override
    public SourceEvent.AudioTrackChanged deserialize(br.d_2 decoder) {
        ar.e_2 descriptor = getDescriptor();
        br.b_2 composite = decoder.b(descriptor);
        composite.B();
        Object targetAudio = null;
        Object sourceAudio = null;
        boolean readingElements = true;
        // Bit 1 is sourceAudio and bit 2 is targetAudio. For example, seeing only sourceAudio
        // leaves 1, and 1 & 3 = 1, so the check below throws.
        int seenMask = 0;
        while (readingElements) {
            int index = composite.v(descriptor);
            if (index == -1) {
                readingElements = false;
            } else if (index == 0) {
                sourceAudio = composite.e(descriptor, 0, new yq.a_2<>(vn.c0_2.a(AudioTrack.class), null, new yq.c_2[0]), sourceAudio);
                seenMask |= 1;
            } else if (index == 1) {
                targetAudio = composite.e(descriptor, 1, new yq.a_2<>(vn.c0_2.a(AudioTrack.class), null, new yq.c_2[0]), targetAudio);
                seenMask |= 2;
            } else {
                throw new yq.t_2(index);
            }
        }
        composite.c(descriptor);
        // both elements are required, even though they may be null
        if (3 != (seenMask & 3)) {
            aq.h1_2.c(seenMask, 3, descriptor);
            throw null;
        }
        // Argument order matters: index 0 becomes the first constructor argument and index 1 the
        // second, which lines up with getOldAudioTrack and getNewAudioTrack in serialize.
        return new SourceEvent.AudioTrackChanged((AudioTrack) sourceAudio, (AudioTrack) targetAudio);
    }

    @Override
    public void serialize(br.e_2 encoder, SourceEvent.AudioTrackChanged value) {
        ar.e_2 descriptor = getDescriptor();
        br.c_2 composite = encoder.b(descriptor);
        // The old track goes to sourceAudio and the new track to targetAudio; swapping these two
        // lines would swap the tracks on a round trip.
        composite.b0(descriptor, 0, new yq.a_2<>(vn.c0_2.a(AudioTrack.class), null, new yq.c_2[0]), value.getOldAudioTrack());
        composite.b0(descriptor, 1, new yq.a_2<>(vn.c0_2.a(AudioTrack.class), null, new yq.c_2[0]), value.getNewAudioTrack());
        composite.c(descriptor);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }
}
