/*
 * Holds a text information frame as four strings and supplies its own generated serializer. The
 * nested Serializer, reached through Companion.serializer(), defines four required elements in the
 * order description, value, id, type. Its serialize hands the writing to writeSelf, and its
 * deserialize gathers the elements into a bit mask that the mask-taking constructor checks before
 * any field is set. Only description may be null; the public constructor, the decoder and
 * writeSelf all treat the other three as non-null. equals and hashCode cover the same four fields.
 */
package com.bitmovin.player.core.serializers;

import defaults.SerializerArrays;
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
import strings.StringBuilders;

@Serializable
final class TextInformationFrameSurrogate {
    public static final Companion Companion = new Companion(null);
    /**
     * Field declaration order differs from element order; the serialized order is fixed by the
     * descriptor and writeSelf, not by this list.
     */
    private final String description;
    private final String id;
    private final String type;
    private final String value;

    public static final class Serializer implements GeneratedSerializer<TextInformationFrameSurrogate> {
        /**
         * Created first in the static block so the descriptor can be given this serializer.
         */
        public static final Serializer instance;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {
        }

        /**
         * One serializer per element index: index 0 uses the nullable string serializer and
         * indices 1 to 3 the plain one, matching how writeSelf and deserialize handle each field.
         */
        public KSerializer<?>[] childSerializers() {
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
        }

        public TextInformationFrameSurrogate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.decodeSequentially();
            String description = null;
            String value = null;
            String id = null;
            String type = null;
            int i = 0;
            boolean z = true;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // Null is allowed here, and the bit is set even when null arrives, so a
                    // present but null description still counts as supplied.
                    description = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, description);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    // Indices 1 to 3 are plain string elements; each sets its own bit (2, 4, 8) so
                    // the constructor can tell which ones were seen.
                    value = beginStructure.decodeStringElement(descriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    id = beginStructure.decodeStringElement(descriptor, 2);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    type = beginStructure.decodeStringElement(descriptor, 3);
                    i |= 8;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor);
            // The mask is checked in the constructor, not here; the trailing null is the marker
            // argument that selects that constructor.
            return new TextInformationFrameSurrogate(i, description, value, id, type, null);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, TextInformationFrameSurrogate textInformationFrameSurrogate) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(textInformationFrameSurrogate, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            TextInformationFrameSurrogate.writeSelf(textInformationFrameSurrogate, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return SerializerArrays.TYPE_PARAMETER_SERIALIZERS;
        }

        static {
            Serializer serializer = new Serializer();
            instance = serializer;
            // The serial name is this fixed string, so renaming or moving the class does not
            // change the name formats read and write under. Passing the serializer lets the
            // descriptor obtain element descriptors from childSerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.TextInformationFrameSurrogate", serializer, 4);
            // false marks each element as required; the order of the addElement calls defines
            // indices 0 to 3.
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("value", false);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Entry point for formats and for any code that needs this surrogate's serializer; always
         * returns the same instance.
         */
        public final KSerializer<TextInformationFrameSurrogate> serializer() {
            return Serializer.instance;
        }
    }

    public int hashCode() {
        String str = this.description;
        // A null description contributes 0, so two objects with null descriptions and equal other
        // fields hash the same, as equals requires.
        return this.type.hashCode() + androidx.recyclerview.widget.b_2.a(this.id, androidx.recyclerview.widget.b_2.a(this.value, (str == null ? 0 : str.hashCode()) * 31, 31), 31);
    }

    public String toString() {
        // Fields are listed in descriptor order, not declaration order.
        StringBuilder begin = android.support.v4.media.c_2.b("TextInformationFrameSurrogate(description=");
        begin.append(this.description);
        begin.append(", value=");
        begin.append(this.value);
        begin.append(", id=");
        begin.append(this.id);
        begin.append(", type=");
        return StringBuilders.close(begin, this.type, ')');
    }

    public TextInformationFrameSurrogate(int i, String str, String str2, String str3, String str4, SerializationConstructorMarker serializationConstructorMarker) {
        // All four bits must be present. Input lacking id gives i = 1 + 2 + 8 = 11, and 11 & 15 =
        // 11, not 15, so the missing-field exception is thrown before any field is assigned.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, Serializer.instance.getDescriptor());
            // throwMissingFieldException always throws
            throw null;
        }
        this.description = str;
        this.value = str2;
        this.id = str3;
        this.type = str4;
    }

    public TextInformationFrameSurrogate(String str, String str2, String str3, String str4) {
        // description is left unchecked because it is the one nullable field.
        Intrinsics.checkNotNullParameter(str2, "value");
        Intrinsics.checkNotNullParameter(str3, "id");
        Intrinsics.checkNotNullParameter(str4, "type");
        this.description = str;
        this.value = str2;
        this.id = str3;
        this.type = str4;
    }

    /**
     * Must be called between beginStructure and endStructure, as Serializer.serialize does;
     * elements are written in index order 0 to 3.
     */
    public static final void writeSelf(TextInformationFrameSurrogate textInformationFrameSurrogate, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, textInformationFrameSurrogate.description);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, textInformationFrameSurrogate.value);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, textInformationFrameSurrogate.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, textInformationFrameSurrogate.type);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextInformationFrameSurrogate)) {
            return false;
        }
        TextInformationFrameSurrogate textInformationFrameSurrogate = (TextInformationFrameSurrogate) obj;
        // Intrinsics.areEqual is null-aware, so two null descriptions compare equal.
        if (!Intrinsics.areEqual(this.description, textInformationFrameSurrogate.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, textInformationFrameSurrogate.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, textInformationFrameSurrogate.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, textInformationFrameSurrogate.type);
    }
}
