/*
 * Holds one ad url and carries its own serializer, reached through Companion.serializer().
 * deserialize reads the single required url element, records its presence in a bitmask and passes
 * both to the checking constructor. serialize opens a structure, lets write$Self fill it, then
 * closes it. The descriptor is built once in a static block and shared by both directions, and
 * equality and hashing depend on url alone.
 */
package com.bitmovin.player.core.serializers;

import android.support.v4.media.StringBuilders;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
final class AdSourceItem {
    /**
     * Static handle whose serializer() returns the singleton serializer below.
     */
    public static final Companion Companion = new Companion(null);
    private final String url;

    public static final class AdItemPropertyUrlSerializer implements GeneratedSerializer<AdSourceItem> {
        public static final AdItemPropertyUrlSerializer INSTANCE = new AdItemPropertyUrlSerializer();
        /**
         * Built once at class load with one required element, url, at index 0; the decode loop and
         * write$Self both rely on that index.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.AdItemPropertyUrl", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private AdItemPropertyUrlSerializer() {
        }

        @Override
        public AdSourceItem deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.decodeSequentially();
            boolean decoding = true;
            int seen = 0;
            String url = null;
            // Reads element indexes until the decoder returns -1 (done); any index other than 0 is
            // not declared by the descriptor and raises UnknownFieldException.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    url = beginStructure.decodeStringElement(descriptor, 0);
                    // Bit 0 records that url arrived, so the constructor can tell a missing url
                    // from one that was never read.
                    seen |= 1;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor);
            // The bitmask constructor does the presence check: an object with no url leaves seen
            // at 0 and raises a missing-field error for url.
            return new AdSourceItem(seen, url, null);
        }

        @Override
        public void serialize(Encoder encoder, AdSourceItem adSourceItem) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // write$Self must run between beginStructure and endStructure so its element is
            // written inside this object.
            AdSourceItem.write$Self(adSourceItem, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One child serializer per element in descriptor order: String for url.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<AdSourceItem> serializer() {
            return AdItemPropertyUrlSerializer.INSTANCE;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("AdItemPropertyUrl(url=");
        // StringBuilder appends a null url as the text null.
        builder.append(this.url);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Used by deserialize: seen must have bit 0 set, otherwise throwMissingFieldException raises
     * MissingFieldException. That helper always throws, so throw null is never reached; it only
     * ends the branch for Java's flow analysis.
     */
    public AdSourceItem(int seen, String url, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 == (seen & 1)) {
            this.url = url;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AdItemPropertyUrlSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * Direct constructor for callers; no presence check is made.
     */
    public AdSourceItem(String url) {
        this.url = url;
    }

    /**
     * Writes url as element 0 every time because the descriptor marks it required; the caller
     * opens and closes the structure.
     */
    public static final void write$Self(AdSourceItem adSourceItem, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, adSourceItem.url);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdSourceItem)) {
            return false;
        }
        AdSourceItem adSourceItem = (AdSourceItem) other;
        // Intrinsics.areEqual treats two null urls as equal.
        if (Intrinsics.areEqual(this.url, adSourceItem.url)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only url, matching equals.
        return this.url.hashCode();
    }
}
