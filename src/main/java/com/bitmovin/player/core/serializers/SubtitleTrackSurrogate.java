/*
 * Holds a subtitle track's eight fields in serialization order and carries its own serializer.
 * Element indices 0–7 are lang, mimeType, isForced, url, label, id, default and roles. The
 * descriptor, the deserialize switch, childSerializers and the static write all depend on that
 * index order, so a change must be made in all four. Deserialize sets one bit per index read and
 * passes the mask to a constructor that requires all eight bits, meaning 255. The public
 * constructor is used by SubtitleTrackSerializer to wrap a SubtitleTrack.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.media.MediaTrackRole;

import java.util.List;

@yq.l_2
final class SubtitleTrackSurrogate {
    public static final Companion Companion = new Companion(null);
    // only the roles list needs a serializer that is not a built-in one
    private static final yq.c_2<Object>[] serializers = new yq.c_2[]{null, null, null, null, null, null, null, new cr.e_2<>(new yq.a_2<>(vn.c0_2.a(MediaTrackRole.class), null, new yq.c_2[0]))};

    /**
     * lang, mimeType, url and label may be null. hashCode null-checks each of them, and the public
     * constructor passes them through unchecked.
     */
    private final String lang;
    private final String mimeType;
    private final boolean isForced;
    private final String url;
    private final String label;
    /**
     * id is expected to be non-null. The public constructor passes it to vn.k_2.f, and hashCode
     * calls id.hashCode() directly.
     */
    private final String id;
    private final boolean isDefault;
    /**
     * roles is held under the same expectation as id: it is checked in the public constructor and
     * hashed without a null test.
     */
    private final List<MediaTrackRole> roles;

    public static final class SubtitleTrackSurrogateSerializer implements cr.i0_2<SubtitleTrackSurrogate> {
        public static final SubtitleTrackSurrogateSerializer INSTANCE = new SubtitleTrackSurrogateSerializer();
        private static final cr.q1_2 descriptor;

        static {
            // There are eight elements, named in index order. Element 6 is named "default" even
            // though the field is isDefault, and toString uses the same label.
            cr.q1_2 plugds = new cr.q1_2("com.bitmovin.player.json.serializers.SubtitleTrackSurrogate", INSTANCE, 8);
            plugds.b("lang", false);
            plugds.b("mimeType", false);
            plugds.b("isForced", false);
            plugds.b("url", false);
            plugds.b("label", false);
            plugds.b("id", false);
            plugds.b("default", false);
            plugds.b("roles", false);
            descriptor = plugds;
        }

        private SubtitleTrackSurrogateSerializer() {
        }

        @Override
        public SubtitleTrackSurrogate deserialize(br.d_2 decoder) {
            vn.k_2.f(decoder, "decoder");
            ar.e_2 serialDescriptor = getDescriptor();
            br.b_2 structure = decoder.b(serialDescriptor);
            // Only entry 7, the roles serializer, is non-null and used in this method.
            yq.c_2[] childSerializers = SubtitleTrackSurrogate.getSerializers();
            structure.B();
            // The booleans start false and the strings null. These defaults are never kept for a
            // missing element, because the constructor rejects any mask below 255.
            boolean isForced = false;
            Object lang = null;
            Object mimeType = null;
            Object url = null;
            Object label = null;
            Object id = null;
            Object roles = null;
            boolean decoding = true;
            // bit mask of the elements read so far
            int seen = 0;
            boolean isDefault = false;

            while(decoding) {
                int index = structure.v(serialDescriptor);
                // Each case number is the element index and sets bit 1 << index, for example case
                // 5 sets 32. -1 ends the loop, and any other index throws yq.t_2.
                switch(index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        seen |= 1;
                        lang = structure.e(serialDescriptor
                            , 0
                            , cr.d2_2.a
                            , lang);
                        break;
                    case 1:
                        seen |= 2;
                        mimeType = structure.e(serialDescriptor
                            , 1
                            , cr.d2_2.a
                            , mimeType);
                        break;
                    case 2:
                        seen |= 4;
                        isForced = structure.q(serialDescriptor, 2);
                        break;
                    case 3:
                        seen |= 8;
                        url = structure.e(serialDescriptor
                            , 3
                            , cr.d2_2.a
                            , url);
                        break;
                    case 4:
                        seen |= 16;
                        label = structure.e(serialDescriptor
                            , 4
                            , cr.d2_2.a
                            , label);
                        break;
                    case 5:
                        seen |= 32;
                        // id is read with A rather than e with cr.d2_2.a. This matches
                        // childSerializers, where index 5 is the only string without the zq.a_2.c
                        // wrapper, and write, which uses Q for it.
                        id = structure.A(serialDescriptor, 5);
                        break;
                    case 6:
                        seen |= 64;
                        isDefault = structure.q(serialDescriptor, 6);
                        break;
                    case 7:
                        seen |= 128;
                        // roles uses childSerializers[7], the same array entry that write and
                        // childSerializers() use.
                        roles = structure.u(serialDescriptor
                            , 7
                            , childSerializers[7]
                            , roles);
                        break;
                    default:
                        throw new yq.t_2(index);
                }
            }

            structure.c(serialDescriptor);
            // Trace: when all eight elements are read, seen = 1+2+4+8+16+32+64+128 = 255. When
            // roles is missing, seen = 127, and 127 & 255 ≠ 255, so the constructor rejects it.
            return new SubtitleTrackSurrogate(
                seen,
                (String) lang,
                (String) mimeType,
                isForced,
                (String) url,
                (String) label,
                (String) id,
                isDefault,
                (List) roles,
                null
            );
        }

        @Override
        public void serialize(br.e_2 encoder, SubtitleTrackSurrogate value) {
            vn.k_2.f(encoder, "encoder");
            vn.k_2.f(value, "value");
            ar.e_2 serialDescriptor = getDescriptor();


            br.c_2 structure = encoder.b(serialDescriptor);
            // All field writing goes through the static write so that index order and serializers
            // stay in one place.
            SubtitleTrackSurrogate.write(value, structure, serialDescriptor);
            structure.c(serialDescriptor);
        }

        @Override
        public yq.c_2<?>[] childSerializers() {
            yq.c_2[] childSerializers = SubtitleTrackSurrogate.getSerializers();
            // There is one serializer per index, in order. The string elements at 0, 1, 3 and 4
            // are wrapped with zq.a_2.c, id at index 5 is plain cr.d2_2.a, the booleans at 2 and 6
            // use cr.h_2.a, and roles comes from the shared array.
            return new yq.c_2[]{
                zq.a_2.c(cr.d2_2.a),
                zq.a_2.c(cr.d2_2.a),
                cr.h_2.a,
                zq.a_2.c(cr.d2_2.a),
                zq.a_2.c(cr.d2_2.a),
                cr.d2_2.a,
                cr.h_2.a,
                childSerializers[7],
            };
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

        public Companion(vn.f_2 marker) {
            this();
        }

        public final yq.c_2<SubtitleTrackSurrogate> serializer() {
            return SubtitleTrackSurrogate.SubtitleTrackSurrogateSerializer.INSTANCE;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Fields are printed in element order, with isDefault shown as default=.
        sb = sb.append("SubtitleTrackSurrogate(lang=");
        sb.append(this.lang);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", isForced=");
        sb.append(this.isForced);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", default=");
        sb.append(this.isDefault);
        sb.append(", roles=");
        sb.append(roles);
        sb.append(')');

        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubtitleTrackSurrogate)) {
            return false;
        } else {
            SubtitleTrackSurrogate that = (SubtitleTrackSurrogate)other;
            // All eight fields must match. The booleans are compared with != and everything else
            // with vn.k_2.a, which keeps equals aligned with hashCode's field set.
            if (!vn.k_2.a(this.lang, that.lang)) {
                return false;
            } else if (!vn.k_2.a(this.mimeType, that.mimeType)) {
                return false;
            } else if (this.isForced != that.isForced) {
                return false;
            } else if (!vn.k_2.a(this.url, that.url)) {
                return false;
            } else if (!vn.k_2.a(this.label, that.label)) {
                return false;
            } else if (!vn.k_2.a(this.id, that.id)) {
                return false;
            } else if (this.isDefault != that.isDefault) {
                return false;
            } else {
                return vn.k_2.a(this.roles, that.roles);
            }
        }
    }

    @Override
    public int hashCode() {
        String text = this.lang;
        // Rolling hash: after each field, the running value is multiplied by 31. Null strings
        // count as 0 and booleans as 1 or 0. roles is added last without a final multiplication.
        // For example, when lang is null, result starts at 0.
        int result = (text == null ? 0 : text.hashCode()) * 31;

        text = this.mimeType;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        result = (result + (this.isForced ? 1 : 0)) * 31;

        text = this.url;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;

        text = this.label;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;

        result = (result + this.id.hashCode()) * 31;
        result = (result + (this.isDefault ? 1 : 0)) * 31;

        return this.roles.hashCode() + result;
    }

    /**
     * Used by deserialize. Every one of the eight bits must be present before any field is
     * assigned. Otherwise seen, the required mask 255 and the descriptor go to aq.h1_2.c, and no
     * instance is built.
     */
    public SubtitleTrackSurrogate(int seen, String lang, String mimeType, boolean isForced, String url, String label, String id, boolean isDefault, List roles, cr.y1_2 serializationConstructorMarker) {
        if (255 == (seen & 255)) {
            this.lang = lang;
            this.mimeType = mimeType;
            this.isForced = isForced;
            this.url = url;
            this.label = label;
            this.id = id;
            this.isDefault = isDefault;
            this.roles = roles;
        }
        else {
            aq.h1_2.c(seen, 255, SubtitleTrackSurrogateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * Direct constructor with no mask. Only id and roles pass through vn.k_2.f, and the other
     * fields are stored as given.
     */
    public SubtitleTrackSurrogate(String lang0, String mimeType0, boolean isForced0, String url0, String label0, String id, boolean isDefault, List<MediaTrackRole> roles) {
        vn.k_2.f(id, "id");
        vn.k_2.f(roles, "roles");
        this.lang = lang0;
        this.mimeType = mimeType0;
        this.isForced = isForced0;
        this.url = url0;
        this.label = label0;
        this.id = id;
        this.isDefault = isDefault;
        this.roles = roles;
    }

    public static final void write(SubtitleTrackSurrogate self, br.c_2 output, ar.e_2 serialDesc) {

        // Entry 7 is the roles serializer. The other entries are null, so every other element
        // names its serializer inline.
        yq.c_2[] childSerializers = getSerializers();

        // The elements are written in index order 0–7, using the same serializer per index that
        // deserialize reads with. Nullable strings go through b0.
        output.b0(serialDesc
            , 0
            , cr.d2_2.a
            , self.lang
        );

        output.b0(serialDesc
            , 1
            , cr.d2_2.a
            , self.mimeType
        );
        output.h(serialDesc, 2, self.isForced);
        output.b0(serialDesc
            , 3
            , cr.d2_2.a
            , self.url
        );
        output.b0(serialDesc
            , 4
            , cr.d2_2.a
            , self.label
        );

        // id is written with Q, matching the A read and the unwrapped cr.d2_2.a entry in
        // childSerializers.
        output.Q(serialDesc, 5, self.id);

        output.h(serialDesc, 6, self.isDefault);

        output.U(serialDesc
            , 7
            , childSerializers[7]
            , self.roles
        );
    }

    public static final yq.c_2[] getSerializers() {
        // Returns the shared static array itself rather than a copy, so every caller sees the same
        // instance.
        return serializers;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * lang is exposed as getLanguage, which is the name SubtitleTrackSerializer maps it through.
     */
    public final String getLanguage() {
        return this.lang;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final List<MediaTrackRole> getRoles() {
        return this.roles;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    public final boolean isForced() {
        return this.isForced;
    }

    public final String getLabel() {
        return this.label;
    }
}
