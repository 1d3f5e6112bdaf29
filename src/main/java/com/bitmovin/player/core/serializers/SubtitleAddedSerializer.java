/*
 * Converts SourceEvent.SubtitleAdded to and from a one-field structured form whose only element,
 * 'subtitle' at index 0, is required. serialize writes the event's subtitle track. deserialize
 * reads index 0 into a local, flags it in a bitmask and builds the event only when that flag is
 * set, throwing yq.t_2 on any other index.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

public final class SubtitleAddedSerializer implements yq.c_2<SourceEvent.SubtitleAdded> {
    public static final SubtitleAddedSerializer INSTANCE = new SubtitleAddedSerializer();
    /**
     * With a single element, the descriptor is built inline; its name and index 0 must match the
     * read and write calls below.
     */
    private static final cr.q1_2 descriptor = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.SourceEvent.SubtitleAdded", null, 1, "subtitle", false);

    private SubtitleAddedSerializer() {}

    @Override
    public SourceEvent.SubtitleAdded deserialize(br.d_2 decoder) {
        vn.k_2.f(decoder, "decoder");
        ar.e_2 serialDescriptor = getDescriptor();
        br.b_2 compositeDecoder = decoder.b(serialDescriptor);
        compositeDecoder.B();
        // One bit per field that was read
        int seenFields = 0;
        // Stays null and unflagged when the input lacks the field, which the check after the loop
        // then rejects.
        Object subtitle = null;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.v(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                subtitle = compositeDecoder.u(serialDescriptor, 0, new yq.a_2<>(vn.c0_2.a(SubtitleTrack.class), null, new yq.c_2[0]), subtitle);
                seenFields |= 1;
            } else {
                throw new yq.t_2(index);
            }
        }
        compositeDecoder.c(serialDescriptor);
        // The subtitle field is required
        if ((seenFields & 1) != 1) {
            aq.h1_2.c(seenFields, 1, serialDescriptor);
            throw null;
        }
        // The cast is checked at runtime, so a decoded non-null value of another type fails here
        // with ClassCastException.
        return new SourceEvent.SubtitleAdded((SubtitleTrack) subtitle);
    }

    @Override
    public void serialize(br.e_2 encoder, SourceEvent.SubtitleAdded subtitleAdded) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(subtitleAdded, "value");
        ar.e_2 serialDescriptor = getDescriptor();
        br.c_2 compositeEncoder = encoder.b(serialDescriptor);
        // Writes getSubtitleTrack() at index 0, the same value deserialize later passes to the
        // event constructor.
        compositeEncoder.U(serialDescriptor, 0, new yq.a_2<>(vn.c0_2.a(SubtitleTrack.class), null, new yq.c_2[0]), subtitleAdded.getSubtitleTrack());
        compositeEncoder.c(serialDescriptor);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }
}
