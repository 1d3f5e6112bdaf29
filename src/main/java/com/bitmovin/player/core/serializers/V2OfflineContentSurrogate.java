/*
 * Holds a SourceConfig, a content ID and a root folder and gives them a kotlinx serialization form
 * with three required elements named "a", "b" and "c", in that order. The companion returns the
 * nested $serializer singleton, which decodes into the mask-checking constructor and encodes
 * through write$Self. The SourceConfig element uses a contextual serializer from the static table
 * arrayOf, while the two strings use StringSerializer. equals, hashCode and toString cover all
 * three fields.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.source.SourceConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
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
final class V2OfflineContentSurrogate {
    public static final Companion Companion = new Companion(null);
    /**
     * Element 0, "a", encoded through the contextual serializer at arrayOf[0].
     */
    private final SourceConfig sourceConfig;
    /**
     * Element 1, "b", encoded as a plain string.
     */
    private final String contentID;
    /**
     * Element 2, "c", encoded as a plain string.
     */
    private final String rootFolder;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the shared $serializer, the entry point formats use to serialize this class.
         */
        public final KSerializer<V2OfflineContentSurrogate> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<V2OfflineContentSurrogate> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // INSTANCE must be assigned before the descriptor is created, because the descriptor
            // receives INSTANCE as its generated serializer; reversing the two lines would pass
            // null.
            INSTANCE = new $serializer();
            // The count of 3 must agree with the addElement calls and with indices 0–2 in
            // deserialize and write$Self.
            descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.V2OfflineContentSurrogate", (GeneratedSerializer<?>) INSTANCE, 3);
            // The encoded keys are "a", "b" and "c", not the field names, so changing them breaks
            // reading of data already written.
            descriptor.addElement("a", false);
            descriptor.addElement("b", false);
            descriptor.addElement("c", false);
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slot 0 comes from the shared table; its string slots are null, so StringSerializer
            // is supplied here for elements 1 and 2.
            KSerializer[] serializers = V2OfflineContentSurrogate.getSerializers();
            return new KSerializer[]{serializers[0], StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public V2OfflineContentSurrogate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = V2OfflineContentSurrogate.getSerializers();
            composite.decodeSequentially();
            boolean reading = true;
            String contentID = null;
            String rootFolder = null;
            // Bit 0 stands for sourceConfig, bit 1 for contentID and bit 2 for rootFolder; the
            // mask is checked by the constructor called below, not in this method.
            int seenMask = 0;
            Object sourceConfig = null;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        // Passes the value decoded so far as the old value; the contextual
                        // serializer is resolved from the decoder's module.
                        sourceConfig = composite.decodeSerializableElement(descriptor, 0, serializers[0], sourceConfig);
                        seenMask |= 1;
                    } else if (index == 1) {
                        contentID = composite.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                    } else if (index != 2) {
                        throw new UnknownFieldException(index);
                    } else {
                        rootFolder = composite.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                    }
                } else {
                    reading = false;
                }
            }
            composite.endStructure(descriptor);
            // Passes the raw mask on, so a missing element surfaces as a missing-field exception
            // from the constructor.
            return new V2OfflineContentSurrogate(seenMask, (SourceConfig) sourceConfig, contentID, rootFolder, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, V2OfflineContentSurrogate v2OfflineContentSurrogate) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(v2OfflineContentSurrogate, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Element order lives in write$Self, so encoding follows the single sequence 0, 1, 2.
            V2OfflineContentSurrogate.write$Self(v2OfflineContentSurrogate, composite, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Per-element serializer table indexed like the descriptor; only index 0 has an entry, a
     * ContextualSerializer with no fallback, so SourceConfig must be registered in the format's
     * module.
     */
    private static final KSerializer<Object>[] arrayOf = new KSerializer[]{
            new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SourceConfig.class), null, new KSerializer[0]),
            null,
            null
    };

    /**
     * Application-side constructor; it throws if any argument is null.
     */
    public V2OfflineContentSurrogate(SourceConfig sourceConfig, String contentID, String rootFolder) {
        Intrinsics.checkNotNullParameter(sourceConfig, "sourceConfig");
        Intrinsics.checkNotNullParameter(contentID, "contentID");
        Intrinsics.checkNotNullParameter(rootFolder, "rootFolder");
        this.sourceConfig = sourceConfig;
        this.contentID = contentID;
        this.rootFolder = rootFolder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof V2OfflineContentSurrogate)) {
            return false;
        }
        V2OfflineContentSurrogate v2OfflineContentSurrogate = (V2OfflineContentSurrogate) obj;
        if (!Intrinsics.areEqual(this.sourceConfig, v2OfflineContentSurrogate.sourceConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentID, v2OfflineContentSurrogate.contentID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rootFolder, v2OfflineContentSurrogate.rootFolder)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with multiplier 31 in field order; for example, hashes 1, 2
        // and 3 give (1*31+2)*31+3 = 1026.
        return (((this.sourceConfig.hashCode() * 31) + this.contentID.hashCode()) * 31) + this.rootFolder.hashCode();
    }

    @Override
    public String toString() {
        return "V2OfflineContentSurrogate(sourceConfig=" + this.sourceConfig + ", contentID=" + this.contentID + ", rootFolder=" + this.rootFolder + ')';
    }

    public static final KSerializer[] getSerializers() {
        return arrayOf;
    }

    public final String getContentID() {
        return contentID;
    }

    public final String getRootFolder() {
        return rootFolder;
    }

    public final SourceConfig getSourceConfig() {
        return sourceConfig;
    }

    /**
     * Deserialization constructor: instead of null checks it requires all three mask bits. For
     * example, seenMask 5 (binary 101) lacks bit 1, and 5 & 7 = 5, not 7, so the exception reports
     * "b" as missing.
     */
    public V2OfflineContentSurrogate(int seenMask, SourceConfig sourceConfig, String contentID, String rootFolder, SerializationConstructorMarker serializationConstructorMarker) {
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sourceConfig = sourceConfig;
        this.contentID = contentID;
        this.rootFolder = rootFolder;
    }

    /**
     * Writes the three elements in descriptor order; callers must wrap it in beginStructure and
     * endStructure on the same descriptor, as serialize does.
     */
    public static final void write$Self(V2OfflineContentSurrogate v2OfflineContentSurrogate, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, arrayOf[0], v2OfflineContentSurrogate.sourceConfig);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, v2OfflineContentSurrogate.contentID);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, v2OfflineContentSurrogate.rootFolder);
    }
}
