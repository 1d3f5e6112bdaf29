/*
 * Reshapes a DRM setup, given as license URL, HTTP headers and ClearKey entries, into a serial
 * form with two optional elements, widevine and clearkey. When no ClearKey list is given, the
 * three-argument constructor derives the widevine part from the URL and headers; in every case it
 * mirrors the ClearKey list as clearkey. write omits each element whose value equals what those
 * inputs would give, unless defaults are to be encoded. Deserialization fills only the two serial
 * fields and leaves the three input fields null, while equals, hashCode and toString look only at
 * the input fields.
 */
package com.bitmovin.player.core.serializers;

import com.amplifyframework.api.aws.ObjectStringBuilderTail;
import com.bitmovin.player.api.drm.ClearKeyConfigEntry;

import android.support.v4.media.StringBuilders;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import arrays.EmptyArrays;
import builtins.BuiltinSerializersKt;
import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;
import exceptions.PluginExceptionsKt;
import internal.ArrayListSerializer;
import internal.GeneratedSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.SerializationConstructorMarker;
import jvm.DefaultConstructorMarker;
import jvm.Intrinsics;
import serialization.KSerializer;
import serialization.Serializable;
import serialization.UnknownFieldException;

@Serializable
final class DrmConfigSurrogate {
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed like the descriptor. Slot 0 is empty because widevine uses its own serializer
     * directly, and slot 1 serializes the clearkey list as an array list of ClearKeyConfigEntry.
     */
    private static final KSerializer<Object>[] serializers = new KSerializer[] {null, new ArrayListSerializer<>(ClearKeyConfigEntrySerializer.INSTANCE)};
    /**
     * This field and the next two are inputs; widevine and clearkey hold the serialized forms.
     */
    private final String licenseUrl;
    private final Map<String, String> httpHeaders;
    private final List<ClearKeyConfigEntry> clearKeyConfigs;
    private final WidevineConfigSurrogate widevine;
    private final List<ClearKeyConfigEntry> clearkey;

    @Override
    public String toString() {
        // Prints only the three input fields, with the ClearKey list labelled
        // clearKeyConfigEntries.
        StringBuilder builder = StringBuilders.create("DrmConfigSurrogate(licenseUrl=");
        builder.append(this.licenseUrl);
        builder.append(", httpHeaders=");
        builder.append(this.httpHeaders);
        builder.append(", clearKeyConfigEntries=");
        return ObjectStringBuilderTail.appendAndBuild(builder, this.clearKeyConfigs, ')');
    }

    public DrmConfigSurrogate() {
        // Mask 7 sets bits 1, 2 and 4, so the delegate nulls all three inputs. With no ClearKey
        // list, widevine becomes a WidevineConfigSurrogate with a null URL and null headers, and
        // clearkey is null.
        this(null, null, null, 7, null);
    }

    /**
     * deserialize calls this with bit 1 set if widevine was read and bit 2 if clearkey was read.
     * The three input fields stay null whatever was decoded.
     */
    public DrmConfigSurrogate(int seen, WidevineConfigSurrogate widevine,
                              List clearkey, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, com.bitmovin.player.core.serializers.DrmConfigSurrogate.DrmConfigSurrogateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        licenseUrl = null;
        httpHeaders = null;
        clearKeyConfigs = null;
        if ((seen & 1) == 0) {
            // An absent widevine element falls back to WidevineConfigSurrogate(null, null), the
            // same value the three-argument constructor derives from null inputs.
            this.widevine = new WidevineConfigSurrogate(null, null);
        } else {
            this.widevine = widevine;
        }

        if ((seen & 2) == 0) {
            // An absent clearkey stays null, which matches the mirrored value when the ClearKey
            // input is null.
            this.clearkey = null;
        } else {
            this.clearkey = clearkey;
        }
    }

