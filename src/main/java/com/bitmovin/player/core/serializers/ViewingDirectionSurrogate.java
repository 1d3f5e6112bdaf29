/*
 * Holds a pitch, roll and yaw as doubles and converts them to and from a three-element structure
 * with the nested serializer, which Companion.serializer returns. Writing goes through writeSelf,
 * which emits the three values at indices 0 to 2. Reading collects them in any order into a
 * seenMask and hands the mask to the five-argument constructor, which rejects input that lacks any
 * of them. equals, hashCode and toString all work from the same three fields.
 */
package com.bitmovin.player.core.serializers;

@yq.l_2
final class ViewingDirectionSurrogate {
    @org.jetbrains.annotations.NotNull()
    public static final com.bitmovin.player.core.serializers.ViewingDirectionSurrogate.Companion Companion = new Companion(null);
    private final double pitch;
    private final double roll;
    private final double yaw;

    public ViewingDirectionSurrogate(double pitch, double roll, double yaw) {
        this.pitch = pitch;
        this.roll = roll;
        this.yaw = yaw;
    }

    /**
     * Called by the nested deserialize with the collected mask; the last argument is not read.
     * Example: input with pitch and yaw but no roll gives seenMask 5, and 5 & 7 = 5, not 7, so
     * h1_2.c receives 5 and 7 and no object is built.
     */
    public ViewingDirectionSurrogate(int seenMask, double pitch, double roll, double yaw, cr.y1_2 serializationMarker) {
        // all three properties are required
        if (7 != (seenMask & 7)) {
            aq.h1_2.c(seenMask, 7, ViewingDirectionSurrogateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pitch = pitch;
        this.roll = roll;
        this.yaw = yaw;
    }

    /**
     * The element order, 0 pitch, 1 roll, 2 yaw, must match the b calls in the serializer's static
     * block and the index branches in deserialize.
     */
    public static final void writeSelf(ViewingDirectionSurrogate self, br.c_2 output, ar.e_2 serialDesc) {
        output.S(serialDesc, 0, self.pitch);
        output.S(serialDesc, 1, self.roll);
        output.S(serialDesc, 2, self.yaw);
    }

    /**
     * component1 to component3 return the fields in constructor order: pitch, roll, yaw.
     */
    public final double component1() {
        return pitch;
    }

    public final double component2() {
        return roll;
    }

    public final double component3() {
        return yaw;
    }

    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewingDirectionSurrogate)) {
            return false;
        }
        ViewingDirectionSurrogate that = (ViewingDirectionSurrogate) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // This keeps equals consistent with the Double.hashCode values used in hashCode.
        if (Double.compare(pitch, that.pitch) != 0) {
            return false;
        }
        if (Double.compare(roll, that.roll) != 0) {
            return false;
        }
        return Double.compare(yaw, that.yaw) == 0;
    }

    @java.lang.Override()
    public int hashCode() {
        // Combines the fields as (hash(pitch) * 31 + hash(roll)) * 31 + hash(yaw), so swapping two
        // angles generally changes the result.
        int result = Double.hashCode(pitch) * 31;
        result = (Double.hashCode(roll) + result) * 31;
        return Double.hashCode(yaw) + result;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // Example: pitch 1.0, roll 0.0 and yaw 90.0 give ViewingDirectionSurrogate(pitch=1.0,
        // roll=0.0, yaw=90.0).
        return new StringBuilder("ViewingDirectionSurrogate(pitch=").append(pitch).append(", roll=")
                .append(roll).append(", yaw=").append(yaw).append(')').toString();
    }

    public static final class ViewingDirectionSurrogateSerializer implements cr.i0_2<com.bitmovin.player.core.serializers.ViewingDirectionSurrogate> {
        @org.jetbrains.annotations.NotNull()
        public static final com.bitmovin.player.core.serializers.ViewingDirectionSurrogate.ViewingDirectionSurrogateSerializer INSTANCE = new ViewingDirectionSurrogateSerializer();
        private static final cr.q1_2 descriptor;

        static {
            // INSTANCE is declared above this block, so Java's textual initialization order makes
            // it non-null when it is passed here. The three false flags match the all-required
            // check in the five-argument constructor.
            cr.q1_2 builder = new cr.q1_2("com.bitmovin.player.json.serializers.ViewingDirectionSurrogate", INSTANCE, 3);
            builder.b("pitch", false);
            builder.b("roll", false);
            builder.b("yaw", false);
            descriptor = builder;
        }

        private ViewingDirectionSurrogateSerializer() {
            super();
        }

        @java.lang.Override
        public com.bitmovin.player.core.serializers.ViewingDirectionSurrogate deserialize(@org.jetbrains.annotations.NotNull()
        br.d_2 decoder) {
            ar.e_2 descriptor = getDescriptor();
            br.b_2 composite = decoder.b(descriptor);
            composite.B();
            double pitch = 0.0;
            double roll = 0.0;
            double yaw = 0.0;
            boolean readMore = true;
            int seenMask = 0;
            while (readMore) {
                // Indices 0, 1 and 2 set bits 1, 2 and 4 of seenMask. A missing element keeps 0.0
                // only until the constructor rejects the mask.
                int index = composite.v(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new yq.t_2(index);
                            }
                            yaw = composite.j(descriptor, 2);
                            seenMask |= 4;
                            continue;
                        }
                        roll = composite.j(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    pitch = composite.j(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                readMore = false;
            }
            composite.c(descriptor);
            return new ViewingDirectionSurrogate(seenMask, pitch, roll, yaw, null);
        }

        @java.lang.Override
        public void serialize(@org.jetbrains.annotations.NotNull()
        br.e_2 encoder, @org.jetbrains.annotations.NotNull()
        com.bitmovin.player.core.serializers.ViewingDirectionSurrogate value) {
            ar.e_2 descriptor = getDescriptor();
            br.c_2 composite = encoder.b(descriptor);
            ViewingDirectionSurrogate.writeSelf(value, composite, descriptor);
            composite.c(descriptor);
        }

        @java.lang.Override
        public yq.c_2<?>[] childSerializers() {
            // One cr.a0_2.a entry per element, in the same index order as the descriptor.
            yq.c_2[] serializers = new yq.c_2[3];
            cr.a0_2 doubleSerializer = cr.a0_2.a;
            serializers[0] = doubleSerializer;
            serializers[1] = doubleSerializer;
            serializers[2] = doubleSerializer;
            return serializers;
        }

        @java.lang.Override
        @org.jetbrains.annotations.NotNull()
        public ar.e_2 getDescriptor() {
            return descriptor;
        }

        @java.lang.Override
        public yq.c_2<?>[] typeParametersSerializers() {
            return b6.g.h;
        }
    }

    public static final class Companion {

        private Companion() {
            super();
        }

        /**
         * The argument is ignored; the static Companion field passes null.
         */
        public Companion(vn.f_2 constructorMarker) {
            this();
        }

        @org.jetbrains.annotations.NotNull()
        public final yq.c_2<com.bitmovin.player.core.serializers.ViewingDirectionSurrogate> serializer() {
            return ViewingDirectionSurrogateSerializer.INSTANCE;
        }
    }
}
