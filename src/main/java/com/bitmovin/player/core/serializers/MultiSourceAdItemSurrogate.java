/*
 * Holds a multi-source ad item: an AdSourceType client, a string offset and a list of AdSourceItem
 * tags. It carries its own serializer for a three-element structure: client, offset, tag.
 * Serializer.deserialize collects the fields into a bit mask and hands them to the marker
 * constructor, which throws unless all three were read. Serializer.serialize delegates the element
 * writes to the static write. The static childSerializers array supplies the list serializer that
 * deserialize, write and childSerializers() all share.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdSourceType;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import shared.SerializerArrays;

@Serializable
final class MultiSourceAdItemSurrogate {

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Index-aligned with the descriptor elements. Only slot 2 holds an instance, a list serializer
     * whose items go through AdSourceItem.Serializer; slots 0 and 1 are null because their
     * serializers are referenced directly wherever they are used.
     */
    private static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(AdSourceItem.Serializer.INSTANCE)};
    private final AdSourceType client;
    private final String offset;
    private final List<AdSourceItem> tag;

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final KSerializer<MultiSourceAdItemSurrogate> serializer() {
            return Serializer.INSTANCE;
        }

        /**
         * This overload only exists to build the static Companion field; the marker argument is
         * ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Serializer implements GeneratedSerializer<MultiSourceAdItemSurrogate> {
        public static final Serializer INSTANCE = new Serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private Serializer() {
        }

        @Override
        @NotNull
        public KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] childSerializers = MultiSourceAdItemSurrogate.getChildSerializers();
            // Element order is client, offset, tag. The first two slots are filled here, since the
            // shared array leaves them null.
            return new KSerializer[]{AdSourceType.$serializer.INSTANCE, StringSerializer.INSTANCE, childSerializers[2]};
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        @NotNull
        public KSerializer<?>[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @NotNull
        @Override
        public MultiSourceAdItemSurrogate deserialize(@NotNull Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The array is fetched once, before the loop, for the tag element.
            KSerializer<Object>[] childSerializers = MultiSourceAdItemSurrogate.getChildSerializers();
            input.decodeSequentially();
            boolean decoding = true;
            AdSourceType client = null;
            String offset = null;
            // Typed Object because the list serializer is a KSerializer<Object>; it is cast to
            // List only when the object is built.
            Object tag = null;
            // Bits 1, 2 and 4 mark client, offset and tag as read; a full read gives 7.
            int seen = 0;
            while (decoding) {
                int elementIndex = input.decodeElementIndex(serialDesc);
                if (elementIndex == -1) {
                    decoding = false;
                } else if (elementIndex == 0) {
                    // The client value is decoded through AdSourceType.$serializer.
                    client = input.decodeSerializableElement(serialDesc, 0, AdSourceType.$serializer.INSTANCE, client);
                    seen |= 1;
                } else if (elementIndex == 1) {
                    offset = input.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                } else {
                    if (elementIndex != 2) {
                        throw new UnknownFieldException(elementIndex);
                    }
                    // Decodes the whole tag list, each element through AdSourceItem.Serializer;
                    // the old value is passed in, so a repeated tag replaces the earlier one.
                    tag = input.decodeSerializableElement(serialDesc, 2, childSerializers[2], tag);
                    seen |= 4;
                }
            }
            input.endStructure(serialDesc);

            // The presence check happens in the marker constructor, which receives seen; the
            // trailing null fills the marker parameter.
            return new MultiSourceAdItemSurrogate(
                    seen, client, offset, (List) tag, null);
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull MultiSourceAdItemSurrogate value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);

            MultiSourceAdItemSurrogate.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @NotNull
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The serial name formats see is this string, and it does not follow the Java package
            // of this class.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.MultiSourceAdItemSurrogate", INSTANCE, 3);
            serialDescriptor.addElement("client", false);
            serialDescriptor.addElement("offset", false);
            serialDescriptor.addElement("tag", false);
            descriptor = serialDescriptor;
        }
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.c_2.b("MultiSourceAdItemSurrogate(client=");
        builder.append(this.client);
        builder.append(", offset=");
        builder.append(this.offset);
        builder.append(", tag=");
        return com.amplifyframework.api.aws.c_2.a(builder, this.tag, ')');
    }

    @Override
    public int hashCode() {
        // client's hash is multiplied by 31 and combined with offset through b_2.a, then tag's
        // hash is added.
        return this.tag.hashCode() + androidx.recyclerview.widget.b_2.a(this.offset, this.client.hashCode() * 31, 31);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MultiSourceAdItemSurrogate)) {
            return false;
        }
        MultiSourceAdItemSurrogate multiSourceAdItemSurrogate = (MultiSourceAdItemSurrogate) other;
        // The client values are compared by reference, which is enough for enum constants because
        // each one exists once.
        if (this.client != multiSourceAdItemSurrogate.client) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offset, multiSourceAdItemSurrogate.offset)) {
            return false;
        }
        return Intrinsics.areEqual(this.tag, multiSourceAdItemSurrogate.tag);
    }

    /**
     * Returns the shared static array itself, so any caller that writes into it changes what every
     * serializer call uses.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public MultiSourceAdItemSurrogate(int seen, AdSourceType client, String offset, List tag, SerializationConstructorMarker marker) {
        // Example: seen = 5 (client and tag read, offset absent) gives 5 & 7 = 5, so a
        // missing-field exception is thrown for offset before any field is set.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, Serializer.INSTANCE.getDescriptor());
        }
        this.client = client;
        this.offset = offset;
        this.tag = tag;
    }

    /**
     * Direct constructor for code that builds an item itself; it does no presence check.
     */
    public MultiSourceAdItemSurrogate(@NotNull AdSourceType client, @NotNull String offset, @NotNull List<AdSourceItem> tag) {
        this.client = client;
        this.offset = offset;
        this.tag = tag;
    }

    /**
     * The three element writes must keep the indices 0, 1 and 2 used by the descriptor and
     * deserialize; slot 2 of the shared array supplies the list serializer.
     */
    public static final void write(MultiSourceAdItemSurrogate self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer<Object>[] childSerializers = getChildSerializers();
        output.encodeSerializableElement(serialDesc, 0, AdSourceType.$serializer.INSTANCE, self.client);
        output.encodeStringElement(serialDesc, 1, self.offset);
        output.encodeSerializableElement(serialDesc, 2, childSerializers[2], self.tag);
    }
}