    public DrmConfigSurrogate(String licenseUrl, Map<String, String> httpHeaders,
                              List<ClearKeyConfigEntry> clearKeyConfigs) {
        super();
        this.licenseUrl = licenseUrl;
        this.httpHeaders = httpHeaders;
        this.clearKeyConfigs = clearKeyConfigs;
        // Widevine settings are only derived when no ClearKey entries are given.
        WidevineConfigSurrogate widevine;
        if (this.clearKeyConfigs != null) {
            widevine = null;
        } else {
            ArrayList<HttpHeaderEntry> headers;
            // Null headers stay null rather than becoming an empty list. Otherwise each map entry
            // becomes one HttpHeaderEntry in the map's iteration order, so a map with two entries
            // gives a two-element list.
            if (httpHeaders == null) {
                headers = null;
            } else {
                headers = new ArrayList<>(httpHeaders.size());
                for (Map.Entry<String, String> entry : httpHeaders.entrySet()) {
                    headers.add(new HttpHeaderEntry(entry.getKey(), entry.getValue()));
                }
            }

            widevine = new WidevineConfigSurrogate(licenseUrl, headers);
        }

        this.widevine = widevine;
        // clearkey is the same list object as the input, which write relies on when deciding
        // whether to skip it.
        this.clearkey = this.clearKeyConfigs;
    }

    public DrmConfigSurrogate(String licenseUrl, Map httpHeaders, List clearKeyConfigs, int mask, DefaultConstructorMarker marker) {
        // Each bit of mask replaces one argument with null: 1 for licenseUrl, 2 for httpHeaders
        // and 4 for clearKeyConfigs. The marker is not read.
        this((mask & 1) != 0 ? null : licenseUrl, (mask & 2) != 0 ? null : httpHeaders, (mask & 4) != 0 ? null : clearKeyConfigs);
    }

    public static final void write(DrmConfigSurrogate self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer<Object>[] serializers = DrmConfigSurrogate.serializers;
        // The widevine element is skipped when it equals the value derived from the other fields.
        boolean encodeWidevine;
        // When the output encodes defaults, both elements are written. Otherwise each element is
        // compared with its derived value.
        if (output.shouldEncodeDefaults(serialDesc)) {
            encodeWidevine = true;
        } else {
            WidevineConfigSurrogate defaultWidevine;
            // Rebuilds, by the constructor's own steps, the widevine value the current inputs
            // would give, so the comparison below sees an equal object when widevine was derived
            // that way.
            if (self.clearKeyConfigs != null) {
                defaultWidevine = null;
            } else {
                ArrayList<HttpHeaderEntry> headers;
                if (self.httpHeaders == null) {
                    headers = null;
                } else {
                    headers = new ArrayList<>(self.httpHeaders.size());
                    for (Map.Entry<String, String> entry : self.httpHeaders.entrySet()) {
                        headers.add(new HttpHeaderEntry(entry.getKey(), entry.getValue()));
                    }
                }

                defaultWidevine = new WidevineConfigSurrogate(self.licenseUrl, headers);
            }

            // widevine is written only if it differs, by equals, from the rebuilt value. For a
            // deserialized instance the inputs are null, so the reference value is
            // WidevineConfigSurrogate(null, null).
            encodeWidevine = !Intrinsics.areEqual(self.widevine, defaultWidevine);
        }

        if (encodeWidevine) {
            output.encodeNullableSerializableElement(serialDesc, 0, WidevineConfigSurrogate.Serializer.INSTANCE, self.widevine);
        }

        // clearkey is compared with the ClearKey input. On an instance from the three-argument
        // constructor both are the same list, so the element is written only when defaults are
        // encoded. On a deserialized instance the input is null, so a non-null clearkey is
        // written.
        if (output.shouldEncodeDefaults(serialDesc) || !Intrinsics.areEqual(self.clearkey, self.clearKeyConfigs)) {
            output.encodeNullableSerializableElement(serialDesc, 1, serializers[1], self.clearkey);
        }
    }

    /**
     * Exposes the array so the nested serializer uses the same list serializer for index 1.
     */
    public static final KSerializer[] getSerializers() {
        return serializers;
    }

