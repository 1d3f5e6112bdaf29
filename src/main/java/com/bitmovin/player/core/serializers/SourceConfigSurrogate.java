/*
 * Converts a source configuration to and from a structured form with sixteen indexed elements.
 * SourceConfigSurrogateSerializer.deserialize reads elements in whatever order they arrive and
 * records each one as bit 1 << index in seenFields. It then hands everything to the bit-mask
 * constructor, which fills defaults for absent fields and does not complete unless title and
 * thumbnailTrack were both seen. serialize opens an output, calls the static write and then closes
 * the output; write calls SourceConfigBase.write, then writes elements 5 to 15 and skips several
 * that hold their defaults. typeSerializers is shared by childSerializers, deserialize and write,
 * all indexed by the same element numbers.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.api.vr.VrConfig;

import java.util.List;
import java.util.Map;

@yq.l_2
final class SourceConfigSurrogate extends SourceConfigBase {
    public static final SourceConfigSurrogate.Companion Companion = new SourceConfigSurrogate.Companion(null);

    /**
     * Indexed by element number 0 to 15. Entries are null where childSerializers, deserialize and
     * write name the serializer directly. Only elements 9, 10, 12, 13, 14 and 15 are looked up
     * here.
     */
    private static final yq.c_2<Object>[] typeSerializers = new yq.c_2[]{
        null, null, null, null, null,
        null, null, null, null,
        new cr.e_2<>(new yq.a_2<>(vn.c0_2.a(SubtitleTrack.class), null, new yq.c_2[0])),
        new yq.a_2<>(vn.c0_2.a(ThumbnailTrack.class), null, new yq.c_2[0]),
        null,
        new yq.a_2<>(vn.c0_2.a(VrConfig.class), null, new yq.c_2[0]),
        new cr.e_2<>(cr.d2_2.a),
        new cr.e_2<>(cr.d2_2.a),
        new cr.v0_2<>(cr.d2_2.a, cr.d2_2.a),
    };

    /**
     * In objects built by the bit-mask constructor, url is always "" and type is always
     * SourceType.Progressive. Only the direct constructor takes them from its arguments.
     */
    private final String url;
    private final SourceType type;
    private final String title;
    private final String description;
    private final String poster;
    private final boolean isPersistentPoster;
    /**
     * Always null after deserialization; the decoded sourceOptions is passed only to the
     * superclass constructor.
     */
    private final SourceOptions options;
    private final List<SubtitleTrack> subtitleTracks;
    private final ThumbnailTrack thumbnailTrack;
    private final DrmConfig drmConfig;
    private final VrConfig vr;
    private final List<String> videoCodecPriority;
    private final List<String> audioCodecPriority;
    private final Map<String, String> metadata;

    // Used by the generated serializer; seenFields flags which properties were present in the input.
    public SourceConfigSurrogate(int seenFields, String dash, String hls, String smooth, String progressive, SourceOptionsSurrogate sourceOptions, String title, String description, String poster, boolean isPersistentPoster, List subtitleTracks, ThumbnailTrack thumbnailTrack, @yq.l_2(with = DrmConfigSerializer.class) DrmConfig drmConfig, VrConfig vrConfig, List videoCodecPriority, List audioCodecPriority, Map metadata, cr.y1_2 serializationConstructorMarker) {
        // The four URL strings and the decoded sourceOptions go only to the superclass
        // constructor; this class stores none of them.
        super(seenFields, dash, hls, smooth, progressive, sourceOptions, null);
        String descriptionValue;
        String posterValue;
        // 1056 is 32 + 1024, the bits for title (element 5) and thumbnailTrack (element 10), the
        // two elements the descriptor registers with false. For example, input holding only title
        // gives seenFields 32, and 32 & 1056 = 32, not 1056, so this branch runs and the
        // constructor ends in a throw.
        if (1056 != (seenFields & 1056)) {
            aq.h1_2.c(seenFields, 1056, SourceConfigSurrogateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // These values are fixed here and do not depend on which elements were present in the
        // input.
        this.url = "";
        this.type = SourceType.Progressive;
        // title and thumbnailTrack are assigned without a bit test, because the mask check above
        // already guarantees that both were seen.
        this.title = title;
        // Bit 64 is element 6; an absent description becomes null.
        if ((seenFields & 64) == 0) {
            descriptionValue = null;
        } else {
            descriptionValue = description;
        }
        this.description = descriptionValue;
        if ((seenFields & 128) == 0) {
            posterValue = null;
        } else {
            posterValue = poster;
        }
        this.poster = posterValue;
        // Bit 256 is element 8; an absent flag becomes false.
        this.isPersistentPoster = (seenFields & 256) == 0 ? false : isPersistentPoster;
        this.options = null;
        // Bit 512 is element 9. An absent list becomes hn.x_2.h, the same value write compares
        // against, so while output.v returns false that list is omitted again on output.
        this.subtitleTracks = (seenFields & 512) == 0 ? hn.x_2.h : subtitleTracks;
        this.thumbnailTrack = thumbnailTrack;
        this.drmConfig = (seenFields & 2048) == 0 ? null : drmConfig;
        // Bit 4096 is element 12. An absent vr gets the same freshly built VrConfig that write
        // compares against before it skips element 12.
        this.vr = (seenFields & 4096) == 0 ? new VrConfig(null, false, 0.0d, 0.0d, 0.0d, null, 63, null) : vrConfig;
        // Bits 8192 and 16384 are elements 13 and 14; the default matches the one that write
        // skips.
        this.videoCodecPriority = (seenFields & 8192) == 0 ? hn.x_2.h : videoCodecPriority;
        this.audioCodecPriority = (seenFields & 16384) == 0 ? hn.x_2.h : audioCodecPriority;
        // Bit 32768 is 1 << 15, the metadata element.
        this.metadata = (seenFields & 32768) == 0 ? null : metadata;
    }

    /**
     * Builds the object from caller values with no defaults applied. url, type, poster,
     * isPersistentPoster and options reach both the superclass constructor and this class's own
     * fields.
     */
    public SourceConfigSurrogate(String url, SourceType type, String title, String description, String poster, boolean isPersistentPoster, SourceOptions options, List<? extends SubtitleTrack> subtitleTracks, ThumbnailTrack thumbnailTrack, DrmConfig drmConfig, VrConfig vr, List<String> videoCodecPriority, List<String> audioCodecPriority, Map<String, String> metadata) {
        super(url, type, poster, isPersistentPoster, options, null);
        vn.k_2.f(url, "url");
        vn.k_2.f(type, "type");
        vn.k_2.f(subtitleTracks, "subtitleTracks");
        vn.k_2.f(vr, "vr");
        vn.k_2.f(videoCodecPriority, "videoCodecPriority");
        vn.k_2.f(audioCodecPriority, "audioCodecPriority");
        this.url = url;
        this.type = type;
        this.title = title;
        this.description = description;
        this.poster = poster;
        this.isPersistentPoster = isPersistentPoster;
        this.options = options;
        // The cast only narrows the static element type. The caller's list object itself is
        // stored, so later changes made through the caller's reference show here.
        this.subtitleTracks = (List<SubtitleTrack>) subtitleTracks;
        this.thumbnailTrack = thumbnailTrack;
        this.drmConfig = drmConfig;
        this.vr = vr;
        this.videoCodecPriority = videoCodecPriority;
        this.audioCodecPriority = audioCodecPriority;
        this.metadata = metadata;
    }

    /**
     * Stateless singleton; the descriptor is built once, in the static initializer below.
     */
    public static final class SourceConfigSurrogateSerializer implements cr.i0_2<SourceConfigSurrogate> {
        public static final SourceConfigSurrogateSerializer INSTANCE;
        private static final cr.q1_2 descriptor;

        private SourceConfigSurrogateSerializer() {
        }

        static {
            SourceConfigSurrogateSerializer sourceConfigSurrogateSerializer = new SourceConfigSurrogateSerializer();
            INSTANCE = sourceConfigSurrogateSerializer;
            // The order of the b calls fixes element indices 0 to 15 used by deserialize and
            // write. The second argument is true for every element except title and
            // thumbnailTrack.
            cr.q1_2 serialDescriptor = new cr.q1_2("com.bitmovin.player.json.serializers.SourceConfigSurrogate", sourceConfigSurrogateSerializer, 16);
            serialDescriptor.b("dash", true);
            serialDescriptor.b("hls", true);
            serialDescriptor.b("smooth", true);
            serialDescriptor.b("progressive", true);
            serialDescriptor.b("options", true);
            serialDescriptor.b("title", false);
            serialDescriptor.b("description", true);
            serialDescriptor.b("poster", true);
            serialDescriptor.b("isPersistentPoster", true);
            serialDescriptor.b("subtitleTracks", true);
            serialDescriptor.b("thumbnailTrack", false);
            // Element 11 is named "drm" but fills the drmConfig field.
            serialDescriptor.b("drm", true);
            serialDescriptor.b("vr", true);
            serialDescriptor.b("videoCodecPriority", true);
            serialDescriptor.b("audioCodecPriority", true);
            serialDescriptor.b("metadata", true);
            descriptor = serialDescriptor;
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
        public yq.c_2<?>[] childSerializers() {
            yq.c_2[] serializers = SourceConfigSurrogate.getTypeSerializers();
            // Entries wrapped with zq.a_2.c are the elements that deserialize reads with input.e
            // and write emits with b0. The unwrapped ones, 4, 9, 12, 13 and 14, are read with
            // input.u and written with U.
            yq.c_2[] childSerializers = new yq.c_2[16];
            cr.d2_2 stringSerializer = cr.d2_2.a;
            childSerializers[0] = zq.a_2.c(stringSerializer);
            childSerializers[1] = zq.a_2.c(stringSerializer);
            childSerializers[2] = zq.a_2.c(stringSerializer);
            childSerializers[3] = zq.a_2.c(stringSerializer);
            // Element 4 is decoded as SourceOptionsSurrogate, not SourceOptions, and cast to that
            // type when it reaches the constructor.
            childSerializers[4] = SourceOptionsSurrogate.Serializer.INSTANCE;
            childSerializers[5] = zq.a_2.c(stringSerializer);
            childSerializers[6] = zq.a_2.c(stringSerializer);
            childSerializers[7] = zq.a_2.c(stringSerializer);
            // Element 8 is the isPersistentPoster flag, read with input.q rather than through a
            // serializer argument.
            childSerializers[8] = cr.h_2.a;
            childSerializers[9] = serializers[9];
            childSerializers[10] = zq.a_2.c(serializers[10]);
            childSerializers[11] = zq.a_2.c(DrmConfigSerializer.INSTANCE);
            childSerializers[12] = serializers[12];
            childSerializers[13] = serializers[13];
            childSerializers[14] = serializers[14];
            childSerializers[15] = zq.a_2.c(serializers[15]);
            return childSerializers;
        }

        @Override
        public SourceConfigSurrogate deserialize(br.d_2 decoder) {
            vn.k_2.f(decoder, "decoder");
            ar.e_2 descriptor2 = getDescriptor();
            br.b_2 input = decoder.b(descriptor2);
            yq.c_2[] serializers = SourceConfigSurrogate.getTypeSerializers();
            input.B();
            Object dash = null;
            Object hls = null;
            Object smooth = null;
            Object progressive = null;
            Object options = null;
            Object title = null;
            Object description = null;
            Object poster = null;
            Object subtitleTracks = null;
            Object thumbnailTrack = null;
            Object drmConfig = null;
            Object vr = null;
            Object videoCodecPriority = null;
            Object audioCodecPriority = null;
            Object metadata = null;
            // Only the flag is primitive. Every other element starts as a null Object and is cast
            // to its type when the constructor is called.
            boolean isPersistentPoster = false;
            boolean reading = true;
            int seenFields = 0;
            while (reading) {
                // input.v yields the next element index. -1 ends the loop, 0 to 15 each read one
                // element and set its bit, and any other value throws yq.t_2 from the default
                // case.
                int index = input.v(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each read passes the variable's previous value as the last argument and
                        // stores the result back into it.
                        dash = input.e(descriptor2, 0, cr.d2_2.a, dash);
                        seenFields |= 1;
                        break;
                    case 1:
                        hls = input.e(descriptor2, 1, cr.d2_2.a, hls);
                        seenFields |= 2;
                        break;
                    case 2:
                        smooth = input.e(descriptor2, 2, cr.d2_2.a, smooth);
                        seenFields |= 4;
                        break;
                    case 3:
                        progressive = input.e(descriptor2, 3, cr.d2_2.a, progressive);
                        seenFields |= 8;
                        break;
                    case 4:
                        options = input.u(descriptor2, 4, SourceOptionsSurrogate.Serializer.INSTANCE, options);
                        seenFields |= 16;
                        break;
                    case 5:
                        title = input.e(descriptor2, 5, cr.d2_2.a, title);
                        seenFields |= 32;
                        break;
                    case 6:
                        description = input.e(descriptor2, 6, cr.d2_2.a, description);
                        seenFields |= 64;
                        break;
                    case 7:
                        poster = input.e(descriptor2, 7, cr.d2_2.a, poster);
                        seenFields |= 128;
                        break;
                    case 8:
                        isPersistentPoster = input.q(descriptor2, 8);
                        seenFields |= 256;
                        break;
                    case 9:
                        subtitleTracks = input.u(descriptor2, 9, serializers[9], subtitleTracks);
                        seenFields |= 512;
                        break;
                    case 10:
                        thumbnailTrack = input.e(descriptor2, 10, serializers[10], thumbnailTrack);
                        seenFields |= 1024;
                        break;
                    case 11:
                        drmConfig = input.e(descriptor2, 11, DrmConfigSerializer.INSTANCE, drmConfig);
                        seenFields |= 2048;
                        break;
                    case 12:
                        vr = input.u(descriptor2, 12, serializers[12], vr);
                        seenFields |= 4096;
                        break;
                    case 13:
                        videoCodecPriority = input.u(descriptor2, 13, serializers[13], videoCodecPriority);
                        seenFields |= 8192;
                        break;
                    case 14:
                        audioCodecPriority = input.u(descriptor2, 14, serializers[14], audioCodecPriority);
                        seenFields |= 16384;
                        break;
                    case 15:
                        metadata = input.e(descriptor2, 15, serializers[15], metadata);
                        seenFields |= 32768;
                        break;
                    default:
                        throw new yq.t_2(index);
                }
            }
            input.c(descriptor2);
            // With input holding only title and thumbnailTrack, seenFields is 1056. The mask check
            // passes, and every absent field takes the default the constructor assigns for its
            // missing bit.
            return new SourceConfigSurrogate(seenFields, (String) dash, (String) hls, (String) smooth, (String) progressive, (SourceOptionsSurrogate) options, (String) title, (String) description, (String) poster, isPersistentPoster, (List) subtitleTracks, (ThumbnailTrack) thumbnailTrack, (DrmConfig) drmConfig, (VrConfig) vr, (List) videoCodecPriority, (List) audioCodecPriority, (Map) metadata, null);
        }

        @Override
        public void serialize(br.e_2 encoder, SourceConfigSurrogate value) {
            vn.k_2.f(encoder, "encoder");
            vn.k_2.f(value, "value");
            ar.e_2 descriptor2 = getDescriptor();
            br.c_2 output = encoder.b(descriptor2);
            SourceConfigSurrogate.write(value, output, descriptor2);
            output.c(descriptor2);
        }
    }

    /**
     * Holds no state. Its serializer() returns the shared
     * SourceConfigSurrogateSerializer.INSTANCE.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker is ignored; this constructor only lets the static Companion field be created
         * with a null argument.
         */
        public Companion(vn.f_2 marker) {
            this();
        }

        public final yq.c_2<SourceConfigSurrogate> serializer() {
            return SourceConfigSurrogateSerializer.INSTANCE;
        }
    }

    /**
     * Title (5) and thumbnailTrack (10) are always written. Elements 6, 7, 8, 9, 11, 13, 14 and 15
     * are written when output.v(serialDesc) is true or the value differs from the constructor's
     * default for that element. Element 12 is written only when it differs from the default
     * VrConfig.
     */
    public static final void write(SourceConfigSurrogate self, br.c_2 output, ar.e_2 serialDesc) {
        SourceConfigBase.write(self, output, serialDesc);
        yq.c_2[] serializers = typeSerializers;
        output.b0(serialDesc, 5, cr.d2_2.a, self.getTitle());
        boolean writeDescription;
        // For example, when output.v returns false and the description is null, element 6 is left
        // out of the output.
        if (output.v(serialDesc) || self.getDescription() != null) {
            writeDescription = true;
        } else {
            writeDescription = false;
        }
        if (writeDescription) {
            output.b0(serialDesc, 6, cr.d2_2.a, self.getDescription());
        }
        boolean writePoster;
        // Poster is read from this class's field rather than through a getter.
        if (!output.v(serialDesc) && self.poster == null) {
            writePoster = false;
        } else {
            writePoster = true;
        }
        if (writePoster) {
            output.b0(serialDesc, 7, cr.d2_2.a, self.poster);
        }
        boolean writePersistentPoster;
        // With output.v false, a false flag is omitted and a true flag is written.
        if (output.v(serialDesc) || self.isPersistentPoster) {
            writePersistentPoster = true;
        } else {
            writePersistentPoster = false;
        }
        if (writePersistentPoster) {
            output.h(serialDesc, 8, self.isPersistentPoster);
        }
        boolean writeSubtitleTracks;
        // The list is compared with hn.x_2.h by vn.k_2.a. When output.v is false and that
        // comparison holds, element 9 is skipped.
        if (!output.v(serialDesc) && vn.k_2.a(self.getSubtitleTracks(), hn.x_2.h)) {
            writeSubtitleTracks = false;
        } else {
            writeSubtitleTracks = true;
        }
        if (writeSubtitleTracks) {
            output.U(serialDesc, 9, serializers[9], self.getSubtitleTracks());
        }
        output.b0(serialDesc, 10, serializers[10], self.getThumbnailTrack());
        boolean writeDrmConfig;
        if (!output.v(serialDesc) && self.getDrmConfig() == null) {
            writeDrmConfig = false;
        } else {
            writeDrmConfig = true;
        }
        if (writeDrmConfig) {
            output.b0(serialDesc, 11, DrmConfigSerializer.INSTANCE, self.getDrmConfig());
        }
        // Unlike the other optional elements, this check ignores output.v. A new default VrConfig
        // is built on each call, and vr is written only when vn.k_2.a finds it different.
        if (!vn.k_2.a(self.getVr(), new VrConfig(null, false, 0.0d, 0.0d, 0.0d, null, 63, null))) {
            output.U(serialDesc, 12, serializers[12], self.getVr());
        }
        boolean writeVideoCodecPriority;
        if (!output.v(serialDesc) && vn.k_2.a(self.getVideoCodecPriority(), hn.x_2.h)) {
            writeVideoCodecPriority = false;
        } else {
            writeVideoCodecPriority = true;
        }
        if (writeVideoCodecPriority) {
            output.U(serialDesc, 13, serializers[13], self.getVideoCodecPriority());
        }
        boolean writeAudioCodecPriority;
        if (!output.v(serialDesc) && vn.k_2.a(self.getAudioCodecPriority(), hn.x_2.h)) {
            writeAudioCodecPriority = false;
        } else {
            writeAudioCodecPriority = true;
        }
        if (writeAudioCodecPriority) {
            output.U(serialDesc, 14, serializers[14], self.getAudioCodecPriority());
        }
        boolean writeMetadata;
        if (!output.v(serialDesc) && self.getMetadata() == null) {
            writeMetadata = false;
        } else {
            writeMetadata = true;
        }
        if (writeMetadata) {
            output.b0(serialDesc, 15, serializers[15], self.getMetadata());
        }
    }

    /**
     * Returns the shared array itself, so childSerializers, deserialize and write all index the
     * same instance.
     */
    public static final yq.c_2[] getTypeSerializers() {
        return typeSerializers;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    /**
     * Unlike the other getters this one is final and overrides nothing; it is the same field that
     * write reads for element 7.
     */
    public final String getPoster() {
        return this.poster;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public ThumbnailTrack getThumbnailTrack() {
        return this.thumbnailTrack;
    }

    @Override
    public List<SubtitleTrack> getSubtitleTracks() {
        return this.subtitleTracks;
    }

    @Override
    public VrConfig getVr() {
        return this.vr;
    }

    @Override
    public DrmConfig getDrmConfig() {
        return this.drmConfig;
    }

    @Override
    public List<String> getVideoCodecPriority() {
        return this.videoCodecPriority;
    }

    @Override
    public List<String> getAudioCodecPriority() {
        return this.audioCodecPriority;
    }

    @Override
    public Map<String, String> getMetadata() {
        return this.metadata;
    }
}
