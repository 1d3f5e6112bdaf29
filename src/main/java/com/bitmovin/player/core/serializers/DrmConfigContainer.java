/*
 * Holds a license URL and an optional list of HTTP headers, and converts them to and from a
 * kotlinx.serialization element stream. The nested serializer's deserialize collects both values
 * plus a presence mask and hands them to the mask constructor, which leaves a field null when its
 * bit is clear. serialize opens the structure, delegates the writing to writeSelf and closes it.
 * The static serializers array is shared by writeSelf, childSerializers and deserialize, and its
 * positions match the element indices: licenseUrl at 0 and headers at 1.
 */
package com.bitmovin.player.core.serializers;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
final class DrmConfigContainer {
    private final List<HttpHeader> headers;
    private final String licenseUrl;

    public static final Companion Companion = new Companion(null);
    /**
     * Per-element serializers indexed like the descriptor. Slot 0 is null because licenseUrl is
     * always handled with StringSerializer directly.
     */
    private static final KSerializer<Object>[] serializers;

    @Override
    public String toString() {
        StringBuilder sb = android.support.v4.media.c_2.b("DrmConfigContainer(licenseUrl=").append(this.licenseUrl).append(", headers=");
        return com.amplifyframework.api.aws.c_2.a(sb, this.headers, ')');
    }

    /**
     * Passes mask 3, where bit 1 and bit 2 both mean "use the default", so both fields end up
     * null.
     */
    public DrmConfigContainer() {
        this(null, null, 3, null);
    }

    /**
     * Used by deserialize. Here a set bit means the value was decoded: bit 1 for licenseUrl and
     * bit 2 for headers. A clear bit leaves the field null. For example, n = 2 keeps list and
     * discards str.
     */
    public DrmConfigContainer(int n, String str, List list, SerializationConstructorMarker serializationConstructorMarker) {
        if ((n & 0) != 0) {
            aq.h1_2.c(n, 0, DrmConfigContainerSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((n & 1) == 0) this.licenseUrl = null;
        else this.licenseUrl = str;
        if ((n & 2) == 0) this.headers = null;
        else this.headers = list;
    }

    public DrmConfigContainer(String str, List<HttpHeader> list) {
        this.licenseUrl = str;
        this.headers = list;
    }

    /**
     * The bit meaning is the reverse of the deserialization constructor: a set bit replaces the
     * argument with null. For example, n = 1 yields a null licenseUrl and keeps list.
     */
    public DrmConfigContainer(String str, List list, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this((n & 1) != 0 ? null : str, (n & 2) != 0 ? null : list);
    }

    /**
     * Must be called between beginStructure and endStructure on the same descriptor, as serialize
     * does.
     */
    public static final void writeSelf(DrmConfigContainer drmConfigContainer, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer<Object>[] fieldSerializers = serializers;
        // licenseUrl is written when it is non-null or when shouldEncodeElementDefault
        // is true. In the encoded form it appears as LA_URL.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || drmConfigContainer.licenseUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, drmConfigContainer.licenseUrl);
        }

        // headers are only written when present
        List list = drmConfigContainer.headers;
        // Unlike licenseUrl, headers ignore shouldEncodeElementDefault, so a null list is never
        // written even when defaults are requested. When a list is present, it is written with the
        // HttpHeader list serializer from slot 1.
        if(list != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, fieldSerializers[1], list);
    }

    /**
     * Returns the shared static array itself, so any write into it affects writeSelf,
     * childSerializers and deserialize alike.
     */
    public static final KSerializer[] getSerializers() {
        return serializers;
    }

    public final List<HttpHeader> getHeaders() {
        return this.headers;
    }

    public final String getLicenseUrl() {
        return this.licenseUrl;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DrmConfigContainer)) return false;
        DrmConfigContainer drmConfigContainer = (DrmConfigContainer)object;
        if (!Intrinsics.areEqual(this.licenseUrl, drmConfigContainer.licenseUrl)) return false;
        if (!Intrinsics.areEqual(this.headers, drmConfigContainer.headers)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String string = this.licenseUrl;
        int n = 0;
        int n2 = string == null ? 0 : string.hashCode();
        int n3 = n2 * 31;
        List list = this.headers;
        if (list != null) n = list.hashCode();
        return n3 + n;
    }

    static {
        // Built once at class load. writeSelf and deserialize read slot 1 for headers.
        serializers = new KSerializer[] {
            null,
            new ArrayListSerializer<>(HttpHeader.HttpHeaderSerializer.INSTANCE)
        };
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the nested singleton that kotlinx.serialization uses for this class.
         */
        public final KSerializer<DrmConfigContainer> serializer() {
            return DrmConfigContainerSerializer.INSTANCE;
        }
    }

    public static final class DrmConfigContainerSerializer implements GeneratedSerializer<DrmConfigContainer> {
        public static final DrmConfigContainerSerializer INSTANCE = new DrmConfigContainerSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private DrmConfigContainerSerializer() {
        }

        /**
         * Order matches the element indices, and both entries are nullable because either element
         * may be absent or null.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] fieldSerializers = serializers;
            return new KSerializer[] {BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(fieldSerializers[1]) };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public DrmConfigContainer deserialize(Decoder decoder) {
            SerialDescriptor sd = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(sd);
            KSerializer<Object>[] fieldSerializers = DrmConfigContainer.getSerializers();
            compositeDecoder.decodeSequentially();
            // Despite its name, complete is true while more elements remain, and it turns false at
            // DECODE_DONE.
            boolean complete = true;
            Object head = null;
            int head2 = 0;
            Object stack = null;
            while(complete) {
                int index = compositeDecoder.decodeElementIndex(sd);
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                if (index == -1) complete = false;
                else if (index == 0) {
                    // stack holds licenseUrl and head holds headers. Each read passes the previous
                    // value so a repeated key can be merged, and head2 gathers the presence bits.
                    stack = compositeDecoder.decodeNullableSerializableElement(sd, 0, StringSerializer.INSTANCE, stack);
                    head2 |= 1;
                }
                else if (index == 1) {
                    head = compositeDecoder.decodeNullableSerializableElement(sd, 1, fieldSerializers[1], head);
                    head2 |= 0b10;
                }
                else {
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(sd);
            // The presence mask goes to the deserialization constructor, which turns elements that
            // never arrived into null fields.
            return new DrmConfigContainer(head2, (String)stack, (List)head, null);
        }

        @Override
        public void serialize(Encoder encoder, DrmConfigContainer drmConfigContainer) {
            SerialDescriptor sd = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(sd);
            DrmConfigContainer.writeSelf(drmConfigContainer, compositeEncoder, sd);
            compositeEncoder.endStructure(sd);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return b6.g.h;
        }

        static {
            // The serial name does not follow this class's package, and decoders match on the
            // string given here. Element 0 is encoded as LA_URL, and both elements are optional.
            PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.DrmConfigContainer", INSTANCE, 2);
            pluginDescriptor.addElement("LA_URL", true);
            pluginDescriptor.addElement("headers", true);
            descriptor = pluginDescriptor;
        }
    }
}
