/*
 * Converts a chapter table-of-contents frame to and from eight named elements, each of which must
 * be present. The nested Serializer reads elements in whatever order they arrive and sets one bit
 * per element it sees. It then hands the bits to the mask-taking constructor, which refuses to
 * build the object unless all eight bits are set. Writing goes through the static writeSelf, which
 * emits every element in index order. The shared childSerializers table supplies the array
 * serializers for the children and subFrames positions to the decoding, encoding and
 * childSerializers() paths.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.id3.Id3Frame;

import java.lang.annotation.Annotation;
import java.util.Arrays;

/**
 * Serializable surrogate for a chapter table-of-contents ID3 frame.
 */
@yq.l_2
final class ChapterTocFrameSurrogate {

    /**
     * Its serializer() returns Serializer.INSTANCE; the constructor that takes an argument only
     * forwards to the private one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed by element position 0 to 7. Only slots 3 and 4, the two array-valued elements, hold
     * serializers; the rest are null because those values go through the string, boolean and int
     * calls instead.
     */
    private static final yq.c_2<Object>[] childSerializers;
    private final String elementId;
    private final boolean isRoot;
    private final boolean isOrdered;
    private final String[] children;
    private final Id3Frame[] subFrames;
    private final int subFrameCount;
    private final String id;
    private final String type;

    public static final class Serializer implements cr.i0_2<ChapterTocFrameSurrogate> {
        public static final Serializer INSTANCE;
        /**
         * Built once in the static block below. The order in which names are registered fixes the
         * indices 0 to 7 that deserialize and writeSelf use, so reordering those calls would shift
         * every index.
         */
        private static final cr.q1_2 descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The serial name is a fixed string in a different package from this class, so moving
            // or renaming the class does not change it. The count argument, 8, must match the
            // eight names registered below.
            cr.q1_2 generatedDescriptor = new cr.q1_2("com.bitmovin.player.json.serializers.ChapterTocFrameSurrogate", serializer, 8);
            generatedDescriptor.b("elementId", false);
            generatedDescriptor.b("isRoot", false);
            generatedDescriptor.b("isOrdered", false);
            generatedDescriptor.b("children", false);
            generatedDescriptor.b("subFrames", false);
            generatedDescriptor.b("subFrameCount", false);
            generatedDescriptor.b("id", false);
            generatedDescriptor.b("type", false);
            descriptor = generatedDescriptor;
        }

        private Serializer() {
        }

        @Override
        public yq.c_2<?>[] childSerializers() {
            // Positions 3 and 4 come from the shared table, so the encoding and decoding paths use
            // the same array serializers. The other six are chosen here: the shared string
            // instance for elementId, id and type, cr.h_2.a for the two booleans and cr.r0_2.a for
            // subFrameCount.
            yq.c_2[] serializers = ChapterTocFrameSurrogate.getChildSerializers();
            cr.d2_2 stringSerializer = cr.d2_2.a;
            return new yq.c_2[]{stringSerializer, cr.h_2.a, cr.h_2.a, serializers[3], serializers[4], cr.r0_2.a, stringSerializer, stringSerializer};
        }

        @Override
        public yq.c_2<?>[] typeParametersSerializers() {
            return b6.g.h;
        }

