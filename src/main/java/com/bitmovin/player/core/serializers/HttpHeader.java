/*
 * Holds an HTTP header as a name and value pair of nullable strings and serializes it as a
 * two-element structure with kotlinx.serialization. The nested serializer singleton, reached
 * through Companion.serializer(), owns the descriptor. On decode it gathers elements into locals
 * plus a bit mask and hands them to the mask-checking constructor; on encode it delegates to
 * writeSelf. Both elements must appear in the input, though either may hold null.
 */
package com.bitmovin.player.core.serializers;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
final class HttpHeader {

    /**
     * Entry point for callers that need a KSerializer for this type.
     */
    public static final HttpHeaderCompanion Companion = new HttpHeaderCompanion(null);
    private final String name;
    private final String value;

    public static final class HttpHeaderCompanion {
        private HttpHeaderCompanion() {
        }

        public HttpHeaderCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<HttpHeader> serializer() {
            return HttpHeaderSerializer.INSTANCE;
        }
    }

    /**
     * Constructor the deserializer calls with the mask of elements it read; the marker parameter
     * sets its signature apart from the public constructor.
     */
    public HttpHeader(int seenMask, String name, String value, SerializationConstructorMarker serializationConstructorMarker) {
        // both fields are required
        if (3 != (seenMask & 3)) {
            // Example: input with only "name" sets bit 1, and 1 & 3 = 1, so this throws
            // MissingFieldException and the next line never runs. An input with "name" null and
            // "value" "x" sets both bits and passes with a null name.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, HttpHeaderSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.value = value;
    }

    public static final void writeSelf(HttpHeader httpHeader, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        // Both parts go through a nullable string serializer, so a null name or value is written
        // as null rather than failing.
        output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, httpHeader.name);
        output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, httpHeader.value);
    }

    /**
     * Performs no null checks; null parts are allowed and serialize as null.
     */
    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpHeader)) {
            return false;
        }
        HttpHeader httpHeader = (HttpHeader) obj;
        if (!Intrinsics.areEqual(getName(), httpHeader.getName()) || !Intrinsics.areEqual(getValue(), httpHeader.getValue())) {
            return false;
        }
        return true;
    }

    /**
     * Returns name's hash times 31 plus value's hash, each counting as 0 when null, which agrees
     * with the null-aware comparison in equals. For example, a header with both parts null hashes
     * to 0.
     */
    @Override
    public int hashCode() {
        int nameHash;
        String name = getName();
        int valueHash = 0;
        if (name != null) {
            nameHash = name.hashCode();
        } else {
            nameHash = 0;
        }
        int result = nameHash * 31;
        String value = getValue();
        if (value != null) {
            valueHash = value.hashCode();
        }
        return result + valueHash;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("HttpHeader(name=");
        b.append(getName());
        b.append(", value=");
        b.append(getValue());
        b.append(')');
        return b.toString();
    }

    public static final class HttpHeaderSerializer implements GeneratedSerializer<HttpHeader> {
        public static final HttpHeaderSerializer INSTANCE = new HttpHeaderSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Two elements. Passing INSTANCE lets the descriptor take element descriptors from
            // childSerializers().
            PluginGeneratedSerialDescriptor k = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.HttpHeader", INSTANCE, 2);
            k.addElement("name", false);
            k.addElement("value", false);
            descriptor = k;
        }

        private HttpHeaderSerializer() {
        }

        @Override
        public HttpHeader deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            String name = null;
            boolean reading = true;
            int seenMask = 0;
            String value = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        name = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
                        seenMask |= 1;
                    } else if (index == 1) {
                        value = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value);
                        seenMask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            composite.endStructure(serialDescriptor);
            // Passes a null marker; the required-element check runs in the constructor.
            return new HttpHeader(seenMask, name, value, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, HttpHeader httpHeader) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(httpHeader, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            HttpHeader.writeSelf(httpHeader, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must match the descriptor indices: name at 0 and value at 1, both nullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
