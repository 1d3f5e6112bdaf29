/*
 * Holds an ad item's AdSourceType client, offset string and tag string as three indexed fields for
 * the nested Serializer. Encoding runs Serializer.serialize, then writeSelf, which writes indices
 * 0, 1 and 2. Decoding runs Serializer.deserialize, which reads indices in any order, sets one bit
 * per index and passes the mask to the marker constructor for checking. client is the only field
 * with its own serializer, AdSourceType.$serializer.INSTANCE, and the same one must be used in
 * childSerializers, writeSelf and deserialize.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdSourceType;

@yq.l_2
final class SingleSourceAdItemSurrogate {
    /**
     * Built through the marker constructor with null; serializer() returns Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    private final AdSourceType client;
    private final String offset;
    private final String tag;

    // Used by the generated serializer; all three fields are required.
    public SingleSourceAdItemSurrogate(int seenMask, AdSourceType client, String offset, String tag, cr.y1_2 marker) {
        // 7 is binary 111, one bit each for client, offset and tag; a payload without tag gives 1
        // | 2 = 3, so this branch runs and the throw ends construction.
        if (7 != (seenMask & 7)) {
            aq.h1_2.c(seenMask, 7, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.client = client;
        this.offset = offset;
        this.tag = tag;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(vn.f_2 marker) {
            this();
        }

        public final yq.c_2<SingleSourceAdItemSurrogate> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * All three arguments are passed to vn.k_2.f before being stored.
     */
    public SingleSourceAdItemSurrogate(AdSourceType client, String offset, String tag) {
        vn.k_2.f(client, "client");
        vn.k_2.f(offset, "offset");
        vn.k_2.f(tag, "tag");
        this.client = client;
        this.offset = offset;
        this.tag = tag;
    }

    public static final void writeSelf(SingleSourceAdItemSurrogate self, br.c_2 output, ar.e_2 serialDesc) {
        // The indices here must match the names' order in the descriptor and the branches in
        // deserialize.
        output.U(serialDesc, 0, AdSourceType.$serializer.INSTANCE, self.client);
        output.Q(serialDesc, 1, self.offset);
        output.Q(serialDesc, 2, self.tag);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingleSourceAdItemSurrogate)) {
            return false;
        }
        SingleSourceAdItemSurrogate singleSourceAdItemSurrogate = (SingleSourceAdItemSurrogate) other;
        // client is compared with != by reference, while the two strings go through vn.k_2.a.
        if (this.client != singleSourceAdItemSurrogate.client) {
            return false;
        }
        if (!vn.k_2.a(this.offset, singleSourceAdItemSurrogate.offset)) {
            return false;
        }
        if (!vn.k_2.a(this.tag, singleSourceAdItemSurrogate.tag)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes client, multiplies by 31 and mixes in offset, then adds the hash of tag.
        return this.tag.hashCode() + androidx.recyclerview.widget.b_2.a(this.offset, this.client.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SingleSourceAdItemSurrogate(client=");
        sb.append(this.client);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", tag=");
        return ad.g.d(sb, this.tag, ')');
    }

    public static final class Serializer implements cr.i0_2<SingleSourceAdItemSurrogate> {
        public static final Serializer INSTANCE;
        private static final cr.q1_2 descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The names are given in index order: client 0, offset 1, tag 2.
            cr.q1_2 pluginGeneratedSerialDescriptor = new cr.q1_2("com.bitmovin.player.json.serializers.SingleSourceAdItemSurrogate", serializer, 3);
            pluginGeneratedSerialDescriptor.b("client", false);
            pluginGeneratedSerialDescriptor.b("offset", false);
            pluginGeneratedSerialDescriptor.b("tag", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public yq.c_2<?>[] childSerializers() {
            cr.d2_2 stringSerializer = cr.d2_2.a;
            return new yq.c_2[]{AdSourceType.$serializer.INSTANCE, stringSerializer, stringSerializer};
        }

        @Override
        public SingleSourceAdItemSurrogate deserialize(br.d_2 decoder) {
            vn.k_2.f(decoder, "decoder");
            ar.e_2 descriptor2 = getDescriptor();
            br.b_2 compositeDecoder = decoder.b(descriptor2);
            compositeDecoder.B();
            boolean reading = true;
            Object client = null;
            String offset = null;
            String tag = null;
            int seenMask = 0;
            // Loops until v returns -1. Each index sets its bit in seenMask, and any index above 2
            // throws yq.t_2 carrying that index.
            while (reading) {
                int index = compositeDecoder.v(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The client decoded so far is passed as the last argument; the result stays
                    // an Object until the cast at construction.
                    client = compositeDecoder.u(descriptor2, 0, AdSourceType.$serializer.INSTANCE, client);
                    seenMask |= 1;
                } else if (index == 1) {
                    offset = compositeDecoder.A(descriptor2, 1);
                    seenMask |= 2;
                } else {
                    if (index != 2) {
                        throw new yq.t_2(index);
                    }
                    tag = compositeDecoder.A(descriptor2, 2);
                    seenMask |= 4;
                }
            }
            compositeDecoder.c(descriptor2);
            // A missing field is still null here; the marker constructor rejects it through
            // seenMask.
            return new SingleSourceAdItemSurrogate(seenMask, (AdSourceType) client, offset, tag, null);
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
        public void serialize(br.e_2 encoder, SingleSourceAdItemSurrogate value) {
            vn.k_2.f(encoder, "encoder");
            vn.k_2.f(value, "value");
            ar.e_2 descriptor2 = getDescriptor();
            br.c_2 compositeEncoder = encoder.b(descriptor2);
            SingleSourceAdItemSurrogate.writeSelf(value, compositeEncoder, descriptor2);
            compositeEncoder.c(descriptor2);
        }
    }
}
