/*
 * Converts a VideoQualityChanged event into two VideoQuality fields named sourceQuality (index 0)
 * and targetQuality (index 1), and back. serialize writes getOldVideoQuality under index 0 and
 * getNewVideoQuality under index 1, so the encoded names differ from the getter names. Each value
 * goes through a freshly built ContextualSerializer for VideoQuality. deserialize decodes the two
 * indices in any order, records them in seen1, and constructs the event with the old quality first
 * only when both were present.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent.VideoQualityChanged;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import aq.h1_2;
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

public final class VideoQualityChangedSerializer implements KSerializer<VideoQualityChanged> {
    public static final VideoQualityChangedSerializer INSTANCE = new VideoQualityChangedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoQualityChanged", null, 2);
        // sourceQuality and targetQuality are the names that appear in encoded output, while the
        // Java side calls the same values old and new.
        generatedDescriptor.b("sourceQuality", false);
        generatedDescriptor.b("targetQuality", false);
        descriptor = generatedDescriptor;
    }

    private VideoQualityChangedSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, VideoQualityChanged value) {
        Intrinsics.f(encoder, "encoder");
        Intrinsics.f(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.b(descriptor2);
        // Index 0 receives the old quality; keeping this pairing in step with deserialize's index
        // 0 branch is what restores the same order on a round trip.
        output.U(descriptor2, 0, new ContextualSerializer(Reflection.a(VideoQuality.class), null, new KSerializer[0]), value.getOldVideoQuality());
        output.U(descriptor2, 1, new ContextualSerializer(Reflection.a(VideoQuality.class), null, new KSerializer[0]), value.getNewVideoQuality());
        output.c(descriptor2);
    }

    @Override
    public VideoQualityChanged deserialize(Decoder decoder) {
        Intrinsics.f(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder input = decoder.b(descriptor2);
        input.B();
        // oldQuality and newQuality start as null and are passed back into each decode call as the
        // prior value.
        Object oldQuality = null;
        boolean decoding = true;
        int seen1 = 0;
        Object newQuality = null;
        while (decoding) {
            int v = input.v(descriptor2);
            if (v == -1) {
                decoding = false;
            } else if (v != 0) {
                if (v == 1) {
                    newQuality = input.u(descriptor2, 1, new ContextualSerializer(Reflection.a(VideoQuality.class), null, new KSerializer[0]), newQuality);
                    seen1 |= 2;
                } else {
                    throw new UnknownFieldException(v);
                }
            } else {
                oldQuality = input.u(descriptor2, 0, new ContextualSerializer(Reflection.a(VideoQuality.class), null, new KSerializer[0]), oldQuality);
                seen1 |= 1;
            }
        }
        input.c(descriptor2);
        // Example: reading both fields sets seen1 to 1 | 2 = 3, and 3 & 3 = 3, so the event is
        // built; if either is missing the value stays below 3.
        if (3 == (seen1 & 3)) {
            return new VideoQualityChanged((VideoQuality) oldQuality, (VideoQuality) newQuality);
        }
        h1_2.c(seen1, 3, descriptor2);
        throw null;
    }
}
