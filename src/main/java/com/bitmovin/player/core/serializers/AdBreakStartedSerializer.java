/*
 * Converts a PlayerEvent.AdBreakStarted to and from a one-element structure whose only element,
 * adBreak at index 0, carries the event's ad break. serialize and deserialize both open the
 * structure through getDescriptor, close it with c, and build the same yq.a_2 serializer for
 * AdBreak on each call. An event whose ad break was skipped on writing is rebuilt with a null ad
 * break.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.event.PlayerEvent;

import java.lang.annotation.Annotation;

public final class AdBreakStartedSerializer implements yq.c_2<PlayerEvent.AdBreakStarted> {
    @org.jetbrains.annotations.NotNull()
    public static final com.bitmovin.player.core.serializers.AdBreakStartedSerializer INSTANCE = new AdBreakStartedSerializer();
    /**
     * Built once in the static block. The count 1 matches the single b call, and the true flag
     * marks adBreak as an element deserialize does not require.
     */
    private static final cr.q1_2 descriptor;

    static {
        cr.q1_2 builder = new cr.q1_2("com.bitmovin.player.api.event.PlayerEvent.AdBreakStarted", null, 1);
        builder.b("adBreak", true);
        descriptor = builder;
    }

    private AdBreakStartedSerializer() {
        super();
    }

    @java.lang.Override
    public void serialize(@org.jetbrains.annotations.NotNull()
    br.e_2 encoder, @org.jetbrains.annotations.NotNull()
    PlayerEvent.AdBreakStarted value) {
        ar.e_2 descriptor = getDescriptor();
        br.c_2 composite = encoder.b(descriptor);
        // the ad break is optional and only written when present or when defaults are requested
        if (composite.v(descriptor) || value.getAdBreak() != null) {
            composite.b0(descriptor, 0,
                    new yq.a_2<>(vn.c0_2.a(AdBreak.class),
                    zq.a_2.c(new yq.g<>(vn.c0_2.a(AdBreak.class), new Annotation[0])), new yq.c_2[0]),
                    value.getAdBreak());
        }
        composite.c(descriptor);
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull()
    public PlayerEvent.AdBreakStarted deserialize(@org.jetbrains.annotations.NotNull()
    br.d_2 decoder) {
        ar.e_2 descriptor = getDescriptor();
        br.b_2 composite = decoder.b(descriptor);
        composite.B();
        Object defaultAdBreak = null;
        int seenMask = 0;
        Object adBreak = null;
        boolean readMore = true;
        // Reads element indices until -1 arrives. 0 is the only known index, and any other index
        // throws yq.t_2 carrying that index.
        while (readMore) {
            int index = composite.v(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new yq.t_2(index);
                }
                // The value read earlier for this element is passed back in as the last argument,
                // and bit 1 of seenMask records that the element appeared.
                adBreak = composite.e(descriptor, 0,
                        new yq.a_2<>(vn.c0_2.a(AdBreak.class),
                        zq.a_2.c(new yq.g<>(vn.c0_2.a(AdBreak.class), new Annotation[0])), new yq.c_2[0]), adBreak);
                seenMask |= 1;
                continue;
            }
            readMore = false;
        }
        composite.c(descriptor);
        if ((seenMask & 0) != 0) {
            aq.h1_2.c(seenMask, 0, descriptor);
            throw null;
        }
        // With seenMask 0 (no adBreak element) the result is defaultAdBreak, which stays null;
        // with seenMask 1 it is the decoded value.
        Object result = (seenMask & 1) != 0 ? adBreak : defaultAdBreak;
        return new PlayerEvent.AdBreakStarted((AdBreak) result);
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull()
    public ar.e_2 getDescriptor() {
        return descriptor;
    }
}
