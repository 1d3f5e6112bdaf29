/*
 * Holds an ID3 URL link frame as a serializable value of four strings: description, url, id and
 * type, of which only description may be null. The nested serializer decodes elements in any order
 * into locals and a bit mask, and the mask constructor requires all four to be present. Encoding
 * goes through writeSelf, which writes every element every time. The descriptor order
 * (description, url, id, type) differs from the field declaration order, and the decode loop, the
 * mask constructor and writeSelf all follow the descriptor's order.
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
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
final class UrlLinkFrameSurrogate {
    /**
     * Gives access to the serializer through serializer().
     */
    public static final UrlLinkFrameSurrogateCompanion Companion = new UrlLinkFrameSurrogateCompanion(null);
    /**
     * Nullable, but still a required element: it must appear in the input, if need be as an
     * explicit null.
     */
    private final String description;
    private final String id;
    private final String type;
    private final String url;

    public static final class UrlLinkFrameSurrogateSerializer implements GeneratedSerializer<UrlLinkFrameSurrogate> {

        public static final UrlLinkFrameSurrogateSerializer INSTANCE;

        private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

        static {
            UrlLinkFrameSurrogateSerializer urlLinkFrameSurrogateSerializer = new UrlLinkFrameSurrogateSerializer();
            INSTANCE = urlLinkFrameSurrogateSerializer;
            // Handing the descriptor this serializer lets it take its element descriptors from
            // childSerializers().
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.UrlLinkFrameSurrogate", urlLinkFrameSurrogateSerializer, 4);
            // All four elements are non-optional, so input without description is rejected even
            // though its value may be null.
            serialDescriptor.addElement("description", false);
            serialDescriptor.addElement("url", false);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("type", false);
            DESCRIPTOR = serialDescriptor;
        }

        private UrlLinkFrameSurrogateSerializer() {
        }

        @Override
        public UrlLinkFrameSurrogate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            boolean decoding = true;
            // Bit values 1, 2, 4 and 8 stand for description, url, id and type, in descriptor
            // order.
            int seenMask = 0;
            String description = null;
            String type = null;
            String id = null;
            String url = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // Only description is read through the nullable-string path; url, id and type
                    // use decodeStringElement.
                    description = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, description);
                    seenMask |= 1;
                } else if (index == 1) {
                    url = compositeDecoder.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    id = compositeDecoder.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                } else {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    type = compositeDecoder.decodeStringElement(descriptor, 3);
                    seenMask |= 8;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Arguments follow descriptor order, not the order the locals are declared in; the
            // required-field check happens in the constructor.
            return new UrlLinkFrameSurrogate(seenMask, description, url, id, type, null);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void serialize(Encoder encoder, UrlLinkFrameSurrogate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // beginStructure and endStructure must bracket the element writes that writeSelf
            // performs.
            UrlLinkFrameSurrogate.writeSelf(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Positions match element indexes; only index 0, description, is wrapped as nullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return b6.g.h;
        }
    }

    public static final class UrlLinkFrameSurrogateCompanion {
        private UrlLinkFrameSurrogateCompanion() {
        }

        public UrlLinkFrameSurrogateCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<UrlLinkFrameSurrogate> serializer() {
            return UrlLinkFrameSurrogateSerializer.INSTANCE;
        }
    }

    // Used by the generated deserializer; the mask has one bit per decoded field and all four are required.
    public UrlLinkFrameSurrogate(int seenMask, String str, String str2, String str3, String str4, SerializationConstructorMarker marker) {
        // Example: url, id and type present without description gives seenMask 2+4+8 = 14, and 14
        // & 15 is 14, so description is reported missing; all four give 15.
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, UrlLinkFrameSurrogateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.description = str;
        this.url = str2;
        this.id = str3;
        this.type = str4;
    }

    /**
     * Writes all four elements in descriptor order with no null skipping, so a null description
     * becomes an explicit null, which satisfies the required-element check when the output is
     * decoded again.
     */
    public static final void writeSelf(UrlLinkFrameSurrogate self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.description);
        output.encodeStringElement(serialDesc, 1, self.url);
        output.encodeStringElement(serialDesc, 2, self.id);
        output.encodeStringElement(serialDesc, 3, self.type);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UrlLinkFrameSurrogate)) {
            return false;
        }
        UrlLinkFrameSurrogate urlLinkFrameSurrogate = (UrlLinkFrameSurrogate) other;
        // Null-aware comparison of all four fields; two surrogates with null descriptions are
        // equal if the other three match.
        return Intrinsics.areEqual(this.description, urlLinkFrameSurrogate.description) && Intrinsics.areEqual(this.url, urlLinkFrameSurrogate.url) && Intrinsics.areEqual(this.id, urlLinkFrameSurrogate.id) && Intrinsics.areEqual(this.type, urlLinkFrameSurrogate.type);
    }

    public int hashCode() {
        String str = this.description;
        // url, id and type are hashed without null guards because the public constructor checks
        // them and decoding reads them as non-nullable strings; a null description contributes 0.
        return this.type.hashCode() + androidx.recyclerview.widget.b_2.a(this.id, androidx.recyclerview.widget.b_2.a(this.url, (str == null ? 0 : str.hashCode()) * 31, 31), 31);
    }

    public String toString() {
        StringBuilder builder = android.support.v4.media.c_2.b("UrlLinkFrameSurrogate(description=");
        // Appends the fields in descriptor order, not declaration order.
        builder.append(this.description);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", type=");
        return ad.g.d(builder, this.type, ')');
    }

    public UrlLinkFrameSurrogate(String str, String url, String id, String type) {
        // A null url, id or type throws NullPointerException naming the parameter; description may
        // be null.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        this.description = str;
        this.url = url;
        this.id = id;
        this.type = type;
    }
}
