/*
 * Serializes the VideoQualityAdded source event as one element, videoQuality at index 0. Both
 * directions build the same yq.a_2 serializer around VideoQuality.class. Deserialize marks index 0
 * in a bit mask and builds the event only when that bit is set. Otherwise the mask and the
 * required value 1 go to aq.h1_2.c together with the descriptor.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;

public final class VideoQualityAddedSerializer implements yq.c_2<SourceEvent.VideoQualityAdded> {
    public static final VideoQualityAddedSerializer INSTANCE = new VideoQualityAddedSerializer();
    private static final cr.q1_2 descriptor;

    static {
      // The helper gets the event name, the element count 1 and the single element name
      // "videoQuality", giving that element index 0.
      cr.q1_2 plugds = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.SourceEvent.VideoQualityAdded", null, 1, "videoQuality", false);
      descriptor = plugds;
    }

    private VideoQualityAddedSerializer() { }

    @Override
    public SourceEvent.VideoQualityAdded deserialize(br.d_2 decoder) {
        vn.k_2.f(decoder, "decoder");
        ar.e_2 serialDescriptor = getDescriptor();
        br.b_2 structure = decoder.b(serialDescriptor);
        boolean decoding = true;
        // bit mask of the elements read so far
        int seen = 0;
        // It stays null until index 0 arrives. The mask check after the loop keeps a null from
        // being returned when the element was absent.
        Object videoQuality = null;

        structure.B();

        while(decoding){
            int index = structure.v(serialDescriptor);
            if (index != -1) {
                // The descriptor has only index 0, so any other index, such as 1, throws yq.t_2
                // carrying it.
                if (index != 0)
                    throw new yq.t_2(index);

                // The previous value is passed as the last argument. The serializer construction
                // matches the one in serialize and must stay in step with it.
                videoQuality = structure.u(serialDescriptor, 0,
                   new yq.a_2<>(vn.c0_2.a(VideoQuality.class), null, new yq.c_2[0])
                   , videoQuality);

                seen |= 1;
            }
            else {
                decoding = false;
            }
        }

        structure.c(serialDescriptor);
        // Trace: when index 0 is read, seen = 1, and 1 & 1 == 1 returns the event. When the input
        // is empty, seen = 0, and 0 & 1 = 0 goes to aq.h1_2.c.
        if (1 == (seen & 1)) {
            return new SourceEvent.VideoQualityAdded((VideoQuality)videoQuality);
        } else {
            aq.h1_2.c(seen, 1, serialDescriptor);
            throw null;
        }
    }

    @Override
    public void serialize(br.e_2 encoder, SourceEvent.VideoQualityAdded videoQualityAddedEvent) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(videoQualityAddedEvent, "value");
        ar.e_2 serialDescriptor = getDescriptor();

        br.c_2 structure = encoder.b(serialDescriptor);

        // The quality is written at index 0 with the same serializer that deserialize uses, so the
        // two directions stay symmetric.
        structure.U(serialDescriptor,
            0,
            new yq.a_2<>(vn.c0_2.a(VideoQuality.class), null, new yq.c_2[0])
            , videoQualityAddedEvent.getVideoQuality());

        structure.c(serialDescriptor);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }
}
