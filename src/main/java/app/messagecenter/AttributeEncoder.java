/*
 * Declares a one-method contract for handing an Attributes bundle to an encoder, plus a shared
 * no-op encoder and a static helper. The no-op instance is built on ElementEncoder, so
 * encodeAttributes only rejects null, while each primitive write overridden below is empty.
 * beginInline and openStructure return the same instance, so nested and inline encoding calls keep
 * landing on it.
 */
package app.messagecenter;

import attributes.Attributes;
import descriptors.SerialDescriptor;
import encoding.CompositeEncoder;
import encoding.Encoder;
import meta.Meta;

import serialization.SerializationStrategy;

public interface AttributeEncoder {
    void encodeAttributes(Attributes attributes);

    public final class AttributeEncoderConstants {
        public static final AttributeEncoderConstants INSTANCE = new AttributeEncoderConstants();
        /**
         * Shared do-nothing encoder; ElementEncoder's element methods still call beginElement and
         * the primitive writes, and both are empty here.
         */
        public static final AttributeEncoder NOOP_ATTRIBUTE_ENCODER = new ElementEncoder() {
            @Override
            public void encodeBoolean(boolean z) {
            }

            @Override
            public void encodeByte(byte b) {
            }

            @Override
            public void encodeChar(char c) {
            }

            @Override
            public void encodeShort(short s) {
            }

            @Override
            public void encodeDouble(double d) {
            }

            @Override
            public void encodeString(String str) {
            }

            @Override
            public void encodeSerializableValue(SerializationStrategy serialization, Object obj) {
            }

            @Override
            public void beginElement(SerialDescriptor serialDescriptor, int index) {
            }

            @Override
            public Encoder beginInline(SerialDescriptor serialDescriptor) {
                // Returns itself, so writes for the inline value are also dropped.
                return this;
            }

            @Override
            public void encodeInt(int i) {
            }

            @Override
            public void encodeLong(long j) {
            }

            @Override
            public void encodeFloat(float f) {
            }

            @Override
            public CompositeEncoder openStructure(SerialDescriptor serialDescriptor) {
                // Returns itself rather than a new encoder, so element writes inside the structure
                // are discarded as well.
                return this;
            }

            @Override
            public void encodeNull() {
            }
        };
    }

    public final class AttributeEncoderDefaults {
        /**
         * Static form with extra arguments; a, meta, mask and marker are ignored, and only
         * attributes is passed on to encodeAttributes.
         */
        public static void encodeAttributes(AttributeEncoder attributeEncoder, long a, Attributes attributes,
                Meta meta, int mask, Object marker) {
            attributeEncoder.encodeAttributes(attributes);
        }
    }
}
