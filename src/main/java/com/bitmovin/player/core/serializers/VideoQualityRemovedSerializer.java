/*
 * Converts a VideoQualityRemoved event to a one-field structure holding its VideoQuality under the
 * name videoQuality at index 0, and back. Both directions look up the VideoQuality serializer
 * through a new ContextualSerializer each time. deserialize keeps the last value read for index 0
 * and returns the event only when bit 1 of seen1 shows that index appeared.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent.VideoQualityRemoved;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import ar.SerialDescriptor;
import br.CompositeDecoder;
import br.CompositeEncoder;
import br.Decoder;
import br.Encoder;
import cr.PluginGeneratedSerialDescriptor;
import vn.Intrinsics;
import vn.Reflection;
import yq.ContextualSerializer;
import yq.KSerializer;
import yq.UnknownFieldException;
import aq.h1_2;
import com.amplifyframework.predictions.models.e_2;

public final class VideoQualityRemovedSerializer implements KSerializer<VideoQualityRemoved> {
    public static final VideoQualityRemovedSerializer INSTANCE = new VideoQualityRemovedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Built by e_2.a with one field, videoQuality, so index 0 is the only field index
        // deserialize accepts.
        PluginGeneratedSerialDescriptor generatedDescriptor = e_2.a("com.bitmovin.player.api.event.SourceEvent.VideoQualityRemoved", null, 1, "videoQuality", false);
        descriptor = generatedDescriptor;
    }

    private VideoQualityRemovedSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, VideoQualityRemoved value) {
        Intrinsics.f(encoder, "encoder");
        Intrinsics.f(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.b(descriptor2);
        // deserialize uses the same field index 0 and the same kind of contextual serializer, so
        // the two directions stay in step.
        output.U(descriptor2, 0, new ContextualSerializer(Reflection.a(VideoQuality.class), null, new KSerializer[0]), value.getVideoQuality());
        output.c(descriptor2);
    }

    @Override
    public VideoQualityRemoved deserialize(Decoder decoder) {
        Intrinsics.f(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder input = decoder.b(descriptor2);
        input.B();
        boolean decoding = true;
        int seen1 = 0;
        Object videoQuality = null;
        while (decoding) {
            int v = input.v(descriptor2);
            if (v == -1) {
                decoding = false;
            } else if (v == 0) {
                videoQuality = input.u(descriptor2, 0, new ContextualSerializer(Reflection.a(VideoQuality.class), null, new KSerializer[0]), videoQuality);
                seen1 |= 1;
            } else {
                throw new UnknownFieldException(v);
            }
        }
        input.c(descriptor2);
        // If the input had no videoQuality field, seen1 stays 0, 0 & 1 = 0, and control reaches
        // h1_2.c with the mask 1, followed by throw null.
        if (1 == (seen1 & 1)) {
            return new VideoQualityRemoved((VideoQuality) videoQuality);
        }
        h1_2.c(seen1, 1, descriptor2);
        throw null;
    }
}
