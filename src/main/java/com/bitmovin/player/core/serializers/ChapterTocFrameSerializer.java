/*
 * Writes an ID3 ChapterTocFrame by copying its fields and sub frames into a
 * ChapterTocFrameSurrogate, then hands that surrogate to the surrogate's own serializer. Reading
 * is not supported, and every call to deserialize throws. The descriptor is taken from the
 * surrogate serializer, so the declared shape matches what serialize emits. The untyped
 * serialize(Object) overload is the interface entry point; it casts to ChapterTocFrame and
 * delegates.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.id3.ChapterTocFrame;
import com.bitmovin.player.api.metadata.id3.Id3Frame;

public final class ChapterTocFrameSerializer implements yq.c_2 {
    public static final ChapterTocFrameSerializer INSTANCE = new ChapterTocFrameSerializer();
    private static final ar.e_2 descriptor = ChapterTocFrameSurrogate.Companion.serializer().getDescriptor();

    private ChapterTocFrameSerializer() {
    }

    @Override
    public ar.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public Void deserialize(br.d_2 decoder) {
        // Throws on every call, whatever the decoder holds, with a message naming ChapterTocFrame.
        throw androidx.core.util.a_2.a(decoder, "decoder", "Deserializing ChapterTocFrame not implemented");
    }

    public void serialize(br.e_2 encoder, ChapterTocFrame chapterTocFrame) {
        vn.k_2.f(encoder, "encoder");
        vn.k_2.f(chapterTocFrame, "value");
        String elementId = chapterTocFrame.elementId;
        boolean isRoot = chapterTocFrame.isRoot;
        boolean isOrdered = chapterTocFrame.isOrdered;
        String[] children = chapterTocFrame.children;
        // Copy the sub frames into an array for the surrogate
        int subFrameCount = chapterTocFrame.getSubFrameCount();
        // Sized from getSubFrameCount and filled by index. A count of 3 yields sub frames 0, 1 and
        // 2 in order; a count of 0 yields an empty array.
        Id3Frame[] subFrames = new Id3Frame[subFrameCount];
        for (int index = 0; index < subFrameCount; index++) {
            Id3Frame subFrame = chapterTocFrame.getSubFrame(index);
            vn.k_2.c(subFrame);
            subFrames[index] = subFrame;
        }
        // The sub frame count is passed again beside the array; id and type are read from the
        // frame itself.
        ChapterTocFrameSurrogate surrogate = new ChapterTocFrameSurrogate(elementId, isRoot, isOrdered, children, subFrames, chapterTocFrame.getSubFrameCount(), chapterTocFrame.id, chapterTocFrame.getType());
        encoder.L(ChapterTocFrameSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public void serialize(br.e_2 encoder, Object value) {
        // A value that is not a ChapterTocFrame fails here with ClassCastException.
        serialize(encoder, (ChapterTocFrame) value);
    }
}
