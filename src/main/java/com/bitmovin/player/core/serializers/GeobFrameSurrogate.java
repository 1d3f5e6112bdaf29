/*
 * Holds a general encapsulated object's MIME type, filename, description, bytes, id and type as
 * six indexed fields for the nested Serializer. Encoding runs Serializer.serialize, then
 * writeSelf, which writes indices 0 to 5 in order. Decoding runs Serializer.deserialize, which
 * reads indices in any order, builds a bit mask of those seen and lets the marker constructor
 * check it. The descriptor's name order, childSerializers, writeSelf and deserialize must agree on
 * every index.
 */
package com.bitmovin.player.core.serializers;

import java.util.Arrays;

@yq.l_2
final class GeobFrameSurrogate {
    /**
     * Built through the marker constructor with null; serializer() returns Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    private final byte[] data;
    private final String description;
    private final String filename;
    private final String id;
    private final String mimeType;
    private final String type;

    // Used by the generated serializer; all six fields are required.
    public GeobFrameSurrogate(int seenMask, String mimeType, String filename, String description, byte[] data, String id, String type, cr.y1_2 marker) {
        // 63 has one bit for each index 0 to 5; without filename the mask is 63 - 2 = 61, the test
        // fails and the throw below ends construction.
        if (63 != (seenMask & 63)) {
            aq.h1_2.c(seenMask, 63, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
        this.id = id;
        this.type = type;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(vn.f_2 marker) {
            this();
        }

        public final yq.c_2<GeobFrameSurrogate> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Unlike ApicFrameSurrogate, every argument here, description included, is passed to vn.k_2.f.
     */
    public GeobFrameSurrogate(String mimeType, String filename, String description, byte[] data, String id, String type) {
        vn.k_2.f(mimeType, "mimeType");
        vn.k_2.f(filename, "filename");
        vn.k_2.f(description, "description");
        vn.k_2.f(data, "data");
        vn.k_2.f(id, "id");
        vn.k_2.f(type, "type");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
        this.id = id;
        this.type = type;
    }

    /**
     * Five strings go through Q and the bytes through U with cr.j_2.c, the same serializer
     * deserialize uses at index 3.
     */
    public static final void writeSelf(GeobFrameSurrogate self, br.c_2 output, ar.e_2 serialDesc) {
        output.Q(serialDesc, 0, self.mimeType);
        output.Q(serialDesc, 1, self.filename);
        output.Q(serialDesc, 2, self.description);
        output.U(serialDesc, 3, cr.j_2.c, self.data);
        output.Q(serialDesc, 4, self.id);
        output.Q(serialDesc, 5, self.type);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeobFrameSurrogate)) {
            return false;
        }
        GeobFrameSurrogate geobFrameSurrogate = (GeobFrameSurrogate) other;
        if (!vn.k_2.a(this.mimeType, geobFrameSurrogate.mimeType)) {
            return false;
        }
        if (!vn.k_2.a(this.filename, geobFrameSurrogate.filename)) {
            return false;
        }
        if (!vn.k_2.a(this.description, geobFrameSurrogate.description)) {
            return false;
        }
        if (!vn.k_2.a(this.data, geobFrameSurrogate.data)) {
            return false;
        }
        if (!vn.k_2.a(this.id, geobFrameSurrogate.id)) {
            return false;
        }
        if (!vn.k_2.a(this.type, geobFrameSurrogate.type)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Chains mimeType, filename, description, the data contents (via Arrays.hashCode), id and
        // type with a factor of 31, so equal bytes in different arrays give equal hashes.
        return this.type.hashCode() + androidx.recyclerview.widget.b_2.a(this.id, (Arrays.hashCode(this.data) + androidx.recyclerview.widget.b_2.a(this.description, androidx.recyclerview.widget.b_2.a(this.filename, this.mimeType.hashCode() * 31, 31), 31)) * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GeobFrameSurrogate(mimeType=");
        sb.append(this.mimeType);
        sb.append(", filename=");
        sb.append(this.filename);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", data=");
        // Prints the bytes one by one instead of the array reference.
        sb.append(Arrays.toString(this.data));
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", type=");
        return ad.g.d(sb, this.type, ')');
    }

    public static final class Serializer implements cr.i0_2<GeobFrameSurrogate> {
        public static final Serializer INSTANCE;
        private static final cr.q1_2 descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The names are given in index order, so data is index 3 and type is index 5, matching
            // writeSelf and deserialize.
            cr.q1_2 pluginGeneratedSerialDescriptor = new cr.q1_2("com.bitmovin.player.json.serializers.GeobFrameSurrogate", serializer, 6);
            pluginGeneratedSerialDescriptor.b("mimeType", false);
            pluginGeneratedSerialDescriptor.b("filename", false);
            pluginGeneratedSerialDescriptor.b("description", false);
            pluginGeneratedSerialDescriptor.b("data", false);
            pluginGeneratedSerialDescriptor.b("id", false);
            pluginGeneratedSerialDescriptor.b("type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public yq.c_2<?>[] childSerializers() {
            cr.d2_2 stringSerializer = cr.d2_2.a;
            // Index 3 is the only entry that is not the string serializer.
            return new yq.c_2[]{stringSerializer, stringSerializer, stringSerializer, cr.j_2.c, stringSerializer, stringSerializer};
        }

        @Override
        public GeobFrameSurrogate deserialize(br.d_2 decoder) {
            vn.k_2.f(decoder, "decoder");
            ar.e_2 descriptor2 = getDescriptor();
            br.b_2 compositeDecoder = decoder.b(descriptor2);
            compositeDecoder.B();
            int reading = 1;
            String mimeType = null;
            String filename = null;
            String description = null;
            Object data = null;
            String id = null;
            String type = null;
            int seenMask = 0;
            // Loops until v returns -1. Each known index stores its value and sets its bit in
            // seenMask, and an index above 5 throws yq.t_2 carrying that index.
            while (reading != 0) {
                int index = compositeDecoder.v(descriptor2);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    mimeType = compositeDecoder.A(descriptor2, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    filename = compositeDecoder.A(descriptor2, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    description = compositeDecoder.A(descriptor2, 2);
                    seenMask |= 4;
                } else if (index == 3) {
                    // The data decoded so far is passed as the last argument and cast to byte[] at
                    // construction.
                    data = compositeDecoder.u(descriptor2, 3, cr.j_2.c, data);
                    seenMask |= 8;
                } else if (index == 4) {
                    id = compositeDecoder.A(descriptor2, 4);
                    seenMask |= 16;
                } else {
                    if (index != 5) {
                        throw new yq.t_2(index);
                    }
                    type = compositeDecoder.A(descriptor2, 5);
                    seenMask |= 32;
                }
            }
            compositeDecoder.c(descriptor2);
            // Fields that never arrived are still null here; the marker constructor rejects them
            // through seenMask.
            return new GeobFrameSurrogate(seenMask, mimeType, filename, description, (byte[]) data, id, type, null);
        }

        @Override
        public ar.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public yq.c_2<?>[] typeParametersSerializers() {
            return b6.g.h;
        }

        @Override
        public void serialize(br.e_2 encoder, GeobFrameSurrogate value) {
            vn.k_2.f(encoder, "encoder");
            vn.k_2.f(value, "value");
            ar.e_2 descriptor2 = getDescriptor();
            br.c_2 compositeEncoder = encoder.b(descriptor2);
            // writeSelf must run between opening the composite encoder and calling c with the same
            // descriptor.
            GeobFrameSurrogate.writeSelf(value, compositeEncoder, descriptor2);
            compositeEncoder.c(descriptor2);
        }
    }
}
