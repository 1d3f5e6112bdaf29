/*
 * Holds a picture frame's MIME type, optional description, picture type, raw bytes, id and type as
 * six indexed fields that the nested Serializer can encode and decode one by one. Encoding runs
 * Serializer.serialize, then writeSelf, which writes indices 0 to 5 in order. Decoding runs
 * Serializer.deserialize, which accepts indices in any order, sets one bit per index in a mask and
 * passes the mask to the marker constructor for checking. The index order in the descriptor's name
 * list, childSerializers, writeSelf and deserialize must stay the same, or values land in the
 * wrong fields.
 */
package com.bitmovin.player.core.serializers;

import java.util.Arrays;

@yq.l_2
final class ApicFrameSurrogate {
    /**
     * Built through the marker constructor with null; its serializer() is how callers reach
     * Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    private final String description;
    private final String id;
    private final byte[] pictureData;
    private final int pictureType;
    private final String mimeType;
    private final String type;

    // Used by the generated serializer; all six fields are required.
    public ApicFrameSurrogate(int seenMask, String mimeType, String description, int pictureType, byte[] pictureData, String id, String type, cr.y1_2 marker) {
        // Bit n of seenMask stands for index n, so 63 (binary 111111) means all six arrived; a
        // payload without id gives 63 - 16 = 47, the test fails and the constructor ends in the
        // throw below.
        if (63 != (seenMask & 63)) {
            aq.h1_2.c(seenMask, 63, Serializer.INSTANCE.getDescriptor());
            // The throw follows the call, so construction never completes on this branch.
            throw null;
        }
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
        this.id = id;
        this.type = type;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(vn.f_2 marker) {
            this();
        }

        public final yq.c_2<ApicFrameSurrogate> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * description is the only argument not passed to vn.k_2.f, and it is the field hashCode treats
     * as possibly null.
     */
    public ApicFrameSurrogate(String mimeType, String description, int pictureType, byte[] pictureData, String id, String type) {
        vn.k_2.f(mimeType, "mimeType");
        vn.k_2.f(pictureData, "pictureData");
        vn.k_2.f(id, "id");
        vn.k_2.f(type, "type");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
        this.id = id;
        this.type = type;
    }

