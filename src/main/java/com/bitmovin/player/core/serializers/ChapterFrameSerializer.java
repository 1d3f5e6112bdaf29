/*
 * Writes a ChapterFrame by copying its fields into a ChapterFrameSurrogate and encoding that with
 * the surrogate's own serializer, so the output takes the surrogate's shape. The descriptor comes
 * from the same surrogate serializer, which keeps the declared shape and the written data in step.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.id3.ChapterFrame;

import kotlin.NotImplementedError;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ChapterFrameSerializer implements KSerializer {
    public static final ChapterFrameSerializer INSTANCE = new ChapterFrameSerializer();
    private static final SerialDescriptor descriptor;

    private ChapterFrameSerializer() {
    }

    @Override
    public Void deserialize(Decoder decoder) {
        throw new NotImplementedError("Deserializing ChapterFrame not implemented");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, ChapterFrame value) {
        // Fields are handed to the surrogate constructor by position. Adding or reordering a
        // ChapterFrame field means updating this argument list to match the surrogate.
        encoder.encodeSerializableValue(ChapterFrameSurrogate.Companion.serializer(), new ChapterFrameSurrogate(value.chapterId, value.startTimeMs, value.endTimeMs, value.startOffset, value.endOffset, value.subFrames, value.getSubFrameCount(), value.id, value.getType()));
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Entry point for the raw KSerializer interface; a value that is not a ChapterFrame fails
        // the cast with ClassCastException.
        serialize(encoder, (ChapterFrame) value);
    }

    static {
        // Static initializers run in textual order, so this runs after INSTANCE exists; the
        // private constructor never reads descriptor, so that order does no harm.
        descriptor = ChapterFrameSurrogate.Companion.serializer().getDescriptor();
    }
}
