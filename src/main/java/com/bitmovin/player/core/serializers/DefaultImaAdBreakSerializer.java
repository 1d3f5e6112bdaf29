/*
 * Serializes a ScheduledImaAdBreak without a serial form of its own. It copies nine of the break's
 * getters into an AdBreakSurrogate and encodes that through the surrogate's serializer. The
 * descriptor is taken from that serializer, so it describes the surrogate's shape. deserialize is
 * not implemented and throws.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.core.ads2.ScheduledImaAdBreak;

public final class DefaultImaAdBreakSerializer implements yq.c_2<ScheduledImaAdBreak> {

    public static final DefaultImaAdBreakSerializer INSTANCE = new DefaultImaAdBreakSerializer();
    private static final ar.e_2 descriptor = AdBreakSurrogate.Companion.serializer().getDescriptor();

    private DefaultImaAdBreakSerializer() {
    }

    @Override
    public ScheduledImaAdBreak deserialize(br.d_2 decoder) {
        // Every call throws; nothing can be decoded back into a ScheduledImaAdBreak.
        throw androidx.core.util.a_2.a(decoder, "decoder", "Deserializing DefaultImaAdBreak is not implemented");
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(br.e_2 encoder, ScheduledImaAdBreak value) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(value, "value");
        // The argument order must match AdBreakSurrogate's constructor, which receives all nine
        // getter values.
        encoder.L(AdBreakSurrogate.Companion.serializer(), new AdBreakSurrogate(value.getReplaceContentDuration(), value.getId(), value.getScheduleTime(), value.getFallbackTags(), value.getPosition(), value.getSkippableAfter(), value.getTag(), value.getCurrentFallbackIndex(), value.getAds()));
    }
}