    /**
     * The indices and child serializers here must match deserialize: description goes through b0
     * with the string serializer, pictureData through U with cr.j_2.c, and the other strings
     * through Q.
     */
    public static final void writeSelf(ApicFrameSurrogate self, br.c_2 output, ar.e_2 serialDesc) {
        output.Q(serialDesc, 0, self.mimeType);
        output.b0(serialDesc, 1, cr.d2_2.a, self.description);
        output.a0(serialDesc, 2, self.pictureType);
        output.U(serialDesc, 3, cr.j_2.c, self.pictureData);
        output.Q(serialDesc, 4, self.id);
        output.Q(serialDesc, 5, self.type);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApicFrameSurrogate)) {
            return false;
        }
        ApicFrameSurrogate apicFrameSurrogate = (ApicFrameSurrogate) other;
        if (!vn.k_2.a(this.mimeType, apicFrameSurrogate.mimeType)) {
            return false;
        }
        if (!vn.k_2.a(this.description, apicFrameSurrogate.description)) {
            return false;
        }
        if (this.pictureType != apicFrameSurrogate.pictureType) {
            return false;
        }
        if (!vn.k_2.a(this.pictureData, apicFrameSurrogate.pictureData)) {
            return false;
        }
        if (!vn.k_2.a(this.id, apicFrameSurrogate.id)) {
            return false;
        }
        if (!vn.k_2.a(this.type, apicFrameSurrogate.type)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes mimeType first, with a null description adding 0. pictureType, the pictureData
        // contents (via Arrays.hashCode), id and type follow, multiplied by 31 between steps, so
        // two arrays holding equal bytes give equal hashes.
        int mimeTypeHash = this.mimeType.hashCode();
        String description = this.description;
        return this.type.hashCode() + androidx.recyclerview.widget.b_2.a(this.id, ((Arrays.hashCode(this.pictureData) + androidx.appcompat.view.a_2.a(this.pictureType, (((mimeTypeHash * 31) + (description == null ? 0 : description.hashCode())) * 31) + 0, 31)) * 31) + 0, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApicFrameSurrogate(mimeType=");
        sb.append(this.mimeType);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", pictureType=");
        sb.append(this.pictureType);
        sb.append(", pictureData=");
        // Prints the bytes one by one instead of the array reference.
        sb.append(Arrays.toString(this.pictureData));
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", type=");
        return ad.g.d(sb, this.type, ')');
    }

    public static final class Serializer implements cr.i0_2<ApicFrameSurrogate> {
        public static final Serializer INSTANCE;
        private static final cr.q1_2 descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The names are given in index order, so mimeType is index 0 and type is index 5,
            // matching writeSelf and deserialize.
            cr.q1_2 pluginGeneratedSerialDescriptor = new cr.q1_2("com.bitmovin.player.json.serializers.ApicFrameSurrogate", serializer, 6);
            pluginGeneratedSerialDescriptor.b("mimeType", false);
            pluginGeneratedSerialDescriptor.b("description", false);
            pluginGeneratedSerialDescriptor.b("pictureType", false);
            pluginGeneratedSerialDescriptor.b("pictureData", false);
            pluginGeneratedSerialDescriptor.b("id", false);
            pluginGeneratedSerialDescriptor.b("type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public yq.c_2<?>[] childSerializers() {
            cr.d2_2 stringSerializer = cr.d2_2.a;
            // One entry per index; only description's string serializer is passed through
            // zq.a_2.c, unlike the plain string entries at 0, 4 and 5.
            return new yq.c_2[]{stringSerializer, zq.a_2.c(stringSerializer), cr.r0_2.a, cr.j_2.c, stringSerializer, stringSerializer};
        }

        @Override
        public ApicFrameSurrogate deserialize(br.d_2 decoder) {
            vn.k_2.f(decoder, "decoder");
            ar.e_2 descriptor2 = getDescriptor();
            br.b_2 compositeDecoder = decoder.b(descriptor2);
            compositeDecoder.B();
            int reading = 1;
            Object pictureData = null;
            int seenMask = 0;
            int pictureType = 0;
            Object description = null;
            String mimeType = null;
            String id = null;
            String type = null;
            // Loops until v returns -1. Each known index stores its value and sets its bit in
            // seenMask, and any index above 5 throws yq.t_2 carrying that index.
            while (reading != 0) {
                int index = compositeDecoder.v(descriptor2);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    mimeType = compositeDecoder.A(descriptor2, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    // The value decoded so far for this index is passed as the last argument;
                    // pictureData at index 3 is read the same way.
                    description = compositeDecoder.e(descriptor2, 1, cr.d2_2.a, description);
                    seenMask |= 2;
                } else if (index == 2) {
                    seenMask |= 4;
                    pictureType = compositeDecoder.D(descriptor2, 2);
                } else if (index == 3) {
                    pictureData = compositeDecoder.u(descriptor2, 3, cr.j_2.c, pictureData);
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
            // Fields that never arrived are still null or 0 here; the marker constructor rejects
            // them through seenMask.
            return new ApicFrameSurrogate(seenMask, mimeType, (String) description, pictureType, (byte[]) pictureData, id, type, null);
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
        public void serialize(br.e_2 encoder, ApicFrameSurrogate value) {
            vn.k_2.f(encoder, "encoder");
            vn.k_2.f(value, "value");
            ar.e_2 descriptor2 = getDescriptor();
            br.c_2 compositeEncoder = encoder.b(descriptor2);
            // writeSelf must run after the composite encoder is opened with the descriptor and
            // before c is called on it.
            ApicFrameSurrogate.writeSelf(value, compositeEncoder, descriptor2);
            compositeEncoder.c(descriptor2);
        }
    }
}
