/*
 * Holds an audio track's url, label, id, default flag, language and role list as a flat
 * six-element record that the nested Serializer reads and writes. Deserialization collects the
 * elements into locals and a bitmask, then hands them to the mask-checking constructor, which
 * rejects input unless all six were present; serialization delegates to writeSelf. The element
 * order url, label, id, default, lang, roles is shared by the descriptor, childSerializers,
 * deserialize and writeSelf. The static serializers array supplies a serializer only at index 5,
 * the role list.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.media.MediaTrackRole;

import java.util.List;

@yq.l_2
final class AudioTrackSurrogate {
    private final String url;
    private final String label;
    private final String id;
    private final boolean isDefault;
    private final String lang;
    private final List<MediaTrackRole> roles;
    public static final Companion Companion = new Companion(null);
    // Element serializers by index; only "roles" needs one of its own.
    private static final yq.c_2[] serializers = {null, null, null, null, null, new cr.e_2<>(new yq.a_2<>(vn.c0_2.a(MediaTrackRole.class), null, new yq.c_2[0]))};

    public static final class Serializer implements cr.i0_2<AudioTrackSurrogate> {
        public static final Serializer INSTANCE = new Serializer();
        private static final cr.q1_2 descriptor;

        static {
            // All six elements are registered with false, the same flag AdSourceSerializer uses
            // for its required type and tag. The element name "default" differs from the field
            // name isDefault.
            cr.q1_2 serialDescriptor = new cr.q1_2("com.bitmovin.player.json.serializers.AudioTrackSurrogate", INSTANCE, 6);
            serialDescriptor.b("url", false);
            serialDescriptor.b("label", false);
            serialDescriptor.b("id", false);
            serialDescriptor.b("default", false);
            serialDescriptor.b("lang", false);
            serialDescriptor.b("roles", false);
            descriptor = serialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public yq.c_2<?>[] childSerializers() {
            yq.c_2[] serializers = AudioTrackSurrogate.getSerializers();
            yq.c_2<?>[] result = new yq.c_2[6];
            cr.d2_2 stringSerializer = cr.d2_2.a;
            result[0] = zq.a_2.c(stringSerializer);
            result[1] = zq.a_2.c(stringSerializer);
            result[2] = stringSerializer;
            result[3] = cr.h_2.a;
            result[4] = zq.a_2.c(stringSerializer);
            result[5] = serializers[5];
            return result;
        }

        @Override
        public yq.c_2<?>[] typeParametersSerializers() {
            return b6.g.h;
        }

        @Override
        public ar.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public AudioTrackSurrogate deserialize(br.d_2 decoder) {
            vn.k_2.f(decoder, "decoder");
            ar.e_2 descriptor2 = getDescriptor();
            br.b_2 input = decoder.b(descriptor2);
            yq.c_2[] serializers = AudioTrackSurrogate.getSerializers();
            boolean running = true;
            input.B();
            boolean isDefault = false;
            // Bit n is set once element n has been read.
            int i = 0;
            Object url = null;
            Object label = null;
            String id = null;
            Object lang = null;
            // robs collects the role list; like url, label and lang, it is passed back into its
            // read call as the previous value.
            Object robs = null;
            while (running) {
                int decodeElementIndex = input.v(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        url = input.e(descriptor2, 0, cr.d2_2.a, url);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        label = input.e(descriptor2, 1, cr.d2_2.a, label);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        id = input.A(descriptor2, 2);
                        i |= 4;
                    } else if (decodeElementIndex == 3) {
                        isDefault = input.q(descriptor2, 3);
                        i |= 8;
                    } else if (decodeElementIndex == 4) {
                        lang = input.e(descriptor2, 4, cr.d2_2.a, lang);
                        i |= 16;
                    } else if (decodeElementIndex == 5) {
                        robs = input.u(descriptor2, 5, serializers[5], robs);
                        i |= 32;
                    } else {
                        throw new yq.t_2(decodeElementIndex);
                    }
                } else {
                    running = false;
                }
            }
            input.c(descriptor2);
            // The bitmask goes to the checking constructor, so a missing element fails there
            // rather than here. The trailing null fills the marker parameter.
            return new AudioTrackSurrogate(i, (String) url, (String) label, id, isDefault, (String) lang, (List) robs, null);
        }

        @Override
        public void serialize(br.e_2 encoder, AudioTrackSurrogate value) {
            vn.k_2.f(encoder, "encoder");
            vn.k_2.f(value, "value");
            ar.e_2 descriptor2 = getDescriptor();
            br.c_2 output = encoder.b(descriptor2);
            AudioTrackSurrogate.writeSelf(value, output, descriptor2);
            output.c(descriptor2);
        }
    }

    /**
     * Used by deserialize. 63 combines bits 1, 2, 4, 8, 16 and 32, one per element, so every
     * element must have been read. For example, input without roles yields i = 31, and 31 & 63 =
     * 31, so the failure branch runs before any field is assigned.
     */
    public AudioTrackSurrogate(int i, String url, String label, String id, boolean isDefault, String lang, List list, cr.y1_2 serializationConstructorMarker) {
        if (63 != (i & 63)) {
            aq.h1_2.c(i, 63, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        this.label = label;
        this.id = id;
        this.isDefault = isDefault;
        this.lang = lang;
        this.roles = list;
    }

    /**
     * Constructor for direct use. url, label and lang are not checked here and may be null, which
     * hashCode and writeSelf both handle.
     */
    public AudioTrackSurrogate(String url, String label, String id, boolean isDefault, String lang, List<MediaTrackRole> roles) {
        vn.k_2.f(id, "id");
        vn.k_2.f(roles, "roles");
        this.url = url;
        this.label = label;
        this.id = id;
        this.isDefault = isDefault;
        this.lang = lang;
        this.roles = roles;
    }

    /**
     * Writes the six elements in descriptor order. The three possibly-null strings go through b0
     * with the string serializer, id through Q, the flag through h, and roles through U with the
     * list serializer from the shared array. Serializer.serialize opens and closes the structure
     * around this call.
     */
    public static final void writeSelf(AudioTrackSurrogate self, br.c_2 output, ar.e_2 serialDesc) {
        yq.c_2[] elementSerializers = serializers;
        output.b0(serialDesc, 0, cr.d2_2.a, self.url);
        output.b0(serialDesc, 1, cr.d2_2.a, self.label);
        output.Q(serialDesc, 2, self.id);
        output.h(serialDesc, 3, self.isDefault);
        output.b0(serialDesc, 4, cr.d2_2.a, self.lang);
        output.U(serialDesc, 5, elementSerializers[5], self.roles);
    }

    public static final yq.c_2[] getSerializers() {
        return serializers;
    }

    @Override
    public String toString() {
        // Labels the flag "default=" to match its element name, not its field name.
        StringBuilder b = android.support.v4.media.c_2.b("AudioTrackSurrogate(url=");
        b.append(this.url);
        b.append(", label=");
        b.append(this.label);
        b.append(", id=");
        b.append(this.id);
        b.append(", default=");
        b.append(this.isDefault);
        b.append(", lang=");
        b.append(this.lang);
        b.append(", roles=");
        return com.amplifyframework.api.aws.c_2.a(b, this.roles, ')');
    }

    @Override
    public int hashCode() {
        String url = this.url;
        // Folds the fields in declaration order with multiplier 31. A null url, label or lang
        // contributes 0, the flag contributes 1 or 0, and roles is added last without a null
        // check.
        int i = (url == null ? 0 : url.hashCode()) * 31;
        String label = this.label;
        int hash = androidx.recyclerview.widget.b_2.a(this.id, (i + (label == null ? 0 : label.hashCode())) * 31, 31);
        boolean isDefault = this.isDefault;
        int i2 = isDefault ? 1 : 0;
        int i3 = (hash + i2) * 31;
        String lang = this.lang;
        return ((i3 + (lang != null ? lang.hashCode() : 0)) * 31) + this.roles.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Compares all six fields in the same order hashCode folds them: isDefault with ==, and
        // the others through vn.k_2.a.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioTrackSurrogate)) {
            return false;
        }
        AudioTrackSurrogate audioTrackSurrogate = (AudioTrackSurrogate) other;
        if (!vn.k_2.a(this.url, audioTrackSurrogate.url)) {
            return false;
        }
        if (!vn.k_2.a(this.label, audioTrackSurrogate.label)) {
            return false;
        }
        if (!vn.k_2.a(this.id, audioTrackSurrogate.id)) {
            return false;
        }
        if (this.isDefault != audioTrackSurrogate.isDefault) {
            return false;
        }
        if (!vn.k_2.a(this.lang, audioTrackSurrogate.lang)) {
            return false;
        }
        return vn.k_2.a(this.roles, audioTrackSurrogate.roles);
    }

    /**
     * Exposes the single Serializer instance; the constructor that takes a marker just forwards to
     * the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(vn.f_2 marker) {
            this();
        }

        public final yq.c_2<AudioTrackSurrogate> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
