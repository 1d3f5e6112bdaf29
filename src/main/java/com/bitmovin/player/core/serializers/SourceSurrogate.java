/*
 * Holds a source id and its SourceConfig as an immutable pair and serializes it as two required
 * elements, id at index 0 and config at index 1. SurrogateSerializer reads elements by index into
 * a bit mask and hands that mask to the checking constructor. Writing goes through writeSelf,
 * which uses the shared childSerializers table. The Companion only exposes
 * SurrogateSerializer.INSTANCE, so one descriptor and one serializer instance serve both
 * directions.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.source.SourceConfig;

@yq.l_2
public final class SourceSurrogate {
    public static final SourceSurrogateSerializer Companion = new SourceSurrogateSerializer(null);
    /**
     * Indexed by element position. Slot 0 is null because writeSelf writes the id directly as a
     * string, and slot 1 serializes the config.
     */
    private static final yq.c_2<Object>[] childSerializers = new yq.c_2[]{null, new yq.a_2<>(vn.c0_2.a(SourceConfig.class), null, new yq.c_2[0])};
    private final String sourceId;
    private final SourceConfig config;

    @Override
    public String toString() {
        // Produces text such as SourceSurrogate(id=abc, config=...), with config printed through
        // its own toString.
        return android.support.v4.media.c_2.b("SourceSurrogate(id=").append(sourceId).append(", config=").append(config).append(')')
                .toString();
    }

    /**
     * Used by deserialization: seenMask bit 1 means id was read and bit 2 means config was read,
     * and the last parameter is unused. Example: mask 1 (id only) gives 1 & 3 = 1, so construction
     * fails.
     */
    public SourceSurrogate(int seenMask, String sourceId, SourceConfig config, cr.y1_2 serializationMarker) {
        // both elements are required
        if (3 != (seenMask & 3)) {
            aq.h1_2.c(seenMask, 3, SurrogateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sourceId = sourceId;
        this.config = config;
    }

    /**
     * Builds the pair directly, with no presence check.
     */
    public SourceSurrogate(String id, SourceConfig config) {
        sourceId = id;
        this.config = config;
    }

    /**
     * Writes id and then config in index order, which must match the element names registered in
     * SurrogateSerializer.
     */
    public static final void writeSelf(SourceSurrogate self, br.c_2 output, ar.e_2 serialDescriptor) {
        yq.c_2<Object>[] serializers = SourceSurrogate.childSerializers;
        output.Q(serialDescriptor, 0, self.sourceId);
        output.U(serialDescriptor, 1, serializers[1], self.config);
    }

    public static final yq.c_2[] getChildSerializers() {
        return childSerializers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SourceSurrogate)) {
            return false;
        }
        SourceSurrogate other = (SourceSurrogate) o;
        if (!vn.k_2.a(sourceId, other.sourceId)) {
            return false;
        }
        if (!vn.k_2.a(config, other.config)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as sourceId.hashCode() * 31 + config.hashCode(), using the same two
        // fields that equals compares.
        int result = sourceId.hashCode() * 31;
        return config.hashCode() + result;
    }

    public static final class SurrogateSerializer implements cr.i0_2<SourceSurrogate> {
        public static final SurrogateSerializer INSTANCE = new SurrogateSerializer();
        private static final cr.q1_2 descriptor;

        static {
            // Element names are registered in index order, id as 0 and config as 1, matching the
            // branches in deserialize and writeSelf.
            cr.q1_2 builder = new cr.q1_2("com.bitmovin.player.json.serializers.SourceSurrogate", INSTANCE, 2);
            builder.b("id", false);
            builder.b("config", false);
            descriptor = builder;
        }

        private SurrogateSerializer() {}

        @Override
        public SourceSurrogate deserialize(br.d_2 decoder) {
            ar.e_2 descriptor = getDescriptor();
            br.b_2 composite = decoder.b(descriptor);
            yq.c_2[] serializers = SourceSurrogate.getChildSerializers();
            composite.B();
            boolean readingElements = true;
            Object config = null;
            String id = null;
            int seenMask = 0;
            while (readingElements) {
                int index = composite.v(descriptor);
                if (index == -1) {
                    readingElements = false;
                } else if (index == 0) {
                    id = composite.A(descriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    config = composite.u(descriptor, 1, serializers[1], config);
                    seenMask |= 2;
                } else {
                    throw new yq.t_2(index);
                }
            }
            composite.c(descriptor);
            // No presence check happens here; the constructor performs it with the collected mask.
            return new SourceSurrogate(seenMask, id, (SourceConfig) config, null);
        }

        @Override
        public void serialize(br.e_2 encoder, SourceSurrogate value) {
            ar.e_2 descriptor = getDescriptor();
            br.c_2 composite = encoder.b(descriptor);
            SourceSurrogate.writeSelf(value, composite, descriptor);
            composite.c(descriptor);
        }

        @Override
        public yq.c_2<?>[] childSerializers() {
            yq.c_2[] serializers = SourceSurrogate.getChildSerializers();
            // Puts the serializer used elsewhere for string fields in place of the null slot 0, so
            // every element has a serializer in this array.
            return new yq.c_2[]{cr.d2_2.a, serializers[1]};
        }

        @Override
        public ar.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public yq.c_2<?>[] typeParametersSerializers() {
            return b6.g.h;
        }
    }

    public static final class SourceSurrogateSerializer {
        private SourceSurrogateSerializer() {}

        /**
         * The marker argument is ignored; this constructor just delegates to the private one.
         */
        public SourceSurrogateSerializer(vn.f_2 marker) {
            this();
        }

        public final yq.c_2<SourceSurrogate> serializer() {
            return SurrogateSerializer.INSTANCE;
        }
    }
}
