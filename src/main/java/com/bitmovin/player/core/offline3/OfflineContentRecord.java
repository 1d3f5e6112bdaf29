/*
 * Holds the data stored for one offline item: a version number, a content id, a root folder, a
 * SourceConfig, and the callbacks as a parceled byte array. It also supplies the serializer that
 * turns a record to and from its serialized form. The descriptor lists the five fields at indices
 * 0 to 4. write emits them in that index order, while deserialize accepts them in any order and
 * records each field it sees as a bit in a mask. The mask-taking constructor then rejects input
 * that lacks a required field and falls back to version 0 when no version was read. The callback
 * bytes are wrapped in ParceledOfflineContentCallbacks only while they are being serialized.
 */
package com.bitmovin.player.core.offline3;

import aq.h1_2;

import com.bitmovin.player.api.source.SourceConfig;

import cr.d2_2;
import cr.i0_2;
import cr.q1_2;
import cr.r0_2;
import cr.y1_2;

import vn.c0_2;
import vn.k_2;

import yq.l_2;
import yq.t_2;

/**
 * Serializable form of the data stored for offline content. Fields that have no serializer are
 * kept as a parceled byte array, and an explicit version number is stored alongside them.
 */
@l_2
public final class OfflineContentRecord {
    /**
     * Gives callers the shared serializer instance through serializer().
     */
    public static final OfflineContentSurrogateCompanion Companion =
            new OfflineContentSurrogateCompanion(null);
    /**
     * Per-field serializers indexed like the descriptor. Only index 3 has one here, built from the
     * SourceConfig class. The other fields get their serializers directly in childSerializers,
     * deserialize and write.
     */
    private static final yq.c_2<Object>[] fieldSerializers = new yq.c_2[]{null, null, null, new yq.a_2<>(c0_2.a(SourceConfig.class), null, new yq.c_2[0]), null};
    private final String contentId;
    private final byte[] parceledCallbacks;
    private final String rootFolder;
    private final SourceConfig sourceConfig;
    /**
     * Becomes 0 when the serialized input has no entry at index 0, or when bit 0 of defaultsMask
     * is set.
     */
    private final int version;

    /**
     * Reads and writes a record as a five-element composite keyed by the descriptor's element
     * indices.
     */
    public static final class OfflineContentSurrogateSerializer implements i0_2<OfflineContentRecord> {
        public static final OfflineContentSurrogateSerializer INSTANCE;
        private static final q1_2 descriptor;

        static {
            OfflineContentSurrogateSerializer serializer = new OfflineContentSurrogateSerializer();
            INSTANCE = serializer;
            // The order of the b calls below defines indices 0 to 4, which deserialize, write and
            // childSerializers all rely on, so reordering them would shift every index.
            q1_2 generatedDescriptor = new q1_2("com.bitmovin.player.offline.persistence.OfflineContentSurrogate", serializer, 5);
            generatedDescriptor.b("version", true);
            generatedDescriptor.b("contentId", false);
            generatedDescriptor.b("rootFolder", false);
            generatedDescriptor.b("sourceConfig", false);
            generatedDescriptor.b("parceledCallbacks", false);
            descriptor = generatedDescriptor;
        }

        private OfflineContentSurrogateSerializer() {
        }

        @Override
        public yq.c_2<?>[] childSerializers() {
            yq.c_2[] serializers = OfflineContentRecord.getChildSerializers();
            // The order must match the descriptor indices: index 3 comes from fieldSerializers,
            // and index 4 is the wrapper serializer for the callback bytes.
            return new yq.c_2[]{r0_2.a, d2_2.a, d2_2.a, serializers[3], ParceledOfflineContentCallbacks.ParceledOfflineContentCallbacksSerializer.INSTANCE};
        }

