/*
 * Holds three optional source options as nullable fields so they can be written and read as a
 * structure: persistentPoster, startOffset and startOffsetTimelineReference. The nested
 * SourceOptionsContainerSerializer reads elements into locals and tracks which ones appeared in
 * the bits of seenElements. It passes that mask to the mask-taking constructor, which leaves every
 * unseen field null. Writing goes through write$Self, which skips null fields, so a null field is
 * omitted on write and comes back null on read. The companion's serializer() returns the shared
 * serializer instance, and the timeline reference is always converted through
 * TimelineReferencePointSerializer.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.source.TimelineReferencePoint;

@yq.l_2
final class SourceOptionsSurrogate {
    public static final SourceOptionsContainerCompanion Companion = new SourceOptionsContainerCompanion((vn.f_2) null);
    private Boolean persistentPoster;
    private Double startOffset;
    private TimelineReferencePoint startOffsetTimelineReference;

    /**
     * Element indexes 0, 1 and 2 come from the order of registration in the static block below.
     * childSerializers, deserialize and write$Self all rely on that same order.
     */
    public static final class SourceOptionsContainerSerializer implements cr.i0_2<SourceOptionsSurrogate> {
        public static final SourceOptionsContainerSerializer INSTANCE = new SourceOptionsContainerSerializer();
        private static final cr.q1_2 descriptor;

        static {
            // The serial name ends in SourceOptionsContainer, not in the class name; toString
            // prints the same SourceOptionsContainer name.
            cr.q1_2 pluginGeneratedSerialDescriptor = new cr.q1_2("com.bitmovin.player.json.serializers.SourceOptionsContainer", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.b("persistentPoster", true);
            pluginGeneratedSerialDescriptor.b("startOffset", true);
            pluginGeneratedSerialDescriptor.b("startOffsetTimelineReference", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private SourceOptionsContainerSerializer() {
        }

        @Override
        public ar.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public yq.c_2<?>[] childSerializers() {
            // Listed in element order: cr.h_2.a for index 0, cr.a0_2.a for index 1 and
            // TimelineReferencePointSerializer for index 2. These are the serializers deserialize
            // and write$Self use for those indexes.
            return new yq.c_2[]{zq.a_2.c(cr.h_2.a), zq.a_2.c(cr.a0_2.a), zq.a_2.c(TimelineReferencePointSerializer.INSTANCE)};
        }

        @Override
        public SourceOptionsSurrogate deserialize(br.d_2 decoder) {
            vn.k_2.f(decoder, "decoder");
            ar.e_2 serialDescriptor = getDescriptor();
            br.b_2 compositeDecoder = decoder.b(serialDescriptor);
            compositeDecoder.B();
            Object startOffset = null;
            boolean decoding = true;
            Object persistentPoster = null;
            Object startOffsetTimelineReference = null;
            int seenElements = 0;
            while (decoding) {
                // Elements may arrive in any order and in any subset. An index above 2 throws
                // yq.t_2 with that index.
                int index = compositeDecoder.v(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    persistentPoster = compositeDecoder.e(serialDescriptor, 0, cr.h_2.a, persistentPoster);
                    seenElements |= 1;
                } else if (index == 1) {
                    startOffset = compositeDecoder.e(serialDescriptor, 1, cr.a0_2.a, startOffset);
                    seenElements |= 2;
                } else if (index == 2) {
                    startOffsetTimelineReference = compositeDecoder.e(serialDescriptor, 2, TimelineReferencePointSerializer.INSTANCE, startOffsetTimelineReference);
                    seenElements |= 4;
                } else {
                    throw new yq.t_2(index);
                }
            }
            compositeDecoder.c(serialDescriptor);
            // No required-bit check comes before construction, so empty input gives seenElements 0
            // and a surrogate with all three fields null. Example: input with only startOffset
            // gives seenElements 2, so only startOffset is kept.
            return new SourceOptionsSurrogate(seenElements, (Boolean) persistentPoster, (Double) startOffset, (TimelineReferencePoint) startOffsetTimelineReference, null);
        }

        @Override
        public void serialize(br.e_2 encoder, SourceOptionsSurrogate sourceOptionsSurrogate) {
            vn.k_2.f(encoder, "encoder");
            vn.k_2.f(sourceOptionsSurrogate, "value");
            ar.e_2 serialDescriptor = getDescriptor();
            br.c_2 compositeEncoder = encoder.b(serialDescriptor);
            // The field writes are delegated to write$Self, between opening and closing the
            // structure.
            SourceOptionsSurrogate.write$Self(sourceOptionsSurrogate, compositeEncoder, serialDescriptor);
            compositeEncoder.c(serialDescriptor);
        }

        @Override
        public yq.c_2<?>[] typeParametersSerializers() {
            return b6.g.h;
        }
    }

    /**
     * Exposes the shared serializer through serializer(). The constructor taking a vn.f_2 only
     * forwards to the private one.
     */
    public static final class SourceOptionsContainerCompanion {
        private SourceOptionsContainerCompanion() {
        }

        public SourceOptionsContainerCompanion(vn.f_2 defaultConstructorMarker) {
            this();
        }

        public final yq.c_2<SourceOptionsSurrogate> serializer() {
            return SourceOptionsContainerSerializer.INSTANCE;
        }
    }

    public SourceOptionsSurrogate() {
        // Mask 7 sets bits 1, 2 and 4, so the defaults constructor replaces all three arguments
        // with null.
        this((Boolean) null, (Double) null, (TimelineReferencePoint) null, 7, (vn.f_2) null);
    }

    // Used by the generated serializer; the bits of seenElements mark which fields were decoded
    public SourceOptionsSurrogate(int seenElements, Boolean bool, Double d, @yq.l_2(with = TimelineReferencePointSerializer.class) TimelineReferencePoint timelineReferencePoint, cr.y1_2 serializationConstructorMarker) {
        // The required-element mask here is 0, so no combination of seen bits is rejected.
        if (0 != (seenElements & 0)) {
            cr.q1_2 unused = null;
            aq.h1_2.c(seenElements, 0, SourceOptionsContainerSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A field takes its argument only when its bit is set; otherwise it is null even if a
        // non-null argument was passed. Example: mask 5 (bits 1 and 4) keeps persistentPoster and
        // the timeline reference and leaves startOffset null.
        if ((seenElements & 1) == 0) {
            this.persistentPoster = null;
        } else {
            this.persistentPoster = bool;
        }
        if ((seenElements & 2) == 0) {
            this.startOffset = null;
        } else {
            this.startOffset = d;
        }
        if ((seenElements & 4) == 0) {
            this.startOffsetTimelineReference = null;
        } else {
            this.startOffsetTimelineReference = timelineReferencePoint;
        }
    }

    public SourceOptionsSurrogate(Boolean bool, Double d, TimelineReferencePoint timelineReferencePoint) {
        this.persistentPoster = bool;
        this.startOffset = d;
        this.startOffsetTimelineReference = timelineReferencePoint;
    }

    public SourceOptionsSurrogate(Boolean bool, Double d, TimelineReferencePoint timelineReferencePoint, int defaultsMask, vn.f_2 defaultConstructorMarker) {
        // Each set bit in defaultsMask replaces the matching argument with null: 1 for
        // persistentPoster, 2 for startOffset and 4 for the timeline reference. A mask of 0 keeps
        // all three.
        this((defaultsMask & 1) != 0 ? null : bool, (defaultsMask & 2) != 0 ? null : d, (defaultsMask & 4) != 0 ? null : timelineReferencePoint);
    }

    // Only non-null fields are written
    public static final void write$Self(SourceOptionsSurrogate self, br.c_2 output, ar.e_2 serialDescriptor) {
        // The indexes 0, 1 and 2 and their serializers must match the descriptor order and
        // deserialize, or values would be read back into the wrong fields.
        Boolean persistentPoster = self.persistentPoster;
        if (persistentPoster != null) {
            output.b0(serialDescriptor, 0, cr.h_2.a, persistentPoster);
        }
        Double startOffset = self.startOffset;
        if (startOffset != null) {
            output.b0(serialDescriptor, 1, cr.a0_2.a, startOffset);
        }
        TimelineReferencePoint startOffsetTimelineReference = self.startOffsetTimelineReference;
        if (startOffsetTimelineReference != null) {
            output.b0(serialDescriptor, 2, TimelineReferencePointSerializer.INSTANCE, startOffsetTimelineReference);
        }
    }

    public final Boolean getPersistentPoster() {
        return this.persistentPoster;
    }

    public final void setPersistentPoster(Boolean bool) {
        this.persistentPoster = bool;
    }

    public final Double getStartOffset() {
        return this.startOffset;
    }

    public final void setStartOffset(Double d) {
        this.startOffset = d;
    }

    public final TimelineReferencePoint getStartOffsetTimelineReference() {
        return this.startOffsetTimelineReference;
    }

    public final void setStartOffsetTimelineReference(TimelineReferencePoint timelineReferencePoint) {
        this.startOffsetTimelineReference = timelineReferencePoint;
    }

    @Override
    public int hashCode() {
        Boolean bool = this.persistentPoster;
        int referenceHash = 0;
        // Combines the three field hashes as (p*31 + s)*31 + t, with null counting as 0. Example:
        // persistentPoster TRUE (hash 1231) with the others null gives 1231*961 = 1182991.
        int result = (bool == null ? 0 : bool.hashCode()) * 31;
        Double d = this.startOffset;
        int combined = (result + (d == null ? 0 : d.hashCode())) * 31;
        TimelineReferencePoint timelineReferencePoint = this.startOffsetTimelineReference;
        if (timelineReferencePoint != null) {
            referenceHash = timelineReferencePoint.hashCode();
        }
        return combined + referenceHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceOptionsSurrogate)) {
            return false;
        }
        SourceOptionsSurrogate sourceOptionsSurrogate = (SourceOptionsSurrogate) obj;
        // The timeline reference is compared by identity, which is enough because
        // TimelineReferencePoint is an enum with the constants End and Start. The two boxed fields
        // are compared through vn.k_2.a.
        return vn.k_2.a((Object) this.persistentPoster, (Object) sourceOptionsSurrogate.persistentPoster) && vn.k_2.a((Object) this.startOffset, (Object) sourceOptionsSurrogate.startOffset) && this.startOffsetTimelineReference == sourceOptionsSurrogate.startOffsetTimelineReference;
    }

    @Override
    public String toString() {
        // Prints SourceOptionsContainer, the serial name, rather than the class name.
        return android.support.v4.media.c_2.b("SourceOptionsContainer(persistentPoster=").append(this.persistentPoster).append(", startOffset=").append(this.startOffset).append(", startOffsetTimelineReference=").append(this.startOffsetTimelineReference).append(')').toString();
    }
}
