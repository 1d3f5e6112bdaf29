/*
 * Carries an offline source config in a form kotlinx.serialization can write and read, as a
 * twenty-element structure: indices 0 to 4 hold the source URLs and options, followed by title,
 * description, poster, isPersistentPoster, subtitleTracks, thumbnailTrack, drm, vr, the two codec
 * lists, metadata, drm_key, restrict_to_offline, cache_dir and state_file. Instances come from two
 * constructors. The one for building in code takes Files and stores their absolute paths. The one
 * used by the nested serializer's deserialize receives a bitmask of the elements present and fills
 * absent optional ones with defaults. writeSelf does the reverse and leaves out most optional
 * elements that hold their default.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.api.vr.VrConfig;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
final class OfflineSourceConfigSurrogate extends SourceConfigBase {
    public static final OfflineSourceConfigSurrogateCompanion Companion = new OfflineSourceConfigSurrogateCompanion(null);
    /**
     * Indexed by element position; a null entry means that element's serializer is chosen directly
     * at its call site. The non-null slots are the subtitle list (9), thumbnail track (10), vr
     * (12), the two codec lists (13, 14) and metadata (15). The contextual entries look up the
     * SubtitleTrack, ThumbnailTrack and VrConfig serializers in the format's serializers module at
     * run time, so those types must be registered there or encoding fails.
     */
    private static final KSerializer<Object>[] fieldSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, new ArrayListSerializer<>(new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0])), new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(ThumbnailTrack.class), null, new KSerializer[0]), null, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(VrConfig.class), null, new KSerializer[0]), new ArrayListSerializer<>(StringSerializer.INSTANCE), new ArrayListSerializer<>(StringSerializer.INSTANCE), new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE), null, null, null, null};
    @Nullable
    private final String description;
    @Nullable
    private final DrmConfig drm;
    /**
     * Raw key bytes, written as element 16 with the byte-array serializer; the element is required
     * on input but may hold null.
     */
    @Nullable
    private final byte[] drmKey;
    /**
     * The absolute path of stateFile when built in code, or the decoded state_file string;
     * decoding never rebuilds the File itself.
     */
    @Nullable
    private final String stateFilePath;

    /**
     * Shares the array with the nested serializer; callers get the array itself, not a copy.
     */
    public static final KSerializer<Object>[] getFieldSerializers() {
        return fieldSerializers;
    }

    @NotNull
    public List<String> getAudioCodecPriority() {
        return this.audioCodecPriority;
    }

    @Nullable
    public final String getCacheDirPath() {
        return this.cacheDirPath;
    }

    @Nullable
    public String getDescription() {
        return this.description;
    }

    @Nullable
    public DrmConfig getDrm() {
        return this.drm;
    }

    @Nullable
    public final byte[] getDrmKey() {
        return this.drmKey;
    }

    @Nullable
    public Map<String, String> getMetadata() {
        return this.metadata;
    }

    @Nullable
    public final String getStateFilePath() {
        return this.stateFilePath;
    }

    @NotNull
    public List<SubtitleTrack> getSubtitleTracks() {
        return this.subtitleTracks;
    }

    @Nullable
    public ThumbnailTrack getThumbnailTrack() {
        return this.thumbnailTrack;
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    @NotNull
    public List<String> getVideoCodecPriority() {
        return this.videoCodecPriority;
    }

    @NotNull
    public VrConfig getVr() {
        return this.vr;
    }

    public final boolean getRestrictToOffline() {
        return this.restrictToOffline;
    }

    /**
     * Used by deserialize: bit n of seen is set when element n was present. Absent optional
     * elements take the defaults assigned below, so these bit positions must stay in step with the
     * descriptor's element order.
     */
    public OfflineSourceConfigSurrogate(int seen, String dash, String hls, String smooth, String progressive, SourceOptionsSurrogate options, String title, String description, String poster, boolean isPersistentPoster, List subtitleTracks, ThumbnailTrack thumbnailTrack, @Serializable(with = DrmConfigSerializer.class) DrmConfig drm, VrConfig vr, List videoCodecPriority, List audioCodecPriority, Map metadata, byte[] drmKey, boolean restrictToOffline, String cacheDirPath, String stateFilePath, SerializationConstructorMarker serializationConstructorMarker) {
        // 0x30420 (197664) covers bits 5, 10, 16 and 17, which are the four non-optional elements:
        // title, thumbnailTrack, drm_key and restrict_to_offline. If, say, drm_key is missing, bit
        // 16 is clear, the masked value differs, and construction throws and names that element.
        if (197664 != (seen & 0x30420)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 197664, OfflineSourceConfigSurrogateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        super(seen, dash, hls, smooth, progressive, options, null);
        // Decoded instances get an empty url and a Progressive type rather than values from the
        // input; the decoded source URLs go only to the base constructor.
        this.url = "";
        this.type = SourceType.Progressive;
        // title, thumbnailTrack, drmKey and restrictToOffline are assigned without a bit test
        // because the mask check above has already shown they were read.
        this.title = title;
        this.description = (seen & 0x40) == 0 ? null : description;
        this.poster = (seen & 0x80) == 0 ? null : poster;
        this.isPersistentPoster = (seen & 0x100) == 0 ? false : isPersistentPoster;
        // Only the base constructor receives the decoded options; this class's own options field
        // stays null on this path.
        this.options = null;
        // Absent subtitleTracks and codec lists become empty lists, which is also the value
        // writeSelf treats as default and leaves out.
        this.subtitleTracks = (seen & 0x200) == 0 ? CollectionsKt.emptyList() : subtitleTracks;
        this.thumbnailTrack = thumbnailTrack;
        this.drm = (seen & 0x800) == 0 ? null : drm;
        // This default VrConfig equals the one writeSelf compares against, so a vr left at its
        // default is omitted on writing and rebuilt the same way on reading.
        this.vr = (seen & 0x1000) == 0 ? new VrConfig(null, false, 0.0d, 0.0d, 0.0d, null, 63, null) : vr;
        this.videoCodecPriority = (seen & 0x2000) == 0 ? CollectionsKt.emptyList() : videoCodecPriority;
        this.audioCodecPriority = (seen & 0x4000) == 0 ? CollectionsKt.emptyList() : audioCodecPriority;
        this.metadata = (seen & 0x8000) == 0 ? null : metadata;
        this.drmKey = drmKey;
        // File objects are not rebuilt from the decoded paths; on this path only cacheDirPath and
        // stateFilePath are available.
        this.cacheDir = null;
        this.stateFile = null;
        this.restrictToOffline = restrictToOffline;
        this.cacheDirPath = (seen & 0x40000) == 0 ? null : cacheDirPath;
        this.stateFilePath = (seen & 0x80000) == 0 ? null : stateFilePath;
    }

    /**
     * Builds an instance in code. url, type, subtitleTracks, vr and both codec lists must be
     * non-null, and a null among them fails at the checks below before anything is stored.
     */
    public OfflineSourceConfigSurrogate(String url, SourceType type, @Nullable String title, @Nullable String description, @Nullable String poster, boolean isPersistentPoster, @Nullable SourceOptions options, @NotNull List<? extends SubtitleTrack> subtitleTracks, @Nullable ThumbnailTrack thumbnailTrack, @Nullable DrmConfig drm, @NotNull VrConfig vr, @NotNull List<String> videoCodecPriority, @NotNull List<String> audioCodecPriority, @Nullable Map<String, String> metadata, @Nullable byte[] drmKey, @Nullable File cacheDir, @Nullable File stateFile, boolean restrictToOffline) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(subtitleTracks, "subtitleTracks");
        Intrinsics.checkNotNullParameter(vr, "vr");
        Intrinsics.checkNotNullParameter(videoCodecPriority, "videoCodecPriority");
        Intrinsics.checkNotNullParameter(audioCodecPriority, "audioCodecPriority");
        super(url, type, poster, isPersistentPoster, options, null);
        this.url = url;
        this.type = type;
        this.title = title;
        this.description = description;
        this.poster = poster;
        this.isPersistentPoster = isPersistentPoster;
        this.options = options;
        // The list is stored as given, with only a cast.
        this.subtitleTracks = (List<SubtitleTrack>) subtitleTracks;
        this.thumbnailTrack = thumbnailTrack;
        this.drm = drm;
        this.vr = vr;
        this.videoCodecPriority = videoCodecPriority;
        this.audioCodecPriority = audioCodecPriority;
        this.metadata = metadata;
        this.drmKey = drmKey;
        this.cacheDir = cacheDir;
        this.stateFile = stateFile;
        this.restrictToOffline = restrictToOffline;
        // Each File is reduced to its absolute path string, which writeSelf emits as cache_dir or
        // state_file; a null File gives a null path.
        this.cacheDirPath = cacheDir != null ? cacheDir.getAbsolutePath() : null;
        this.stateFilePath = stateFile != null ? stateFile.getAbsolutePath() : null;
    }

    /**
     * Writes elements 5 to 19 in index order after the base class's writeSelf has run. Required
     * elements (5, 10, 16, 17) are written every time. Each optional element is written only when
     * the format asks for defaults through shouldEncodeElementDefault or when its value differs
     * from the default the seen-constructor would restore.
     */
    public static final void writeSelf(@NotNull OfflineSourceConfigSurrogate self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
        SourceConfigBase.writeSelf(self, output, serialDesc);
        KSerializer<Object>[] kSerializerArr = fieldSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // title is required on input, so it is written even when null.
        output.encodeNullableSerializableElement(serialDesc, 5, stringSerializer, self.getTitle());
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.getDescription() != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, stringSerializer, self.getDescription());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.poster != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, stringSerializer, self.poster);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.isPersistentPoster) {
            output.encodeBooleanElement(serialDesc, 8, self.isPersistentPoster);
        }
        // An empty subtitle list counts as the default, so when defaults are off an instance with
        // no subtitles writes nothing at index 9 and reads back an empty list.
        if (output.shouldEncodeElementDefault(serialDesc, 9) || !Intrinsics.areEqual(self.getSubtitleTracks(), CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 9, kSerializerArr[9], self.getSubtitleTracks());
        }
        // thumbnailTrack is required, so a null track is still written as an explicit null.
        output.encodeNullableSerializableElement(serialDesc, 10, kSerializerArr[10], self.getThumbnailTrack());
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.getDrm() != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, DrmConfigSerializer.INSTANCE, self.getDrm());
        }
        // vr is only written when it differs from the default configuration
        if (!Intrinsics.areEqual(self.getVr(), new VrConfig(null, false, 0.0d, 0.0d, 0.0d, null, 63, null))) {
            output.encodeSerializableElement(serialDesc, 12, kSerializerArr[12], self.getVr());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || !Intrinsics.areEqual(self.getVideoCodecPriority(), CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 13, kSerializerArr[13], self.getVideoCodecPriority());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || !Intrinsics.areEqual(self.getAudioCodecPriority(), CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 14, kSerializerArr[14], self.getAudioCodecPriority());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 15) || self.getMetadata() != null) {
            output.encodeNullableSerializableElement(serialDesc, 15, kSerializerArr[15], self.getMetadata());
        }
        // drm_key and restrict_to_offline are written unconditionally because the reader requires
        // both; a null key is encoded as null.
        output.encodeNullableSerializableElement(serialDesc, 16, ByteArraySerializer.INSTANCE, self.drmKey);
        output.encodeBooleanElement(serialDesc, 17, self.restrictToOffline);
        // Written whenever the stored path is not null, or when v reports true. When the path is
        // null, it is omitted unless v reports true.
        if (output.shouldEncodeElementDefault(serialDesc, 18) || self.cacheDirPath != null) {
            output.encodeNullableSerializableElement(serialDesc, 18, stringSerializer, self.cacheDirPath);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || self.stateFilePath != null) {
            output.encodeNullableSerializableElement(serialDesc, 19, stringSerializer, self.stateFilePath);
        }
    }

    /**
     * Serializer for the surrogate. Its single INSTANCE owns the descriptor, and the companion and
     * the seen-constructor's missing-field report both reach the descriptor through it.
     */
    public static final class OfflineSourceConfigSurrogateSerializer implements GeneratedSerializer<OfflineSourceConfigSurrogate> {
        @NotNull
        public static final OfflineSourceConfigSurrogateSerializer INSTANCE = new OfflineSourceConfigSurrogateSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private OfflineSourceConfigSurrogateSerializer() {
        }

        static {
            // INSTANCE is initialised earlier in textual order, so it is already non-null when
            // passed here; reversing the two initialisers would give the descriptor a null
            // serializer.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.OfflineSourceConfigSurrogate", INSTANCE, 20);
            // The order of these calls defines the element indices 0 to 19 that writeSelf,
            // deserialize, childSerializers and fieldSerializers all rely on. The second argument
            // marks an element optional; only title, thumbnailTrack, drm_key and
            // restrict_to_offline pass false.
            pluginGeneratedSerialDescriptor.addElement("dash", true);
            pluginGeneratedSerialDescriptor.addElement("hls", true);
            pluginGeneratedSerialDescriptor.addElement("smooth", true);
            pluginGeneratedSerialDescriptor.addElement("progressive", true);
            pluginGeneratedSerialDescriptor.addElement("options", true);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("poster", true);
            pluginGeneratedSerialDescriptor.addElement("isPersistentPoster", true);
            pluginGeneratedSerialDescriptor.addElement("subtitleTracks", true);
            pluginGeneratedSerialDescriptor.addElement("thumbnailTrack", false);
            pluginGeneratedSerialDescriptor.addElement("drm", true);
            pluginGeneratedSerialDescriptor.addElement("vr", true);
            pluginGeneratedSerialDescriptor.addElement("videoCodecPriority", true);
            pluginGeneratedSerialDescriptor.addElement("audioCodecPriority", true);
            pluginGeneratedSerialDescriptor.addElement("metadata", true);
            pluginGeneratedSerialDescriptor.addElement("drm_key", false);
            pluginGeneratedSerialDescriptor.addElement("restrict_to_offline", false);
            pluginGeneratedSerialDescriptor.addElement("cache_dir", true);
            pluginGeneratedSerialDescriptor.addElement("state_file", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        @NotNull
        public OfflineSourceConfigSurrogate deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            KSerializer<Object>[] fields = OfflineSourceConfigSurrogate.getFieldSerializers();
            // the result is not used; elements are always read one by one
            compositeDecoder.decodeSequentially();
            // Each local starts as null or false, and an element that never appears keeps that
            // value; the constructor swaps in the proper default whenever the element's bit is
            // unset.
            String dash = null;
            String hls = null;
            String smooth = null;
            String progressive = null;
            SourceOptionsSurrogate options = null;
            String title = null;
            String description = null;
            String poster = null;
            boolean isPersistentPoster = false;
            Object subtitleTracks = null;
            Object thumbnailTrack = null;
            DrmConfig drm = null;
            Object vr = null;
            Object videoCodecPriority = null;
            Object audioCodecPriority = null;
            Object metadata = null;
            byte[] drmKey = null;
            boolean restrictToOffline = false;
            String cacheDirPath = null;
            String stateFilePath = null;
            // Bit n of i is set when element n is read, for example i |= 1024 for index 10. The
            // constructor compares i with the required mask.
            int i = 0;
            boolean keepIterating = true;
            while (keepIterating) {
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        keepIterating = false;
                        break;
                    case 0:
                        // Nullable elements pass their previous value back to the decoder, so when
                        // a key repeats the earlier result is supplied and the bit is simply set
                        // again.
                        dash = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, dash);
                        i |= 1;
                        break;
                    case 1:
                        hls = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, hls);
                        i |= 2;
                        break;
                    case 2:
                        smooth = compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, smooth);
                        i |= 4;
                        break;
                    case 3:
                        progressive = compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, progressive);
                        i |= 8;
                        break;
                    case 4:
                        // options is decoded with the non-nullable surrogate serializer, unlike
                        // the nullable string elements around it.
                        options = compositeDecoder.decodeSerializableElement(descriptor2, 4, SourceOptionsSurrogate.SourceOptionsSurrogateSerializer.INSTANCE, options);
                        i |= 16;
                        break;
                    case 5:
                        title = compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, title);
                        i |= 32;
                        break;
                    case 6:
                        description = compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, description);
                        i |= 64;
                        break;
                    case 7:
                        poster = compositeDecoder.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, poster);
                        i |= 128;
                        break;
                    case 8:
                        isPersistentPoster = compositeDecoder.decodeBooleanElement(descriptor2, 8);
                        i |= 256;
                        break;
                    case 9:
                        // Collection and contextual elements use the fieldSerializers entries, so
                        // encoding and decoding share the same serializer instances.
                        subtitleTracks = compositeDecoder.decodeSerializableElement(descriptor2, 9, fields[9], subtitleTracks);
                        i |= 512;
                        break;
                    case 10:
                        thumbnailTrack = compositeDecoder.decodeNullableSerializableElement(descriptor2, 10, fields[10], thumbnailTrack);
                        i |= 1024;
                        break;
                    case 11:
                        drm = compositeDecoder.decodeNullableSerializableElement(descriptor2, 11, DrmConfigSerializer.INSTANCE, drm);
                        i |= 2048;
                        break;
                    case 12:
                        vr = compositeDecoder.decodeSerializableElement(descriptor2, 12, fields[12], vr);
                        i |= 4096;
                        break;
                    case 13:
                        videoCodecPriority = compositeDecoder.decodeSerializableElement(descriptor2, 13, fields[13], videoCodecPriority);
                        i |= 8192;
                        break;
                    case 14:
                        audioCodecPriority = compositeDecoder.decodeSerializableElement(descriptor2, 14, fields[14], audioCodecPriority);
                        i |= 16384;
                        break;
                    case 15:
                        metadata = compositeDecoder.decodeNullableSerializableElement(descriptor2, 15, fields[15], metadata);
                        i |= 32768;
                        break;
                    case 16:
                        drmKey = compositeDecoder.decodeNullableSerializableElement(descriptor2, 16, ByteArraySerializer.INSTANCE, drmKey);
                        i |= 65536;
                        break;
                    case 17:
                        restrictToOffline = compositeDecoder.decodeBooleanElement(descriptor2, 17);
                        i |= 131072;
                        break;
                    case 18:
                        cacheDirPath = compositeDecoder.decodeNullableSerializableElement(descriptor2, 18, StringSerializer.INSTANCE, cacheDirPath);
                        i |= 262144;
                        break;
                    case 19:
                        stateFilePath = compositeDecoder.decodeNullableSerializableElement(descriptor2, 19, StringSerializer.INSTANCE, stateFilePath);
                        i |= 524288;
                        break;
                    default:
                        // An index outside 0 to 19 means the decoder reported an element this
                        // descriptor does not declare.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            compositeDecoder.endStructure(descriptor2);
            // deserialize does no validation itself; the bitmask and raw values go to the
            // seen-constructor, which performs the missing-field check and fills in defaults.
            return new OfflineSourceConfigSurrogate(i, dash, hls, smooth, progressive, options, title, description, poster, isPersistentPoster, (List) subtitleTracks, (ThumbnailTrack) thumbnailTrack, drm, (VrConfig) vr, (List) videoCodecPriority, (List) audioCodecPriority, (Map) metadata, drmKey, restrictToOffline, cacheDirPath, stateFilePath, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull OfflineSourceConfigSurrogate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // writeSelf must run inside the structure opened on this same descriptor, and
            // endStructure must follow it.
            OfflineSourceConfigSurrogate.writeSelf(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        @NotNull
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            // The array's order must match the descriptor: nullable strings at 0 to 3, the options
            // surrogate at 4, and fieldSerializers entries at the collection and contextual slots.
            // Entries are wrapped in getNullable where the element may be null, as at 10 and 15.
            KSerializer<Object>[] fields = OfflineSourceConfigSurrogate.getFieldSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), SourceOptionsSurrogate.SourceOptionsSurrogateSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), booleanSerializer, fields[9], BuiltinSerializersKt.getNullable(fields[10]), BuiltinSerializersKt.getNullable(DrmConfigSerializer.INSTANCE), fields[12], fields[13], fields[14], BuiltinSerializersKt.getNullable(fields[15]), BuiltinSerializersKt.getNullable(ByteArraySerializer.INSTANCE), booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }
    }

    public static final class OfflineSourceConfigSurrogateCompanion {
        private OfflineSourceConfigSurrogateCompanion() {
        }

        public OfflineSourceConfigSurrogateCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NotNull
        public final KSerializer<OfflineSourceConfigSurrogate> serializer() {
            // Returns the same shared serializer on every call.
            return OfflineSourceConfigSurrogateSerializer.INSTANCE;
        }
    }

    @Nullable
    private final File cacheDir;
    @NotNull
    private final List<String> audioCodecPriority;

    @Nullable
    private final String cacheDirPath;

    @Nullable
    private final Map<String, String> metadata;
    @Nullable
    private final String poster;

    @NotNull
    private final List<SubtitleTrack> subtitleTracks;

    @Nullable
    private final String title;

    @NotNull
    private final List<String> videoCodecPriority;

    /**
     * Never null; when vr is absent on input, the seen-constructor substitutes the default
     * VrConfig.
     */
    @NotNull
    private final VrConfig vr;
    private final boolean isPersistentPoster;

    @Nullable
    private final ThumbnailTrack thumbnailTrack;

    @NotNull
    private final String url;

    @NotNull
    private final SourceType type;

    @Nullable
    private final SourceOptions options;

    /**
     * Set only by the code constructor; decoded instances carry the path string instead.
     */
    @Nullable
    private final File stateFile;
    private final boolean restrictToOffline;
}