        @Override
        public ChapterTocFrameSurrogate deserialize(br.d_2 decoder) {
            vn.k_2.f(decoder, "decoder");
            ar.e_2 serialDesc = getDescriptor();
            br.b_2 input = decoder.b(serialDesc);
            yq.c_2[] serializers = ChapterTocFrameSurrogate.getChildSerializers();
            input.B();
            // Locals start at Java defaults and change only when their element index is read.
            // seenMask gets the bit 1 << index for each element read, so index 5 (subFrameCount)
            // sets 32.
            Object subFrames = null;
            int seenMask = 0;
            boolean isRoot = false;
            boolean isOrdered = false;
            int subFrameCount = 0;
            boolean reading = true;
            Object children = null;
            String elementId = null;
            String id = null;
            String type = null;
            // Elements may arrive in any order. The loop ends at index -1, and any index outside 0
            // to 7 throws yq.t_2 carrying that index.
            while (reading) {
                int index = input.v(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        elementId = input.A(serialDesc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        isRoot = input.q(serialDesc, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        isOrdered = input.q(serialDesc, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        children = input.u(serialDesc, 3, serializers[3], children);
                        seenMask |= 8;
                        break;
                    case 4:
                        subFrames = input.u(serialDesc, 4, serializers[4], subFrames);
                        seenMask |= 16;
                        break;
                    case 5:
                        subFrameCount = input.D(serialDesc, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        id = input.A(serialDesc, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        type = input.A(serialDesc, 7);
                        seenMask |= 128;
                        break;
                    default:
                        throw new yq.t_2(index);
                }
            }
            // Presence is not checked here; the mask goes to the constructor. A missing children
            // or subFrames element leaves null, which casts without error, and the constructor's
            // mask check is what stops it.
            input.c(serialDesc);
            return new ChapterTocFrameSurrogate(seenMask, elementId, isRoot, isOrdered, (String[]) children, (Id3Frame[]) subFrames, subFrameCount, id, type, null);
        }

        @Override
        public void serialize(br.e_2 encoder, ChapterTocFrameSurrogate value) {
            vn.k_2.f(encoder, "encoder");
            vn.k_2.f(value, "value");
            ar.e_2 serialDesc = getDescriptor();
            br.c_2 output = encoder.b(serialDesc);
            // Encoding delegates to the static writeSelf, so the element order is defined in one
            // place. output.c runs only after all eight elements are written.
            ChapterTocFrameSurrogate.writeSelf(value, output, serialDesc);
            output.c(serialDesc);
        }

        @Override
        public ar.e_2 getDescriptor() {
            return descriptor;
        }
    }

    static {
        // Slot 3 handles children as an array of String using the shared string serializer. Slot 4
        // handles subFrames as an array of Id3Frame whose element serializer is a yq.g built for
        // the Id3Frame class.
        childSerializers = new yq.c_2[]{null, null, null, new cr.w1_2<>(vn.c0_2.a(String.class), cr.d2_2.a), new cr.w1_2<>(vn.c0_2.a(Id3Frame.class), new yq.g<>(vn.c0_2.a(Id3Frame.class), new Annotation[0])), null, null, null};
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with factor 31. Both arrays go through
        // Arrays.hashCode, so two surrogates whose arrays hold equal contents get the same hash
        // even when they are different array objects.
        return this.type.hashCode() + androidx.recyclerview.widget.b_2.a(this.id, androidx.appcompat.view.a_2.a(this.subFrameCount, ((((this.elementId.hashCode() * 31 + (this.isRoot ? 1 : 0)) * 31 + (this.isOrdered ? 1 : 0)) * 31 + Arrays.hashCode(this.children)) * 31 + Arrays.hashCode(this.subFrames)) * 31, 31), 31);
    }

    @Override
    public String toString() {
        // Produces text such as ChapterTocFrameSurrogate(elementId=toc, isRoot=true, ...,
        // type=CTOC). Arrays are rendered by Arrays.toString as [a, b] rather than as an identity
        // string.
        return ad.g.d(android.support.v4.media.c_2.b("ChapterTocFrameSurrogate(elementId=").append(this.elementId).append(", isRoot=").append(this.isRoot).append(", isOrdered=").append(this.isOrdered).append(", children=").append(Arrays.toString(this.children)).append(", subFrames=").append(Arrays.toString(this.subFrames)).append(", subFrameCount=").append(this.subFrameCount).append(", id=").append(this.id).append(", type="), this.type, ')');
    }

    /**
     * Writes all eight elements unconditionally, in index order 0 to 7, with children and
     * subFrames going through the table's serializers at slots 3 and 4. Nothing is skipped,
     * matching the reader's rule that every bit be set.
     */
    public static final void writeSelf(ChapterTocFrameSurrogate self, br.c_2 output, ar.e_2 serialDesc) {
        yq.c_2<Object>[] serializers = childSerializers;
        output.Q(serialDesc, 0, self.elementId);
        output.h(serialDesc, 1, self.isRoot);
        output.h(serialDesc, 2, self.isOrdered);
        output.U(serialDesc, 3, serializers[3], self.children);
        output.U(serialDesc, 4, serializers[4], self.subFrames);
        output.a0(serialDesc, 5, self.subFrameCount);
        output.Q(serialDesc, 6, self.id);
        output.Q(serialDesc, 7, self.type);
    }

    public static final yq.c_2[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Used by deserialize. The low eight bits of seenMask must all be set (255). For example,
     * input missing subFrames yields 255 - 16 = 239, so aq.h1_2.c is called with 239, 255 and the
     * descriptor, and no fields are assigned. Bits above the eighth are masked off and ignored.
     */
    public ChapterTocFrameSurrogate(int seenMask, String elementId, boolean isRoot, boolean isOrdered, String[] children, Id3Frame[] subFrames, int subFrameCount, String id, String type, cr.y1_2 serializationMarker) {
        // all eight elements are required
        if (255 != (seenMask & 255)) {
            aq.h1_2.c(seenMask, 255, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.children = children;
        this.subFrames = subFrames;
        this.subFrameCount = subFrameCount;
        this.id = id;
        this.type = type;
    }

    /**
     * Direct constructor for building a surrogate from values. Each of the five reference
     * arguments is passed with its name to vn.k_2.f before assignment; the two booleans and the
     * count need no such check.
     */
    public ChapterTocFrameSurrogate(String elementId, boolean isRoot, boolean isOrdered, String[] children, Id3Frame[] subFrames, int subFrameCount, String id, String type) {
        vn.k_2.f(elementId, "elementId");
        vn.k_2.f(children, "children");
        vn.k_2.f(subFrames, "subFrames");
        vn.k_2.f(id, "id");
        vn.k_2.f(type, "type");
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.children = children;
        this.subFrames = subFrames;
        this.subFrameCount = subFrameCount;
        this.id = id;
        this.type = type;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(vn.f_2 marker) {
            this();
        }

        public final yq.c_2<ChapterTocFrameSurrogate> serializer() {
            return Serializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Compares fields in declaration order and returns false at the first difference. Strings
        // and both arrays are compared through vn.k_2.a; the booleans and the count are compared
        // with !=.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChapterTocFrameSurrogate)) {
            return false;
        }
        ChapterTocFrameSurrogate chapterTocFrameSurrogate = (ChapterTocFrameSurrogate) obj;
        if (!vn.k_2.a(this.elementId, chapterTocFrameSurrogate.elementId)) {
            return false;
        }
        if (this.isRoot != chapterTocFrameSurrogate.isRoot || this.isOrdered != chapterTocFrameSurrogate.isOrdered) {
            return false;
        }
        if (!vn.k_2.a(this.children, chapterTocFrameSurrogate.children) || !vn.k_2.a(this.subFrames, chapterTocFrameSurrogate.subFrames)) {
            return false;
        }
        if (this.subFrameCount != chapterTocFrameSurrogate.subFrameCount) {
            return false;
        }
        if (!vn.k_2.a(this.id, chapterTocFrameSurrogate.id)) {
            return false;
        }
        if (!vn.k_2.a(this.type, chapterTocFrameSurrogate.type)) {
            return false;
        }
        return true;
    }
}