        @Override
        public OfflineContentRecord deserialize(br.d_2 decoder) {
            k_2.f(decoder, "decoder");
            ar.e_2 serialDescriptor = getDescriptor();
            br.b_2 compositeDecoder = decoder.b(serialDescriptor);
            yq.c_2[] serializers = OfflineContentRecord.getChildSerializers();
            compositeDecoder.B();
            // Bit i is set when index i is read; for example, input with all five fields gives
            // 1+2+4+8+16 = 31, and input without a version gives 30.
            int seenFields = 0;
            int version = 0;
            String contentId = null;
            String rootFolder = null;
            Object sourceConfig = null;
            Object callbacks = null;
            boolean readMore = true;
            // Reads element indices until -1 ends the loop, and any index other than 0 to 4 throws
            // t_2 with that index.
            while (readMore) {
                int index = compositeDecoder.v(serialDescriptor);
                if (index == -1) {
                    readMore = false;
                } else if (index == 0) {
                    version = compositeDecoder.D(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    contentId = compositeDecoder.A(serialDescriptor, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    rootFolder = compositeDecoder.A(serialDescriptor, 2);
                    seenFields |= 4;
                } else if (index == 3) {
                    // The value read so far is passed along with the serializer, and a repeated
                    // index 3 replaces sourceConfig with the new result.
                    sourceConfig = compositeDecoder.u(serialDescriptor, 3, serializers[3], sourceConfig);
                    seenFields |= 8;
                } else {
                    if (index != 4) {
                        throw new t_2(index);
                    }
                    callbacks = compositeDecoder.u(serialDescriptor, 4, ParceledOfflineContentCallbacks.ParceledOfflineContentCallbacksSerializer.INSTANCE, callbacks);
                    seenFields |= 16;
                }
            }
            compositeDecoder.c(serialDescriptor);
            ParceledOfflineContentCallbacks parceledOfflineContentCallbacks = (ParceledOfflineContentCallbacks) callbacks;
            // Unwraps the callbacks to raw bytes, or passes null if index 4 never appeared; in
            // that case the mask check in the constructor stops construction.
            return new OfflineContentRecord(seenFields, version, contentId, rootFolder, (SourceConfig) sourceConfig, parceledOfflineContentCallbacks != null ? parceledOfflineContentCallbacks.getData() : null, null, null);
        }

        @Override
        public ar.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(br.e_2 encoder, OfflineContentRecord value) {
            k_2.f(encoder, "encoder");
            k_2.f(value, "value");
            ar.e_2 serialDescriptor = getDescriptor();
            br.c_2 compositeEncoder = encoder.b(serialDescriptor);
            // The static write method emits the fields between opening and closing the composite
            // encoder, so the encoder is closed only after all fields are written.
            OfflineContentRecord.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.c(serialDescriptor);
        }

        @Override
        public yq.c_2<?>[] typeParametersSerializers() {
            return b6.g.h;
        }
    }

    public static final class OfflineContentSurrogateCompanion {
        private OfflineContentSurrogateCompanion() {
        }

        public OfflineContentSurrogateCompanion(vn.f_2 marker) {
            this();
        }

        public final yq.c_2<OfflineContentRecord> serializer() {
            return OfflineContentSurrogateSerializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize. The mask 30 covers bits 2, 4, 8 and 16; for example, mask 29 lacks bit
     * 2 (contentId), and 29 & 30 = 28, which is not 30, so the check fails.
     */
    private OfflineContentRecord(int seenFields, int version, String contentId, String rootFolder, SourceConfig sourceConfig, byte[] parceledCallbacks, y1_2 serializationMarker) {
        // contentId, rootFolder, sourceConfig and parceledCallbacks (bits 1 to 4) are required
        if (30 != (seenFields & 30)) {
            h1_2.c(seenFields, 30, OfflineContentSurrogateSerializer.INSTANCE.getDescriptor());
            // If h1_2.c returns normally, throw null still ends construction with a
            // NullPointerException, so no record is ever built from incomplete input.
            throw null;
        }
        if ((seenFields & 1) == 0) {
            this.version = 0;
        } else {
            this.version = version;
        }
        this.contentId = contentId;
        this.rootFolder = rootFolder;
        this.sourceConfig = sourceConfig;
        this.parceledCallbacks = parceledCallbacks;
    }

    /**
     * Public overload whose extra marker argument is ignored; it delegates directly to the private
     * mask-checking constructor.
     */
    public OfflineContentRecord(int seenFields, int version, String contentId, String rootFolder, SourceConfig sourceConfig, byte[] parceledCallbacks, y1_2 serializationMarker, vn.f_2 marker) {
        this(seenFields, version, contentId, rootFolder, sourceConfig, parceledCallbacks, null);
    }

    /**
     * Writes the fields in descriptor order, and the callback bytes are wrapped so that the
     * wrapper's serializer encodes them at index 4.
     */
    public static final void write(OfflineContentRecord record, br.c_2 compositeEncoder, ar.e_2 serialDescriptor) {
        yq.c_2<Object>[] serializers = fieldSerializers;
        // version 0 is the default and is only written when the encoder asks for defaults
        if (compositeEncoder.v(serialDescriptor) || record.version != 0) {
            compositeEncoder.a0(serialDescriptor, 0, record.version);
        }
        compositeEncoder.Q(serialDescriptor, 1, record.contentId);
        compositeEncoder.Q(serialDescriptor, 2, record.rootFolder);
        // Uses the SourceConfig serializer from fieldSerializers, the same one deserialize reads
        // with at index 3.
        compositeEncoder.U(serialDescriptor, 3, serializers[3], record.sourceConfig);
        compositeEncoder.U(serialDescriptor, 4, ParceledOfflineContentCallbacks.ParceledOfflineContentCallbacksSerializer.INSTANCE, ParceledOfflineContentCallbacks.wrap(record.parceledCallbacks));
    }

    /**
     * Stores the values as given, and the byte array is kept without copying, so a caller that
     * later changes the array changes this record.
     */
    private OfflineContentRecord(int version, String contentId, String rootFolder, SourceConfig sourceConfig, byte[] parceledCallbacks) {
        k_2.f(contentId, "contentId");
        k_2.f(rootFolder, "rootFolder");
        k_2.f(sourceConfig, "sourceConfig");
        k_2.f(parceledCallbacks, "parceledCallbacks");
        this.version = version;
        this.contentId = contentId;
        this.rootFolder = rootFolder;
        this.sourceConfig = sourceConfig;
        this.parceledCallbacks = parceledCallbacks;
    }

    /**
     * Bit 0 of defaultsMask replaces the given version with 0; for example, mask 1 with version 3
     * stores 0, while mask 0 stores 3.
     */
    public OfflineContentRecord(int version, String contentId, String rootFolder, SourceConfig sourceConfig, byte[] parceledCallbacks, int defaultsMask, vn.f_2 marker) {
        this((defaultsMask & 1) != 0 ? 0 : version, contentId, rootFolder, sourceConfig, parceledCallbacks, null);
    }

    public OfflineContentRecord(int version, String contentId, String rootFolder, SourceConfig sourceConfig, byte[] parceledCallbacks, vn.f_2 marker) {
        this(version, contentId, rootFolder, sourceConfig, parceledCallbacks);
    }

    public static final yq.c_2[] getChildSerializers() {
        return fieldSerializers;
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final byte[] getParceledCallbacks() {
        // Returns the stored array itself, not a copy.
        return this.parceledCallbacks;
    }

    public final String getRootFolder() {
        return this.rootFolder;
    }

    public final SourceConfig getSourceConfig() {
        return this.sourceConfig;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineContentRecord)) {
            return false;
        }
        OfflineContentRecord other = (OfflineContentRecord) obj;
        // The callback bytes are compared through ParceledOfflineContentCallbacks.contentEquals
        // rather than by array identity.
        return this.version == other.version && k_2.a(this.contentId, other.contentId) && k_2.a(this.rootFolder, other.rootFolder) && k_2.a(this.sourceConfig, other.sourceConfig) && ParceledOfflineContentCallbacks.contentEquals(this.parceledCallbacks, other.parceledCallbacks);
    }

    @Override
    public int hashCode() {
        // Mixes version, contentId, rootFolder and sourceConfig with a factor of 31 at each step,
        // then adds Arrays.hashCode of the callback bytes.
        return ParceledOfflineContentCallbacks.hashBytes(this.parceledCallbacks) + ((this.sourceConfig.hashCode() + androidx.recyclerview.widget.b_2.a(this.rootFolder, androidx.recyclerview.widget.b_2.a(this.contentId, Integer.hashCode(this.version) * 31, 31), 31)) * 31);
    }

    @Override
    public String toString() {
        // The bytes are printed through the wrapper's bytesToString, so they appear element by
        // element under the wrapper's label.
        return "OfflineContentSurrogate(version=" + this.version + ", contentId=" + this.contentId + ", rootFolder=" + this.rootFolder + ", sourceConfig=" + this.sourceConfig + ", parceledCallbacks=" + ((Object) ParceledOfflineContentCallbacks.bytesToString(this.parceledCallbacks)) + ')';
    }
}