    public final List<ClearKeyConfigEntry> getClearkey() {
        return this.clearkey;
    }

    public final WidevineConfigSurrogate getWidevine() {
        return this.widevine;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once. Otherwise licenseUrl, httpHeaders and
        // clearKeyConfigs must all match; widevine and clearkey are not compared, so two instances
        // that differ only in those are equal.
        if (this != o) {
            if (!(o instanceof DrmConfigSurrogate)) {
                return false;
            } else {
                DrmConfigSurrogate other = (DrmConfigSurrogate)o;
                if (!Intrinsics.areEqual(this.licenseUrl, other.licenseUrl)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.httpHeaders, other.httpHeaders)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.clearKeyConfigs, other.clearKeyConfigs)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0. With only licenseUrl set, to a string whose hash is h, the
        // result is (h * 31 + 0) * 31 + 0 = h * 961.
        String licenseUrl = this.licenseUrl;
        int licenseUrlHash;
        if (licenseUrl == null) {
            licenseUrlHash = 0;
        } else {
            licenseUrlHash = licenseUrl.hashCode();
        }

        Map<String, String> httpHeaders = this.httpHeaders;
        int httpHeadersHash;
        if (httpHeaders == null) {
            httpHeadersHash = 0;
        } else {
            httpHeadersHash = httpHeaders.hashCode();
        }

        List<ClearKeyConfigEntry> clearKeyConfigs = this.clearKeyConfigs;
        int clearKeyConfigsHash = 0;
        if (clearKeyConfigs != null) {
            clearKeyConfigsHash = clearKeyConfigs.hashCode();
        }

        return (licenseUrlHash * 31 + httpHeadersHash) * 31 + clearKeyConfigsHash;
    }

    public static final class DrmConfigSurrogateSerializer implements GeneratedSerializer<DrmConfigSurrogate> {
        public static final DrmConfigSurrogateSerializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private DrmConfigSurrogateSerializer() {
        }

        static {
            DrmConfigSurrogateSerializer serializer = new DrmConfigSurrogateSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.DrmConfigSurrogate", serializer, 2);
            // Both elements are optional, so an empty input decodes without error and the
            // constructor supplies the fallbacks.
            serialDescriptor.addElement("widevine", true);
            serialDescriptor.addElement("clearkey", true);
            descriptor = serialDescriptor;
        }

        @Override
        public DrmConfigSurrogate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = DrmConfigSurrogate.getSerializers();
            input.decodeSequentially();
            Object clearkey = null;
            Object widevine = null;
            int seen = 0;
            boolean reading = true;

            while(reading) {
                int value = input.decodeElementIndex(descriptor);
                switch(value) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The element is nullable, so an explicit null is stored and still sets
                        // the bit; it then stays null instead of being replaced by the fallback.
                        widevine = input.decodeNullableSerializableElement(descriptor, 0, WidevineConfigSurrogate.Serializer.INSTANCE, widevine);
                        seen |= 1;
                        break;
                    case 1:
                        // Uses the shared list serializer from slot 1 of the static array.
                        clearkey = input.decodeNullableSerializableElement(descriptor, 1, serializers[1], clearkey);
                        seen |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(value);
                }
            }

            input.endStructure(descriptor);
            // For an empty input, seen is 0, which yields widevine WidevineConfigSurrogate(null,
            // null) and clearkey null.
            return new DrmConfigSurrogate(seen, (WidevineConfigSurrogate)widevine, (List)clearkey, null);
        }

        @Override
        public void serialize(Encoder encoder, DrmConfigSurrogate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            DrmConfigSurrogate.write(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = DrmConfigSurrogate.getSerializers();
            // Both element serializers are wrapped as nullable, matching the nullable element
            // calls in deserialize and write.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(WidevineConfigSurrogate.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[1])};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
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

        public final KSerializer<DrmConfigSurrogate> serializer() {
            return DrmConfigSurrogate.DrmConfigSurrogateSerializer.INSTANCE;
        }
    }
}
