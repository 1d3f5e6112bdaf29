/*
 * Holds the five string parts of a comment frame (language, description, text, id, type) as a
 * serializable value and carries its own serializer. The nested serializer reads elements by index
 * into locals, records each one in a bit mask, and passes the mask and values to a constructor
 * that rejects any missing element. Writing goes through the static write method, which emits all
 * five elements in index order. equals and toString cover the same five fields, hashCode folds
 * each of them in, and the Companion hands out the serializer's single instance.
 */
package com.bitmovin.player.core.serializers;

import android.support.v4.media.StringBuilders;
import androidx.recyclerview.widget.HashCodes;

import arrays.EmptyArrays;
import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;
import exceptions.PluginExceptionsKt;
import internal.GeneratedSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.SerializationConstructorMarker;
import internal.StringSerializer;
import jvm.DefaultConstructorMarker;
import jvm.Intrinsics;
import serialization.KSerializer;
import serialization.Serializable;
import serialization.UnknownFieldException;
import text.StringBuilderTail;

@Serializable
final class CommentFrameSurrogate {
    /**
     * Gives access to the serializer without naming the nested class.
     */
    public static final Companion Companion = new Companion(null);
    private final String language;
    private final String description;
    private final String text;
    private final String id;
    private final String type;

    @Override
    public int hashCode() {
        // Starts from the language hash and folds in description, text, id and type in that order,
        // so all five fields that equals compares feed the result.
        int hashCode = this.language.hashCode();
        return this.type.hashCode() + HashCodes.combine(this.id, HashCodes.combine(this.text, HashCodes.combine(this.description, hashCode * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("CommentFrameSurrogate(language=");
        builder.append(this.language);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", type=");
        return StringBuilderTail.appendAndBuild(builder, this.type, ')');
    }

    /**
     * deserialize calls this with the mask of decoded elements. Unlike the public constructor it
     * does no null checks of its own and relies on the mask test below.
     */
    public CommentFrameSurrogate(int seen, String language, String description, String text, String id, String type, SerializationConstructorMarker serializationConstructorMarker) {
        // All five elements are required.
        if (31 != (seen & 31)) {
            // The mask 31 covers bits 1, 2, 4, 8 and 16. An input lacking type gives seen 15, and
            // 15 & 31 is 15, not 31, so this path is taken.
            PluginExceptionsKt.throwMissingFieldException(seen, 31, com.bitmovin.player.core.serializers.CommentFrameSurrogate.CommentFrameSurrogateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.language = language;
        this.description = description;
        this.text = text;
        this.id = id;
        this.type = type;
    }

    /**
     * Every argument must be non-null, and all are checked before any field is set.
     */
    public CommentFrameSurrogate(String language, String description, String text, String id, String type) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        this.language = language;
        this.description = description;
        this.text = text;
        this.id = id;
        this.type = type;
    }

    /**
     * Writes each field as a string element at its descriptor index, 0 for language through 4 for
     * type, so the element order registered in the serializer's static block must stay the same.
     */
    public static final void write(CommentFrameSurrogate self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.language);
        output.encodeStringElement(serialDesc, 1, self.description);
        output.encodeStringElement(serialDesc, 2, self.text);
        output.encodeStringElement(serialDesc, 3, self.id);
        output.encodeStringElement(serialDesc, 4, self.type);
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once. Otherwise the other object must be a
        // CommentFrameSurrogate whose five fields all match; they are checked in declaration
        // order, and the first difference returns false.
        if (this != o) {
            if (!(o instanceof CommentFrameSurrogate)) {
                return false;
            } else {
                CommentFrameSurrogate other = (CommentFrameSurrogate)o;
                if (!Intrinsics.areEqual(this.language, other.language)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.description, other.description)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.text, other.text)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.id, other.id)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.type, other.type)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * A stateless singleton. The static block creates the instance first so the descriptor can
     * reference it, then registers the five elements as required.
     */
    public static final class CommentFrameSurrogateSerializer implements GeneratedSerializer<CommentFrameSurrogate> {
        public static final CommentFrameSurrogateSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private CommentFrameSurrogateSerializer() {
        }

        static {
            CommentFrameSurrogateSerializer serializer = new CommentFrameSurrogateSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.CommentFrameSurrogate", serializer, 5);
            // The order of these calls fixes indices 0 to 4, which deserialize, write and
            // childSerializers all assume.
            serialDescriptor.addElement("language", false);
            serialDescriptor.addElement("description", false);
            serialDescriptor.addElement("text", false);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("type", false);
            descriptor = serialDescriptor;
        }

        @Override
        public CommentFrameSurrogate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();

            String language = null;
            String description = null;
            String text = null;
            String id = null;
            String type = null;

            int seen = 0;

            while (true) {
                boolean reading = true;
                while (reading) {
                    // Each index sets its own bit: 1, 2, 4, 8 and 16 for indices 0 to 4. A
                    // repeated element overwrites the earlier value, -1 ends the loop, and any
                    // other index throws.
                    int value = input.decodeElementIndex(descriptor);
                    switch (value) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            language = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            description = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            text = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            id = input.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            type = input.decodeStringElement(descriptor, 4);
                            seen |= 16;
                            break;
                        default:
                            throw new UnknownFieldException(value);
                    }
                }

                input.endStructure(descriptor);
                // The null marker only selects the mask-checking constructor. A missing element
                // makes it throw here, after endStructure has already run.
                return new CommentFrameSurrogate(seen, language, description, text, id, type, null);
            }
        }

        @Override
        public void serialize(Encoder encoder, CommentFrameSurrogate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            CommentFrameSurrogate.write(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // There are no type parameters, so the shared empty array is returned.
            return EmptyArrays.SERIALIZERS;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final KSerializer<CommentFrameSurrogate> serializer() {
            return CommentFrameSurrogate.CommentFrameSurrogateSerializer.INSTANCE;
        }
    }
}
