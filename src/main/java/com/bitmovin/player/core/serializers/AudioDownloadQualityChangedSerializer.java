/*
 * Converts a SourceEvent.AudioDownloadQualityChanged to and from a two-element structure: the old
 * audio quality under sourceQuality at index 0 and the new one under targetQuality at index 1.
 * serialize always writes both elements. deserialize accepts them in any order and refuses input
 * that lacks either, so the event is rebuilt only from a complete pair.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

public final class AudioDownloadQualityChangedSerializer implements yq.c_2<SourceEvent.AudioDownloadQualityChanged> {
    @org.jetbrains.annotations.NotNull()
    public static final com.bitmovin.player.core.serializers.AudioDownloadQualityChangedSerializer INSTANCE = new AudioDownloadQualityChangedSerializer();
    /**
     * The false flags mark both elements as ones deserialize requires. The order of the b calls
     * fixes the indices 0 and 1 used in both methods.
     */
    private static final cr.q1_2 descriptor;

    static {
        cr.q1_2 builder = new cr.q1_2("com.bitmovin.player.api.event.SourceEvent.AudioDownloadQualityChanged", null, 2);
        builder.b("sourceQuality", false);
        builder.b("targetQuality", false);
        descriptor = builder;
    }

    private AudioDownloadQualityChangedSerializer() {
        super();
    }

    @java.lang.Override
    public void serialize(@org.jetbrains.annotations.NotNull()
    br.e_2 encoder, @org.jetbrains.annotations.NotNull()
    SourceEvent.AudioDownloadQualityChanged value) {
        ar.e_2 descriptor = getDescriptor();
        br.c_2 composite = encoder.b(descriptor);
        // Both qualities are written unconditionally, so output from serialize always passes the
        // mask check in deserialize.
        composite.b0(descriptor, 0, new yq.a_2<>(vn.c0_2.a(AudioQuality.class), null, new yq.c_2[0]),
                value.getOldAudioQuality());
        composite.b0(descriptor, 1, new yq.a_2<>(vn.c0_2.a(AudioQuality.class), null, new yq.c_2[0]),
                value.getNewAudioQuality());
        composite.c(descriptor);
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull()
    public SourceEvent.AudioDownloadQualityChanged deserialize(@org.jetbrains.annotations.NotNull()
    br.d_2 decoder) {
        ar.e_2 descriptor = getDescriptor();
        br.b_2 composite = decoder.b(descriptor);
        composite.B();
        Object targetQuality = null;
        Object sourceQuality = null;
        boolean readMore = true;
        int seenMask = 0;
        while (readMore) {
            // Index 0 sets bit 1 and index 1 sets bit 2 of seenMask. -1 ends the loop, and any
            // other index throws yq.t_2.
            int index = composite.v(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new yq.t_2(index);
                    }
                    targetQuality = composite.e(descriptor, 1,
                            new yq.a_2<>(vn.c0_2.a(AudioQuality.class), null, new yq.c_2[0]), targetQuality);
                    seenMask |= 2;
                    continue;
                }
                sourceQuality = composite.e(descriptor, 0,
                        new yq.a_2<>(vn.c0_2.a(AudioQuality.class), null, new yq.c_2[0]), sourceQuality);
                seenMask |= 1;
                continue;
            }
            readMore = false;
        }
        composite.c(descriptor);
        // both qualities are required
        if (3 != (seenMask & 3)) {
            aq.h1_2.c(seenMask, 3, descriptor);
            throw null;
        }
        // Element 0 becomes the first constructor argument, matching getOldAudioQuality on the
        // writing side.
        return new SourceEvent.AudioDownloadQualityChanged((AudioQuality) sourceQuality, (AudioQuality) targetQuality);
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull()
    public ar.e_2 getDescriptor() {
        return descriptor;
    }
}
