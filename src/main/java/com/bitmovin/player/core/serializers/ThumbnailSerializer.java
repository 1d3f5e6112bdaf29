/*
 * Converts a Thumbnail to and from a ThumbnailSurrogate, so the serialized form is the surrogate's
 * generated layout, which the shared descriptor also reports. Each direction maps the eight fields
 * by position between the two constructors.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ThumbnailSerializer implements KSerializer<Thumbnail> {
    public static final ThumbnailSerializer INSTANCE = new ThumbnailSerializer();
    private static final SerialDescriptor descriptor = ThumbnailSurrogate.Companion.serializer().getDescriptor();

    private ThumbnailSerializer() {
    }

    public Thumbnail deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ThumbnailSurrogate thumbnailSurrogate = (ThumbnailSurrogate) decoder.decodeSerializableValue(ThumbnailSurrogate.Companion.serializer());
        // Surrogate names map onto the thumbnail's: startTime and endTime to start and end,
        // spriteX and spriteY to x and y, spriteWidth and spriteHeight to width and height; uri
        // and text pass through unchanged.
        return new Thumbnail(thumbnailSurrogate.getStartTime(), thumbnailSurrogate.getEndTime(), thumbnailSurrogate.getSpriteX(), thumbnailSurrogate.getSpriteY(), thumbnailSurrogate.getSpriteWidth(), thumbnailSurrogate.getSpriteHeight(), thumbnailSurrogate.getUri(), thumbnailSurrogate.getText());
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Thumbnail thumbnail) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(thumbnail, "value");
        // The argument order must mirror deserialize so a round trip returns the same values.
        encoder.encodeSerializableValue(ThumbnailSurrogate.Companion.serializer(), new ThumbnailSurrogate(thumbnail.getStart(), thumbnail.getEnd(), thumbnail.getX(), thumbnail.getY(), thumbnail.getWidth(), thumbnail.getHeight(), thumbnail.getUri(), thumbnail.getText()));
    }
}
