/*
 * Converts a SubtitleTracksChanged event into two list fields, oldSubtitleTracks at index 0 and
 * newSubtitleTracks at index 1, and back. Each list goes through an ArrayListSerializer wrapping a
 * ContextualSerializer for SubtitleTrack, so the element serializer comes from the contextual
 * lookup rather than from this file. deserialize fills the lists in whatever order indices arrive,
 * marking values 1 and 2 in seen1, and builds the event only when both lists were seen.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent.SubtitleTracksChanged;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import ar.SerialDescriptor;
import br.CompositeDecoder;
import br.CompositeEncoder;
import br.Decoder;
import br.Encoder;
import cr.ArrayListSerializer;
import cr.PluginGeneratedSerialDescriptor;
import vn.Intrinsics;
import vn.Reflection;
import yq.ContextualSerializer;
import yq.KSerializer;
import yq.UnknownFieldException;
import aq.h1_2;

import java.util.List;

public final class SubtitleTracksChangedSerializer implements KSerializer<SubtitleTracksChanged> {
    public static final SubtitleTracksChangedSerializer INSTANCE = new SubtitleTracksChangedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleTracksChanged", null, 2);
        // Index 0 is the old list and index 1 the new one; serialize pairs them with
        // getOldSubtitleTracks and getNewSubtitleTracks in that order.
        generatedDescriptor.b("oldSubtitleTracks", false);
        generatedDescriptor.b("newSubtitleTracks", false);
        descriptor = generatedDescriptor;
    }

    private SubtitleTracksChangedSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, SubtitleTracksChanged value) {
        Intrinsics.f(encoder, "encoder");
        Intrinsics.f(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.b(descriptor2);
        // The list serializer is built fresh for each field, here and again on the next line, with
        // identical arguments.
        output.U(descriptor2, 0, new ArrayListSerializer(new ContextualSerializer(Reflection.a(SubtitleTrack.class), null, new KSerializer[0])), value.getOldSubtitleTracks());
        output.U(descriptor2, 1, new ArrayListSerializer(new ContextualSerializer(Reflection.a(SubtitleTrack.class), null, new KSerializer[0])), value.getNewSubtitleTracks());
        output.c(descriptor2);
    }

    @Override
    public SubtitleTracksChanged deserialize(Decoder decoder) {
        Intrinsics.f(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder input = decoder.b(descriptor2);
        input.B();
        boolean decoding = true;
        int seen1 = 0;
        // Held as Object because the decode call returns Object; both are cast to a raw List when
        // the event is constructed.
        Object oldTracks = null;
        Object newTracks = null;
        while (decoding) {
            int v = input.v(descriptor2);
            if (v == -1) {
                decoding = false;
            } else if (v != 0) {
                if (v == 1) {
                    // Passing newTracks back as the previous value means a second index 1 gives
                    // the decode call the list already read.
                    newTracks = input.u(descriptor2, 1, new ArrayListSerializer(new ContextualSerializer(Reflection.a(SubtitleTrack.class), null, new KSerializer[0])), newTracks);
                    seen1 |= 2;
                } else {
                    throw new UnknownFieldException(v);
                }
            } else {
                oldTracks = input.u(descriptor2, 0, new ArrayListSerializer(new ContextualSerializer(Reflection.a(SubtitleTrack.class), null, new KSerializer[0])), oldTracks);
                seen1 |= 1;
            }
        }
        input.c(descriptor2);
        // An empty list still counts as present, since seen1 tracks whether the index appeared,
        // not the list's size. Missing either list, for example seen1 = 2, gives 2 & 3 = 2 and
        // goes to h1_2.c.
        if (3 == (seen1 & 3)) {
            // The old list goes first, matching index 0 in the descriptor.
            return new SubtitleTracksChanged((List) oldTracks, (List) newTracks);
        }
        h1_2.c(seen1, 3, descriptor2);
        throw null;
    }
}
