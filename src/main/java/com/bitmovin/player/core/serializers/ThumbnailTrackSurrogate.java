/*
 * Represents a thumbnail track as a required url plus an optional id and default flag, with a
 * hand-written serializer over a three-element descriptor. Decoding collects the elements into a
 * seen bitmask and hands it to the bitmask constructor, which rejects input that lacks url and
 * sets absent optional fields to null. Encoding goes through write, which always emits url and
 * skips null optional fields. equals and hashCode cover all three fields.
 */
package com.bitmovin.player.core.serializers;

@yq.l_2
/* internal */ final class ThumbnailTrackSurrogate {
    public static final Companion Companion = new Companion(null);
    private final String url;
    private final String id;
    private final Boolean defaultEnabled;

    @Override
    public String toString() {
        // Labels the flag as default=, the same name as its serial element.
        return android.support.v4.media.c_2.b("ThumbnailTrackSurrogate(url=").append(url).append(", id=").append(id)
                .append(", default=").append(defaultEnabled).append(')').toString();
    }

    /**
     * Bit 1 is url, 2 is id and 4 is defaultEnabled, as set by deserialize; for example seen = 5
     * keeps url and defaultEnabled and sets id to null.
     */
    public ThumbnailTrackSurrogate(int seen, String url, String id, Boolean defaultEnabled, cr.y1_2 marker) {
        if (1 != (seen & 1)) {
            // reports the missing required "url" element and does not return
            aq.h1_2.c(seen, 1, ThumbnailTrackSurrogateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        if ((seen & 2) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 4) == 0) {
            this.defaultEnabled = null;
        } else {
            this.defaultEnabled = defaultEnabled;
        }
    }

    public ThumbnailTrackSurrogate(String url, String id, Boolean defaultEnabled) {
        this.url = url;
        this.id = id;
        this.defaultEnabled = defaultEnabled;
    }

    /**
     * url is written on every call because the descriptor marks it as the one required element; id
     * and defaultEnabled are omitted when null, and decoding then restores them as null through
     * their cleared bits.
     */
    public static final void write(ThumbnailTrackSurrogate self, br.c_2 output, ar.e_2 serialDesc) {
        cr.d2_2 stringSerializer = cr.d2_2.a;
        output.b0(serialDesc, 0, stringSerializer, self.url);
        String id = self.id;
        if (id != null) {
            output.b0(serialDesc, 1, stringSerializer, id);
        }
        Boolean defaultEnabled = self.defaultEnabled;
        if (defaultEnabled != null) {
            output.b0(serialDesc, 2, cr.h_2.a, defaultEnabled);
        }
    }

    public final String getId() {
        return id;
    }

    public final String getUrl() {
        return url;
    }

    /**
     * Checks url, id and defaultEnabled in turn with vn.k_2.a, returning false at the first that
     * does not pass.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThumbnailTrackSurrogate)) {
            return false;
        }
        ThumbnailTrackSurrogate other = (ThumbnailTrackSurrogate) o;
        if (!vn.k_2.a(url, other.url)) {
            return false;
        }
        if (!vn.k_2.a(id, other.id)) {
            return false;
        }
        if (!vn.k_2.a(defaultEnabled, other.defaultEnabled)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three fields with a multiplier of 31, treating null as 0; for example, url and
        // id null with defaultEnabled TRUE gives 0, then 0, then 0 + 1231 = 1231.
        int result = (url == null ? 0 : url.hashCode()) * 31;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        return result + (defaultEnabled != null ? defaultEnabled.hashCode() : 0);
    }

    public static final class ThumbnailTrackSurrogateSerializer implements cr.i0_2<ThumbnailTrackSurrogate> {
        public static final ThumbnailTrackSurrogateSerializer INSTANCE = new ThumbnailTrackSurrogateSerializer();
        private static final cr.q1_2 descriptor;

        static {
            // Element order url, id, default gives the indices 0, 1 and 2 used in deserialize and
            // write; only url is added with false, and the bitmask constructor likewise requires
            // url.
            cr.q1_2 serialDescriptorBuilder = new cr.q1_2("com.bitmovin.player.json.serializers.ThumbnailTrackSurrogate", INSTANCE, 3);
            serialDescriptorBuilder.b("url", false);
            serialDescriptorBuilder.b("id", true);
            serialDescriptorBuilder.b("default", true);
            descriptor = serialDescriptorBuilder;
        }

        @Override
        public ar.e_2 getDescriptor() {
            return descriptor;
        }

        private ThumbnailTrackSurrogateSerializer() {
        }

        @Override
        public ThumbnailTrackSurrogate deserialize(br.d_2 decoder) {
            vn.k_2.f(decoder, "decoder");
            ar.e_2 serialDescriptor = getDescriptor();
            br.b_2 compositeDecoder = decoder.b(serialDescriptor);
            compositeDecoder.B();
            boolean reading = true;
            Object defaultEnabled = null;
            String url = null;
            String id = null;
            int seen = 0;

            // Index -1 ends the loop and an unknown index throws yq.t_2; a repeated index replaces
            // the earlier value. The bits gathered in seen, not whether the locals are null, tell
            // the constructor which elements arrived.
            while(reading) {
                readElement: {
                    int index = compositeDecoder.v(serialDescriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break readElement;
                        case 0:
                            url = (String)compositeDecoder.e(serialDescriptor, 0, cr.d2_2.a, url);
                            seen |= 1;
                            break readElement;
                        case 1:
                            id = (String)compositeDecoder.e(serialDescriptor, 1, cr.d2_2.a, id);
                            seen |= 2;
                            break readElement;
                        case 2:
                            defaultEnabled = compositeDecoder.e(serialDescriptor, 2, cr.h_2.a, defaultEnabled);
                            seen |= 4;
                            break readElement;
                        default:
                            throw new yq.t_2(index);
                    }
                }
            }

            compositeDecoder.c(serialDescriptor);
            // Passing seen makes the constructor fail when url never arrived.
            return new ThumbnailTrackSurrogate(seen, (String)url, (String)id, (Boolean)defaultEnabled, null);
        }

        @Override
        public void serialize(br.e_2 encoder, ThumbnailTrackSurrogate value) {
            vn.k_2.f(encoder, "encoder");
            vn.k_2.f(value, "value");
            ar.e_2 serialDescr = getDescriptor();
            br.c_2 output = encoder.b(serialDescr);
            ThumbnailTrackSurrogate.write(value, output, serialDescr);
            output.c(serialDescr);
        }

        @Override
        public yq.c_2<?>[] childSerializers() {
            return new yq.c_2[]{zq.a_2.c(cr.d2_2.a), zq.a_2.c(cr.d2_2.a), zq.a_2.c(cr.h_2.a)};
        }

        @Override
        public yq.c_2<?>[] typeParametersSerializers() {
            return b6.g.h;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(vn.f_2 marker) {
            this();
        }

        public final yq.c_2<ThumbnailTrackSurrogate> serializer() {
            return ThumbnailTrackSurrogate.ThumbnailTrackSurrogateSerializer.INSTANCE;
        }
    }
}
