/*
 * Holds a list of Metadata.Entry values plus a double start time as one serializable value. A
 * nested Serializer maps it to a two-field structured form, with 'entries' at 0 and 'startTime' at
 * 1, both required. The list serializer lives in the static entrySerializers array, which the
 * Serializer reads both when decoding and in childSerializers, while writeSelf performs the field
 * writes for serialize. Decoding gathers fields into a bitmask and passes it to the marker-taking
 * constructor, which enforces that both fields were present. equals, hashCode and toString cover
 * both fields.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.Metadata;

import java.lang.annotation.Annotation;
import java.util.List;

@yq.l_2
final class MetadataSurrogate {
    public static final Companion Companion = new Companion(null);
    /**
     * Slot 0 holds the serializer for the entry list. Slot 1 is null because startTime is a
     * primitive written and read with dedicated double calls that take no object serializer.
     */
    private static final yq.c_2<Object>[] entrySerializers;

    private final List<Metadata.Entry> entries;
    private final double startTime;

    public static final class Serializer implements cr.i0_2<MetadataSurrogate> {
        public static final Serializer INSTANCE;
        private static final cr.q1_2 descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The serial name string is set here independently of the Java package. The order of
            // the two element names fixes 'entries' as index 0 and 'startTime' as index 1.
            cr.q1_2 pluginGeneratedSerialDescriptor = new cr.q1_2("com.bitmovin.player.json.serializers.MetadataSurrogate", serializer, 2);
            pluginGeneratedSerialDescriptor.b("entries", false);
            pluginGeneratedSerialDescriptor.b("startTime", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public MetadataSurrogate deserialize(br.d_2 decoder) {
            vn.k_2.f(decoder, "decoder");
            ar.e_2 serialDescriptor = getDescriptor();
            br.b_2 compositeDecoder = decoder.b(serialDescriptor);
            // Fetched once before the loop, so every index-0 read uses the same list serializer
            // that writeSelf uses for writing.
            yq.c_2[] entrySerializers = MetadataSurrogate.getChildSerializers();
            compositeDecoder.B();
            boolean decoding = true;
            Object entries = null;
            double startTime = 0.0d;
            // One bit per field that was read
            int seenFields = 0;
            while (decoding) {
                int index = compositeDecoder.v(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    entries = compositeDecoder.u(serialDescriptor, 0, entrySerializers[0], entries);
                    seenFields |= 1;
                } else {
                    // An index that is neither -1, 0 nor 1 throws yq.t_2.
                    if (index != 1) {
                        throw new yq.t_2(index);
                    }
                    startTime = compositeDecoder.j(serialDescriptor, 1);
                    seenFields |= 2;
                }
            }
            compositeDecoder.c(serialDescriptor);
            // No presence check happens here; the raw mask goes to the constructor, which rejects
            // anything but both bits set. Example: input with only startTime gives mask 2, and
            // construction fails.
            return new MetadataSurrogate(seenFields, (List) entries, startTime, (cr.y1_2) null);
        }

        @Override
        public void serialize(br.e_2 encoder, MetadataSurrogate value) {
            vn.k_2.f(encoder, "encoder");
            vn.k_2.f(value, "value");
            ar.e_2 serialDescriptor = getDescriptor();
            br.c_2 compositeEncoder = encoder.b(serialDescriptor);
            MetadataSurrogate.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.c(serialDescriptor);
        }

        @Override
        public yq.c_2<?>[] childSerializers() {
            // Reuses the static list serializer for index 0 and pairs it with cr.a0_2.a for the
            // double at index 1, so unlike entrySerializers this array has no null slot.
            return new yq.c_2[]{MetadataSurrogate.getChildSerializers()[0], cr.a0_2.a};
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

    public static final class Companion {
        private Companion() {
        }

        public Companion(vn.f_2 defaultConstructorMarker) {
            this();
        }

        public final yq.c_2<MetadataSurrogate> serializer() {
            return Serializer.INSTANCE;
        }
    }

    static {
        entrySerializers = new yq.c_2[]{new cr.e_2<>(new yq.g<>(vn.c0_2.a(Metadata.Entry.class), new Annotation[0])), null};
    }

    /**
     * The list reference is stored as given, cast to List<Metadata.Entry>, so a caller that later
     * changes its own list also changes this value.
     */
    public MetadataSurrogate(List<? extends Metadata.Entry> entries, double startTime) {
        vn.k_2.f(entries, "entries");
        this.entries = (List<Metadata.Entry>) entries;
        this.startTime = startTime;
    }

    public static final void writeSelf(MetadataSurrogate metadataSurrogate, br.c_2 compositeEncoder, ar.e_2 serialDescriptor) {
        compositeEncoder.U(serialDescriptor, 0, entrySerializers[0], metadataSurrogate.entries);
        compositeEncoder.S(serialDescriptor, 1, metadataSurrogate.startTime);
    }

    public static final yq.c_2[] getChildSerializers() {
        return entrySerializers;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetadataSurrogate)) {
            return false;
        }
        MetadataSurrogate metadataSurrogate = (MetadataSurrogate) other;
        return vn.k_2.a(this.entries, metadataSurrogate.entries) && Double.compare(this.startTime, metadataSurrogate.startTime) == 0;
    }

    @Override
    public int hashCode() {
        // Multiplies the entries hash by 31 and adds the start-time hash, consistent with equals.
        // Because equals uses Double.compare, 0.0 and -0.0 count as different while two NaN start
        // times count as equal.
        return Double.hashCode(this.startTime) + (this.entries.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.c_2.b("MetadataSurrogate(entries=");
        builder.append(this.entries);
        builder.append(", startTime=");
        return o3.a_2.a(builder, this.startTime, ')');
    }

    // Used by the deserializer; both fields are required
    public MetadataSurrogate(int seenFields, List entries, double startTime, cr.y1_2 serializationConstructorMarker) {
        // Example: mask 3 (both fields read) stores the values; mask 1 or 2 takes the error path,
        // which never returns normally.
        if (3 == (seenFields & 3)) {
            this.entries = entries;
            this.startTime = startTime;
        } else {
            aq.h1_2.c(seenFields, 3, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
