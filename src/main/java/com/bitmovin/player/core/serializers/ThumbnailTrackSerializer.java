/*
 * Serializes a ThumbnailTrack by converting it to and from ThumbnailTrackSurrogate. The
 * surrogate's serializer supplies both the descriptor and the encoded shape.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;

public final class ThumbnailTrackSerializer implements yq.c_2<ThumbnailTrack> {
    public static final ThumbnailTrackSerializer INSTANCE = new ThumbnailTrackSerializer();
    /**
     * Borrowed from the surrogate serializer, so the described shape matches what serialize
     * actually encodes.
     */
    private static final ar.e_2 descriptor = ThumbnailTrackSurrogate.Companion.serializer().getDescriptor();

    private ThumbnailTrackSerializer() {
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(br.e_2 encoder, ThumbnailTrack value) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(value, "value");
        // The track's url, id and isDefault are copied into a new surrogate; isDefault is boxed
        // into a Boolean.
        encoder.L(ThumbnailTrackSurrogate.Companion.serializer(), new ThumbnailTrackSurrogate(value.getUrl(), value.getId(), Boolean.valueOf(value.isDefault())));
    }

    @Override
    public ThumbnailTrack deserialize(br.d_2 decoder) {
        vn.k_2.f(decoder, "decoder");
        ThumbnailTrackSurrogate thumbnailTrackSurrogate = decoder.k(ThumbnailTrackSurrogate.Companion.serializer());
        // A null id selects the one-argument ThumbnailTrack constructor; any other id is passed on
        // to the two-argument constructor.
        if (thumbnailTrackSurrogate.getId() == null) {
            String url = thumbnailTrackSurrogate.getUrl();
            vn.k_2.c(url);
            return new ThumbnailTrack(url);
        }
        String url = thumbnailTrackSurrogate.getUrl();
        vn.k_2.c(url);
        return new ThumbnailTrack(url, thumbnailTrackSurrogate.getId());
    }
}
