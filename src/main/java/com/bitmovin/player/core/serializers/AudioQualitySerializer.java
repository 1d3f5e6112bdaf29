/*
 * Maps an AudioQuality to four indexed elements and back. The static descriptor fixes the order
 * id, label, bitrate, codec; serialize writes in that order, while deserialize accepts the
 * elements in any order, records which arrived in a bit mask and builds the object only when all
 * four did.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;

public final class AudioQualitySerializer implements yq.c_2<AudioQuality> {
    public static final AudioQualitySerializer INSTANCE = new AudioQualitySerializer();
    private static final cr.q1_2 DESCRIPTOR;

    static {
        // The final argument is the element count and must match the four names added below; each
        // element's index is its position in this list.
        cr.q1_2 descriptor = new cr.q1_2("com.bitmovin.player.api.media.audio.quality.AudioQuality", null, 4);
        descriptor.b("id", false);
        descriptor.b("label", false);
        descriptor.b("bitrate", false);
        descriptor.b("codec", false);
        DESCRIPTOR = descriptor;
    }

    private AudioQualitySerializer() {}

    @Override
    public AudioQuality deserialize(br.d_2 decoder) {
        ar.e_2 descriptor = getDescriptor();
        br.b_2 composite = decoder.b(descriptor);
        composite.B();
        boolean decoding = true;
        Object codec = null;
        Object label = null;
        String id = null;
        int bitrate = 0;
        // Bit set of the elements read so far
        int seenElements = 0;
        while (decoding) {
            // Only -1 ends the loop; any index outside 0 to 3 throws yq.t_2 carrying that index.
            int index = composite.v(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = composite.A(descriptor, 0);
                    seenElements |= 1;
                    break;
                case 1:
                    // label and codec are read through cr.d2_2.a, the same object serialize writes
                    // them with.
                    label = composite.e(descriptor, 1, cr.d2_2.a, label);
                    seenElements |= 2;
                    break;
                case 2:
                    bitrate = composite.D(descriptor, 2);
                    seenElements |= 4;
                    break;
                case 3:
                    codec = composite.e(descriptor, 3, cr.d2_2.a, codec);
                    seenElements |= 8;
                    break;
                default:
                    throw new yq.t_2(index);
            }
        }
        // The composite is closed before the completeness check, so a missing element is noticed
        // only after the whole structure is consumed.
        composite.c(descriptor);
        // 15 is bits 1|2|4|8; e.g. input lacking bitrate leaves 1|2|8 = 11, so the test fails and
        // the method never reaches the constructor.
        if (15 != (seenElements & 0xf)) {
            aq.h1_2.c(seenElements, 15, descriptor);
            throw null;
        }
        return new AudioQuality(id, (String) label, bitrate, (String) codec);
    }

    @Override
    public void serialize(br.e_2 encoder, AudioQuality value) {
        ar.e_2 descriptor = getDescriptor();
        br.c_2 composite = encoder.b(descriptor);
        composite.Q(descriptor, 0, value.getId());
        cr.d2_2 stringSerializer = cr.d2_2.a;
        composite.b0(descriptor, 1, stringSerializer, value.getLabel());
        composite.a0(descriptor, 2, value.getBitrate());
        composite.b0(descriptor, 3, stringSerializer, value.getCodec());
        composite.c(descriptor);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return DESCRIPTOR;
    }
}
