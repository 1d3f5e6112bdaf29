/*
 * Wraps one optional string, receiverStylesheetUrl, as a serializable value. A nested Serializer
 * maps it to a one-field structured form whose only element is marked optional. Encoding goes
 * through writeSelf, which omits the field when it is null. Decoding reads the field if present,
 * tracks it in a bitmask, and lets the marker-taking constructor fall back to null when the bit is
 * clear. The no-argument and defaults-mask constructors also produce a null URL, so decoding empty
 * input, a default instance and an explicit null-URL instance all yield equal values.
 */
package com.bitmovin.player.core.serializers;

@yq.l_2
final class RemoteControlConfigSurrogate {
    public static final Companion Companion = new Companion(null);
    private final String receiverStylesheetUrl;

    public static final class Serializer implements cr.i0_2<RemoteControlConfigSurrogate> {
        public static final Serializer INSTANCE;
        private static final cr.q1_2 descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            cr.q1_2 pluginGeneratedSerialDescriptor = new cr.q1_2("com.bitmovin.player.json.serializers.RemoteControlConfigSurrogate", serializer, 1);
            // The true flag marks this element optional, which matches the null default the
            // decoding constructor applies when the field is absent.
            pluginGeneratedSerialDescriptor.b("receiverStylesheetUrl", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public RemoteControlConfigSurrogate deserialize(br.d_2 decoder) {
            vn.k_2.f(decoder, "decoder");
            ar.e_2 serialDescriptor = getDescriptor();
            br.b_2 compositeDecoder = decoder.b(serialDescriptor);
            compositeDecoder.B();
            boolean decoding = true;
            // One bit per field that was read
            int seenFields = 0;
            // Stays null when the input has no such field, and bit 0 of seenFields then stays
            // clear as well.
            Object receiverStylesheetUrl = null;
            while (decoding) {
                int index = compositeDecoder.v(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else {
                    // Only index 0 exists, so any other index except -1 throws.
                    if (index != 0) {
                        throw new yq.t_2(index);
                    }
                    receiverStylesheetUrl = compositeDecoder.e(serialDescriptor, 0, cr.d2_2.a, receiverStylesheetUrl);
                    seenFields |= 1;
                }
            }
            compositeDecoder.c(serialDescriptor);
            return new RemoteControlConfigSurrogate(seenFields, (String) receiverStylesheetUrl, (cr.y1_2) null);
        }

        @Override
        public void serialize(br.e_2 encoder, RemoteControlConfigSurrogate value) {
            vn.k_2.f(encoder, "encoder");
            vn.k_2.f(value, "value");
            ar.e_2 serialDescriptor = getDescriptor();
            br.c_2 compositeEncoder = encoder.b(serialDescriptor);
            RemoteControlConfigSurrogate.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.c(serialDescriptor);
        }

        @Override
        public yq.c_2<?>[] childSerializers() {
            // The child serializer for the URL is built from the same cr.d2_2.a that writeSelf and
            // deserialize use, passed through zq.a_2.c.
            return new yq.c_2[]{zq.a_2.c(cr.d2_2.a)};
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

        public final yq.c_2<RemoteControlConfigSurrogate> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public RemoteControlConfigSurrogate(String receiverStylesheetUrl) {
        this.receiverStylesheetUrl = receiverStylesheetUrl;
    }

    // The optional field is only written when it is set
    public static final void writeSelf(RemoteControlConfigSurrogate remoteControlConfigSurrogate, br.c_2 compositeEncoder, ar.e_2 serialDescriptor) {
        // Read once into a local, so the null check and the write see the same value.
        String receiverStylesheetUrl = remoteControlConfigSurrogate.receiverStylesheetUrl;
        if (receiverStylesheetUrl != null) {
            compositeEncoder.b0(serialDescriptor, 0, cr.d2_2.a, receiverStylesheetUrl);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends only on the URL, as does hashCode, which maps a null URL to 0.
        return (other instanceof RemoteControlConfigSurrogate) && vn.k_2.a(this.receiverStylesheetUrl, ((RemoteControlConfigSurrogate) other).receiverStylesheetUrl);
    }

    @Override
    public int hashCode() {
        String str = this.receiverStylesheetUrl;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public String toString() {
        return ad.g.d(android.support.v4.media.c_2.b("RemoteControlConfigSurrogate(receiverStylesheetUrl="), this.receiverStylesheetUrl, ')');
    }

    // Used by the deserializer; no field is required
    public RemoteControlConfigSurrogate(int seenFields, String receiverStylesheetUrl, cr.y1_2 serializationConstructorMarker) {
        if ((seenFields & 0) != 0) {
            aq.h1_2.c(seenFields, 0, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Example: mask 0 (field absent) yields a null URL whatever string argument is passed;
        // mask 1 keeps the decoded string.
        if ((seenFields & 1) == 0) {
            this.receiverStylesheetUrl = null;
        } else {
            this.receiverStylesheetUrl = receiverStylesheetUrl;
        }
    }

    public RemoteControlConfigSurrogate(String receiverStylesheetUrl, int defaultsMask, vn.f_2 defaultConstructorMarker) {
        // If bit 0 of defaultsMask is set, the URL argument is ignored and null is used; if it is
        // clear, the argument is kept.
        this((defaultsMask & 1) != 0 ? null : receiverStylesheetUrl);
    }

    public RemoteControlConfigSurrogate() {
        // Passes mask 1 with a null argument, so the URL is null either way and the result equals
        // new RemoteControlConfigSurrogate((String) null).
        this(null, 1, null);
    }
}
