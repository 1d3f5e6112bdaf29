/*
 * Holds the fields of an impression call and converts them to and from a serialized form through a
 * generated serializer. The descriptor lists six elements, indices 0 to 5 for version, domain,
 * key, timestamp, platform and type, and write, deserialize and childSerializers all depend on
 * that order. Decoding records each field it reads as a bit in a mask and hands the mask to the
 * marker constructor, which rejects missing required fields and fills in defaults for version and
 * timestamp. sampled is not one of the elements, so it is never written and a decoded instance
 * always has it false.
 */
package com.bitmovin.player.core.impression;

import aq.h1_2;
import ar.SerialDescriptor;
import app.action.g;
import br.CompositeDecoder;
import br.CompositeEncoder;
import br.Decoder;
import br.Encoder;
import cr.GeneratedSerializer;
import cr.LongSerializer;
import cr.PluginGeneratedSerialDescriptor;
import cr.SerializationConstructorMarker;
import cr.StringSerializer;
import vn.DefaultConstructorMarker;
import vn.Intrinsics;
import yq.KSerializer;
import yq.Serializable;
import yq.UnknownFieldException;
import zq.BuiltinSerializersKt;

@Serializable
public final class ImpressionCallData {
    public static final Companion Companion = new Companion(null);
    private final String version;
    private final String domain;
    private final String key;
    private final Long timestamp;
    private final String platform;
    private final String type;
    /**
     * Set only through the public constructor; every serialization path leaves it out.
     */
    private final boolean sampled;

    /**
     * Bits of seen follow element indices: 1 version, 2 domain, 4 key, 8 timestamp, 16 platform,
     * 32 type.
     */
    public ImpressionCallData(int seen, String version, String domain, String key, Long timestamp, String platform, String type, SerializationConstructorMarker serializationConstructorMarker) {
        // domain, key, platform and type are required
        if (54 != (seen & 54)) {
            h1_2.c(seen, 54, ImpressionCallData.Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A missing version falls back to the same default string that write omits, so an
        // encode-decode round trip keeps it.
        this.version = (seen & 1) == 0 ? "3.49.0" : version;
        this.domain = domain;
        this.key = key;
        if ((seen & 8) == 0) {
            this.timestamp = null;
        } else {
            this.timestamp = timestamp;
        }
        this.platform = platform;
        this.type = type;
        this.sampled = false;
    }

    /**
     * Caller-facing constructor: every String argument is checked as non-null, while timestamp may
     * be null.
     */
    public ImpressionCallData(String version, String domain, String key, Long timestamp, String platform, String type, boolean sampled) {
        Intrinsics.f(version, "version");
        Intrinsics.f(domain, "domain");
        Intrinsics.f(key, "key");
        Intrinsics.f(platform, "platform");
        Intrinsics.f(type, "type");
        this.version = version;
        this.domain = domain;
        this.key = key;
        this.timestamp = timestamp;
        this.platform = platform;
        this.type = type;
        this.sampled = sampled;
    }

    /**
     * Elements are emitted in index order. version and timestamp are written only when
     * compositeEncoder.v returns true or the value differs from its default (the default string,
     * or null), and decoding restores any skipped value through the mask.
     */
    public static final void write(ImpressionCallData impressionCallData, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        if (compositeEncoder.v(serialDescriptor) || !Intrinsics.a(impressionCallData.version, "3.49.0")) {
            compositeEncoder.Q(serialDescriptor, 0, impressionCallData.version);
        }
        compositeEncoder.Q(serialDescriptor, 1, impressionCallData.domain);
        compositeEncoder.Q(serialDescriptor, 2, impressionCallData.key);
        if (compositeEncoder.v(serialDescriptor) || impressionCallData.timestamp != null) {
            compositeEncoder.b0(serialDescriptor, 3, LongSerializer.INSTANCE, impressionCallData.timestamp);
        }
        compositeEncoder.Q(serialDescriptor, 4, impressionCallData.platform);
        compositeEncoder.Q(serialDescriptor, 5, impressionCallData.type);
    }

    public final String getDomain() {
        return this.domain;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final String getVersion() {
        return this.version;
    }

    public final boolean isSampled() {
        return this.sampled;
    }

    public static final class Serializer implements GeneratedSerializer<ImpressionCallData> {
        public static final Serializer INSTANCE;
        /**
         * Built once in the static block: element names are added in index order, with true passed
         * only for version and timestamp, the two fields that have defaults.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.core.impression.ImpressionCallData", serializer, 6);
            pluginGeneratedSerialDescriptor.b("version", true);
            pluginGeneratedSerialDescriptor.b("domain", false);
            pluginGeneratedSerialDescriptor.b("key", false);
            pluginGeneratedSerialDescriptor.b("timestamp", true);
            pluginGeneratedSerialDescriptor.b("platform", false);
            pluginGeneratedSerialDescriptor.b("type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public ImpressionCallData deserialize(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.b(serialDescriptor);
            compositeDecoder.B();
            Long timestamp = null;
            boolean reading = true;
            int seen = 0;
            String version = null;
            String domain = null;
            String key = null;
            String platform = null;
            String type = null;
            while (reading) {
                int index = compositeDecoder.v(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        version = compositeDecoder.A(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        domain = compositeDecoder.A(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        key = compositeDecoder.A(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The current timestamp is passed in as the previous value for this
                        // element.
                        timestamp = compositeDecoder.e(serialDescriptor, 3, LongSerializer.INSTANCE, timestamp);
                        seen |= 8;
                        break;
                    case 4:
                        platform = compositeDecoder.A(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        type = compositeDecoder.A(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure opened with decoder.b before the fields are validated.
            compositeDecoder.c(serialDescriptor);
            // Passing the mask lets the marker constructor decide which fields were present and
            // apply defaults.
            return new ImpressionCallData(seen, version, domain, key, timestamp, platform, type, null);
        }

        @Override
        public void serialize(Encoder encoder, ImpressionCallData value) {
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.b(serialDescriptor);
            ImpressionCallData.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.c(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.c(LongSerializer.INSTANCE), stringSerializer, stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return g.h;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared Serializer singleton created in its static block.
         */
        public final KSerializer<ImpressionCallData> serializer() {
            return ImpressionCallData.Serializer.INSTANCE;
        }
    }
}
