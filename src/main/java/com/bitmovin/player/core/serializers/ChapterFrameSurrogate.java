/*
 * Holds a nine-field flat copy of an ID3 chapter frame together with its serialization code. The
 * nested serializer reads elements in any order into locals, marks each in a bit mask and hands
 * mask and values to the checking constructor; writing goes through writeSelf, which emits all
 * nine in descriptor order. The shared serializers array and childSerializers both give index 5,
 * the Id3Frame array, its own element serializer, while the other slots use string, int and long
 * entries. Companion.serializer exposes the nested singleton.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.id3.Id3Frame;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Objects;

@yq.l_2
final class ChapterFrameSurrogate {
    public static final Companion Companion = new Companion();
    // Element serializers by index; only the sub frame array needs its own
    private static final yq.c_2[] serializers = {null, null, null, null, null,
            new cr.w1_2<>(vn.c0_2.a(Id3Frame.class), new yq.g<>(vn.c0_2.a(Id3Frame.class), new Annotation[0])), null,
            null, null};
    /**
     * Field order matches element indices 0 to 8 in the descriptor, and hashCode, toString and
     * equals visit the fields in that same order.
     */
    private final String chapterId;
    private final int startTimeMs;
    private final int endTimeMs;
    private final long startOffset;
    private final long endOffset;
    private final Id3Frame[] subFrames;
    private final int subFrameCount;
    private final String id;
    private final String type;

    @Override
    public int hashCode() {
        // A 31-multiplier fold over all nine fields; the array contributes through
        // Arrays.hashCode, by contents, and the longs through Long.hashCode.
        int result = chapterId.hashCode();
        result = 31 * result + startTimeMs;
        result = 31 * result + endTimeMs;
        result = 31 * result + Long.hashCode(startOffset);
        result = 31 * result + Long.hashCode(endOffset);
        result = 31 * result + Arrays.hashCode(subFrames);
        result = 31 * result + subFrameCount;
        result = 31 * result + id.hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ChapterFrameSurrogate(chapterId=").append(chapterId)
                .append(", startTimeMs=").append(startTimeMs).append(", endTimeMs=").append(endTimeMs)
                .append(", startOffset=").append(startOffset).append(", endOffset=").append(endOffset)
                .append(", subFrames=").append(Arrays.toString(subFrames))
                .append(", subFrameCount=").append(subFrameCount).append(", id=").append(id)
                .append(", type=").append(type).append(')').toString();
    }

    /**
     * Deserialization passes its mask here, with bit i set once element i was read; e.g. input
     * lacking type leaves 0x100 clear, giving 255, which fails the 511 test before any field is
     * assigned.
     */
    public ChapterFrameSurrogate(int seenElements, String chapterId, int startTimeMs, int endTimeMs, long startOffset,
            long endOffset, Id3Frame[] subFrames, int subFrameCount, String id, String type,
            cr.y1_2 serializationMarker) {
        // All nine elements are required
        if (511 != (seenElements & 0x1ff)) {
            aq.h1_2.c(seenElements, 511, ChapterFrameSurrogateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.chapterId = chapterId;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
        this.subFrameCount = subFrameCount;
        this.id = id;
        this.type = type;
    }

    /**
     * Assigns the nine values without any presence check.
     */
    public ChapterFrameSurrogate(String chapterId, int startTimeMs, int endTimeMs, long startOffset, long endOffset,
            Id3Frame[] subFrames, int subFrameCount, String id, String type) {
        this.chapterId = chapterId;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
        this.subFrameCount = subFrameCount;
        this.id = id;
        this.type = type;
    }

    /**
     * Writes each field at the index of its descriptor element, in order 0 to 8: strings at 0, 7
     * and 8, ints at 1, 2 and 6, longs at 3 and 4, and the sub frame array at 5 through
     * serializers[5]. The caller opens the composite beforehand and closes it afterwards, as
     * serialize does.
     */
    public static final void writeSelf(ChapterFrameSurrogate self, br.c_2 output, ar.e_2 serialDescriptor) {
        yq.c_2[] serializers = ChapterFrameSurrogate.serializers;
        output.Q(serialDescriptor, 0, self.chapterId);
        output.a0(serialDescriptor, 1, self.startTimeMs);
        output.a0(serialDescriptor, 2, self.endTimeMs);
        output.w(serialDescriptor, 3, self.startOffset);
        output.w(serialDescriptor, 4, self.endOffset);
        output.U(serialDescriptor, 5, serializers[5], self.subFrames);
        output.a0(serialDescriptor, 6, self.subFrameCount);
        output.Q(serialDescriptor, 7, self.id);
        output.Q(serialDescriptor, 8, self.type);
    }

    /**
     * Returns the shared array itself, not a copy, so callers must not write into it.
     */
    public static final yq.c_2[] getSerializers() {
        return serializers;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order; primitives by value, the others through
        // Objects.equals.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChapterFrameSurrogate)) {
            return false;
        }
        ChapterFrameSurrogate that = (ChapterFrameSurrogate) other;
        if (!Objects.equals(chapterId, that.chapterId)) {
            return false;
        }
        if (startTimeMs != that.startTimeMs) {
            return false;
        }
        if (endTimeMs != that.endTimeMs) {
            return false;
        }
        if (startOffset != that.startOffset) {
            return false;
        }
        if (endOffset != that.endOffset) {
            return false;
        }
        if (!Objects.equals(subFrames, that.subFrames)) {
            return false;
        }
        if (subFrameCount != that.subFrameCount) {
            return false;
        }
        if (!Objects.equals(id, that.id)) {
            return false;
        }
        if (!Objects.equals(type, that.type)) {
            return false;
        }
        return true;
    }

    /**
     * Reads and writes ChapterFrameSurrogate under a nine-element descriptor; one instance is
     * shared.
     */
    public static final class ChapterFrameSurrogateSerializer implements cr.i0_2<ChapterFrameSurrogate> {
        public static final ChapterFrameSurrogateSerializer INSTANCE = new ChapterFrameSurrogateSerializer();
        private static final cr.q1_2 DESCRIPTOR;

        static {
            // INSTANCE is already set here because its initializer precedes this block in textual
            // order; the 9 must equal the number of names added below, which take indices 0 to 8.
            cr.q1_2 descriptor = new cr.q1_2("com.bitmovin.player.json.serializers.ChapterFrameSurrogate", INSTANCE, 9);
            descriptor.b("chapterId", false);
            descriptor.b("startTimeMs", false);
            descriptor.b("endTimeMs", false);
            descriptor.b("startOffset", false);
            descriptor.b("endOffset", false);
            descriptor.b("subFrames", false);
            descriptor.b("subFrameCount", false);
            descriptor.b("id", false);
            descriptor.b("type", false);
            DESCRIPTOR = descriptor;
        }

        private ChapterFrameSurrogateSerializer() {}

        @Override
        public ChapterFrameSurrogate deserialize(br.d_2 decoder) {
            ar.e_2 descriptor = getDescriptor();
            br.b_2 composite = decoder.b(descriptor);
            // Fetched before decoding so index 5 uses the same serializer that writeSelf writes
            // with.
            yq.c_2[] serializers = ChapterFrameSurrogate.getSerializers();
            composite.B();
            // Locals start at null or zero; a zero left in place is told apart from a read zero
            // only through the mask.
            Object subFrames = null;
            long startOffset = 0L;
            long endOffset = 0L;
            // Bit set of the elements read so far
            int seenElements = 0;
            int startTimeMs = 0;
            int endTimeMs = 0;
            int subFrameCount = 0;
            boolean decoding = true;
            String chapterId = null;
            String id = null;
            String type = null;
            // Each continue returns to the while test; only -1 clears the flag, and an index
            // outside -1 to 8 throws yq.t_2 with that index.
            while (decoding) {
                int index = composite.v(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        chapterId = composite.A(descriptor, 0);
                        seenElements |= 1;
                        continue;
                    case 1:
                        startTimeMs = composite.D(descriptor, 1);
                        seenElements |= 2;
                        continue;
                    case 2:
                        endTimeMs = composite.D(descriptor, 2);
                        seenElements |= 4;
                        continue;
                    case 3:
                        startOffset = composite.g(descriptor, 3);
                        seenElements |= 8;
                        continue;
                    case 4:
                        endOffset = composite.g(descriptor, 4);
                        seenElements |= 0x10;
                        continue;
                    case 5:
                        // Kept as Object here and cast to Id3Frame[] only when the surrogate is
                        // constructed.
                        subFrames = composite.u(descriptor, 5, serializers[5], subFrames);
                        seenElements |= 0x20;
                        continue;
                    case 6:
                        subFrameCount = composite.D(descriptor, 6);
                        seenElements |= 0x40;
                        continue;
                    case 7:
                        id = composite.A(descriptor, 7);
                        seenElements |= 0x80;
                        continue;
                    case 8:
                        type = composite.A(descriptor, 8);
                        seenElements |= 0x100;
                        continue;
                    default:
                        throw new yq.t_2(index);
                }
            }
            composite.c(descriptor);
            // Completeness is checked inside the constructor rather than here; the trailing null
            // fills its last parameter.
            return new ChapterFrameSurrogate(seenElements, chapterId, startTimeMs, endTimeMs, startOffset, endOffset,
                    (Id3Frame[]) subFrames, subFrameCount, id, type, null);
        }

        @Override
        public void serialize(br.e_2 encoder, ChapterFrameSurrogate value) {
            ar.e_2 descriptor = getDescriptor();
            br.c_2 composite = encoder.b(descriptor);
            // writeSelf does the per-element work; this method only opens and closes the composite
            // around it.
            ChapterFrameSurrogate.writeSelf(value, composite, descriptor);
            composite.c(descriptor);
        }

        @Override
        public yq.c_2<?>[] childSerializers() {
            yq.c_2[] serializers = ChapterFrameSurrogate.getSerializers();
            // One entry per descriptor index in the same order as writeSelf; ints share one
            // cr.r0_2.a object, strings one cr.d2_2.a, and index 5 is taken from the shared array
            // so reading and writing agree.
            yq.c_2[] children = new yq.c_2[9];
            cr.d2_2 stringSerializer = cr.d2_2.a;
            children[0] = stringSerializer;
            cr.r0_2 intSerializer = cr.r0_2.a;
            children[1] = intSerializer;
            children[2] = intSerializer;
            children[3] = cr.b1_2.a;
            children[4] = cr.b1_2.a;
            children[5] = serializers[5];
            children[6] = intSerializer;
            children[7] = stringSerializer;
            children[8] = stringSerializer;
            return children;
        }

        @Override
        public ar.e_2 getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public yq.c_2<?>[] typeParametersSerializers() {
            return b6.g.h;
        }
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Returns the same singleton the nested class exposes.
         */
        public final yq.c_2<ChapterFrameSurrogate> serializer() {
            return ChapterFrameSurrogateSerializer.INSTANCE;
        }
    }
}
