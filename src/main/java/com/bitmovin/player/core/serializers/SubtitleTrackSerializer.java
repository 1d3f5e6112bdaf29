/*
 * Converts SubtitleTrack to and from SubtitleTrackSurrogate and lets the surrogate's serializer
 * handle the structure in both directions. The two constructors take their arguments in different
 * orders, so each mapping has to be matched field by field.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

public final class SubtitleTrackSerializer implements yq.c_2<SubtitleTrack> {
    public static final SubtitleTrackSerializer INSTANCE = new SubtitleTrackSerializer();
    /**
     * The descriptor is taken from the surrogate serializer because that is what actually reads
     * and writes the data.
     */
    private static final ar.e_2 descriptor = SubtitleTrackSurrogate.Companion.serializer().getDescriptor();

    private SubtitleTrackSerializer() {
    }

    @Override
    public SubtitleTrack deserialize(br.d_2 decoder) {
        vn.k_2.f(decoder, "decoder");
        SubtitleTrackSurrogate surrogate = decoder.k(SubtitleTrackSurrogate.Companion.serializer());
        // SubtitleTrack's argument order is url, mimeType, label, id, isDefault, language,
        // isForced, roles, which differs from the surrogate's order.
        return new SubtitleTrack(surrogate.getUrl(), surrogate.getMimeType(), surrogate.getLabel(), surrogate.getId(), surrogate.isDefault(), surrogate.getLanguage(), surrogate.isForced(), surrogate.getRoles());
    }

    @Override
    public void serialize(br.e_2 encoder, SubtitleTrack value) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(value, "value");
        // The surrogate's argument order is language, mimeType, isForced, url, label, id,
        // isDefault, roles. A swap between same-typed neighbours here would compile and silently
        // mix up fields.
        SubtitleTrackSurrogate surrogate = new SubtitleTrackSurrogate(value.getLanguage(), value.getMimeType(), value.isForced(), value.getUrl(), value.getLabel(), value.getId(), value.isDefault(), value.getRoles());
        encoder.L(SubtitleTrackSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }
}
