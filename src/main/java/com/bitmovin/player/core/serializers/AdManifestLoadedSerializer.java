/*
 * Converts a PlayerEvent.AdManifestLoaded to and from a three-element structure: adConfig at index
 * 0, adBreak at index 1 and downloadTime at index 2. Both directions share one static descriptor.
 * Deserialize loops over element indices until it gets -1, records each element it reads as a bit
 * in seenMask, and checks the required bits before it builds the event. Serialize writes the same
 * indices with the same element serializers and can skip adBreak, so what it writes passes that
 * check when read back.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.event.PlayerEvent;

import java.lang.annotation.Annotation;

public final class AdManifestLoadedSerializer implements yq.c_2<PlayerEvent.AdManifestLoaded> {
    public static final AdManifestLoadedSerializer INSTANCE = new AdManifestLoadedSerializer();
    /**
     * Element names and their order here must match the index branches in deserialize and
     * serialize. Only adBreak is declared with true, which matches it being the one element
     * deserialize lets go missing.
     */
    private static final cr.q1_2 descriptor;

    static {
        cr.q1_2 builder = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.PlayerEvent.AdManifestLoaded",
                null, 3, "adConfig", false);
        builder.b("adBreak", true);
        builder.b("downloadTime", false);
        descriptor = builder;
    }

    private AdManifestLoadedSerializer() {}

    @Override
    public PlayerEvent.AdManifestLoaded deserialize(br.d_2 decoder) {
        ar.e_2 descriptor = getDescriptor();
        br.b_2 composite = decoder.b(descriptor);
        composite.B();
        // Stays 0 only if element 2 never arrives, and in that case the required-bit check fails
        // before the value is used.
        long downloadTime = 0L;
        boolean readingElements = true;
        // Bit 1 marks adConfig, bit 2 adBreak and bit 4 downloadTime. An element met twice just
        // sets its bit again, and each read is given the value held so far.
        int seenMask = 0;
        Object adBreak = null;
        Object adConfig = null;
        while (readingElements) {
            int index = composite.v(descriptor);
            if (index == -1) {
                readingElements = false;
            } else if (index == 0) {
                adConfig = composite.u(descriptor, 0,
                        new yq.a_2<>(vn.c0_2.a(AdConfig.class),
                        new yq.g<>(vn.c0_2.a(AdConfig.class), new Annotation[0]), new yq.c_2[0]), adConfig);
                seenMask |= 1;
            } else if (index == 1) {
                adBreak = composite.e(descriptor, 1,
                        new yq.a_2<>(vn.c0_2.a(AdBreak.class),
                        zq.a_2.c(new yq.g<>(vn.c0_2.a(AdBreak.class), new Annotation[0])), new yq.c_2[0]), adBreak);
                seenMask |= 2;
            } else if (index == 2) {
                downloadTime = composite.g(descriptor, 2);
                seenMask |= 4;
            } else {
                // Any index other than -1, 0, 1 or 2 aborts the read with an exception built from
                // that index.
                throw new yq.t_2(index);
            }
        }
        composite.c(descriptor);
        // adConfig and downloadTime are required, adBreak is optional
        if (5 != (seenMask & 5)) {
            // Example: adConfig and adBreak present but no downloadTime gives seenMask 3, and 3 &
            // 5 = 1, so this branch runs and the method throws instead of returning.
            aq.h1_2.c(seenMask, 5, descriptor);
            throw null;
        }
        // Without bit 2 the adBreak passed to the event is null whatever the variable holds.
        Object decodedAdBreak = (seenMask & 2) == 0 ? null : adBreak;
        return new PlayerEvent.AdManifestLoaded((AdConfig) adConfig, (AdBreak) decodedAdBreak, downloadTime);
    }

    @Override
    public void serialize(br.e_2 encoder, PlayerEvent.AdManifestLoaded value) {
        ar.e_2 descriptor = getDescriptor();
        br.c_2 composite = encoder.b(descriptor);
        composite.U(descriptor, 0,
                new yq.a_2<>(vn.c0_2.a(AdConfig.class), new yq.g<>(vn.c0_2.a(AdConfig.class), new Annotation[0]),
                new yq.c_2[0]), value.getAdConfig());
        // A null adBreak is left out unless the composite call in this condition returns true.
        // Deserialize then sees bit 2 unset and yields null, so both paths give the same event.
        if (composite.v(descriptor) || value.getAdBreak() != null) {
            composite.b0(descriptor, 1,
                    new yq.a_2<>(vn.c0_2.a(AdBreak.class),
                    zq.a_2.c(new yq.g<>(vn.c0_2.a(AdBreak.class), new Annotation[0])), new yq.c_2[0]),
                    value.getAdBreak());
        }
        composite.w(descriptor, 2, value.getDownloadTime());
        composite.c(descriptor);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }
}
