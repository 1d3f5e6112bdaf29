/*
 * Converts a VrConfig to and from a six-element structure in which every element has a default.
 * Encoding skips an element whose value equals its default unless the output's
 * shouldEncodeElementDefault asks for defaults. Decoding records in a bit mask which elements
 * appeared and substitutes the same defaults for the rest. The default values are written out
 * separately in serialize and deserialize, so changing one means changing both places. The
 * defaults are content type None, stereo false, start position 0.0, event interval 0.25, threshold
 * 5.0, and a VrViewingWindowConfig built from four zeros, 15 and null.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.vr.VrConfig;
import com.bitmovin.player.api.vr.VrContentType;
import com.bitmovin.player.api.vr.VrViewingWindowConfig;

import coding.StructureDecoder;
import coding.StructureEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;
import descriptors.TypeDescriptor;
import failures.MissingFieldErrors;
import generated.GeneratedDescriptor;
import runtime.Checks;
import runtime.ClassRefs;
import serialization.ContextSerializer;
import serialization.UnknownIndexException;
import serialization.ValueSerializer;

public final class VrConfigSerializer implements ValueSerializer<VrConfig> {
    public static final VrConfigSerializer INSTANCE = new VrConfigSerializer();
    private static final GeneratedDescriptor descriptor;

    private VrConfigSerializer() {
    }

    static {
        // Element indices follow this order, from 0 for contentType through 5 for viewingWindow.
        // All six are added with true, which matches that each one has a default in deserialize.
        GeneratedDescriptor $this$descriptor_u24lambda_u2d5 = com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.vr.VrConfig", null, 6, "contentType", true);
        $this$descriptor_u24lambda_u2d5.addElement("stereo", true);
        $this$descriptor_u24lambda_u2d5.addElement("startPosition", true);
        $this$descriptor_u24lambda_u2d5.addElement("viewingDirectionChangeEventInterval", true);
        $this$descriptor_u24lambda_u2d5.addElement("viewingDirectionChangeThreshold", true);
        $this$descriptor_u24lambda_u2d5.addElement("viewingWindow", true);
        descriptor = $this$descriptor_u24lambda_u2d5;
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, VrConfig value) {
        Checks.parameterNotNull(encoder, "encoder");
        Checks.parameterNotNull(value, "value");
        TypeDescriptor descriptor2 = getDescriptor();
        StructureEncoder output = encoder.beginStructure(descriptor2);
        // Example: with content type None and shouldEncodeElementDefault false, element 0 is left
        // out and the decoder falls back to None.
        if (output.shouldEncodeElementDefault(descriptor2) || value.getVrContentType() != VrContentType.None) {
            output.encodeNullableSerializableElement(descriptor2, 0, VrContentType.$serializer.INSTANCE, value.getVrContentType());
        }
        // Only true is written unless defaults are requested, since false is the default stereo
        // value.
        if (output.shouldEncodeElementDefault(descriptor2) || value.isStereo()) {
            output.encodeBooleanElement(descriptor2, 1, value.isStereo());
        }
        // Double.compare is used instead of ==, so a start position of -0.0 compares as different
        // from 0.0 and is written, and NaN compares equal to itself.
        if (output.shouldEncodeElementDefault(descriptor2) || Double.compare(value.getStartPosition(), 0.0d) != 0) {
            output.encodeDoubleElement(descriptor2, 2, value.getStartPosition());
        }
        if (output.shouldEncodeElementDefault(descriptor2) || Double.compare(value.getViewingDirectionChangeEventInterval(), 0.25d) != 0) {
            output.encodeDoubleElement(descriptor2, 3, value.getViewingDirectionChangeEventInterval());
        }
        if (output.shouldEncodeElementDefault(descriptor2) || Double.compare(value.getViewingDirectionChangeThreshold(), 5.0d) != 0) {
            output.encodeDoubleElement(descriptor2, 4, value.getViewingDirectionChangeThreshold());
        }
        // A fresh default window is built on every call and compared with the value's window
        // through Checks.areEqual.
        if (output.shouldEncodeElementDefault(descriptor2) || !Checks.areEqual(value.getViewingWindow(), new VrViewingWindowConfig(0.0d, 0.0d, 0.0d, 0.0d, 15, null))) {
            // As in deserialize, a new ContextSerializer for VrViewingWindowConfig is created on
            // each call.
            output.encodeSerializableElement(descriptor2, 5, new ContextSerializer(ClassRefs.of(VrViewingWindowConfig.class), null, new ValueSerializer[0]), value.getViewingWindow());
        }
        output.endStructure(descriptor2);
    }

    @Override
    public VrConfig deserialize(ValueDecoder decoder) {
        Checks.parameterNotNull(decoder, "decoder");
        TypeDescriptor descriptor2 = getDescriptor();
        StructureDecoder input = decoder.beginStructure(descriptor2);
        input.decodeSequentially();
        Object decodedContentType = null;
        Object decodedViewingWindow = null;
        boolean reading = true;
        // Bit n records that element n was read, so bits 0 through 5 cover all six elements.
        int mask = 0;
        boolean decodedStereo = false;
        double decodedThreshold = 0.0d;
        double decodedInterval = 0.0d;
        double decodedStartPosition = 0.0d;
        while (reading) {
            int index = input.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The content type is nullable. An element read as null keeps null rather than
                    // falling back to None, because its bit is still set.
                    decodedContentType = input.decodeNullableSerializableElement(descriptor2, 0, VrContentType.$serializer.INSTANCE, decodedContentType);
                    mask |= 1;
                    break;
                case 1:
                    decodedStereo = input.decodeBooleanElement(descriptor2, 1);
                    mask |= 2;
                    break;
                case 2:
                    decodedStartPosition = input.decodeDoubleElement(descriptor2, 2);
                    mask |= 4;
                    break;
                case 3:
                    decodedInterval = input.decodeDoubleElement(descriptor2, 3);
                    mask |= 8;
                    break;
                case 4:
                    decodedThreshold = input.decodeDoubleElement(descriptor2, 4);
                    mask |= 16;
                    break;
                case 5:
                    decodedViewingWindow = input.decodeSerializableElement(descriptor2, 5, new ContextSerializer(ClassRefs.of(VrViewingWindowConfig.class), null, new ValueSerializer[0]), decodedViewingWindow);
                    mask |= 32;
                    break;
                default:
                    throw new UnknownIndexException(index);
            }
        }
        input.endStructure(descriptor2);
        // The required mask passed here is 0, since every element of this type has a default.
        if ((0 & mask) != 0) {
            MissingFieldErrors.throwMissing(mask, 0, getDescriptor());
            throw null;
        }
        // elements that were not read fall back to their defaults
        Object contentType;
        if ((mask & 1) == 0) {
            contentType = VrContentType.None;
        } else {
            contentType = decodedContentType;
        }
        boolean stereo;
        if ((mask & 2) == 0) {
            stereo = false;
        } else {
            stereo = decodedStereo;
        }
        double startPosition;
        // Example: input holding only stereo true gives mask 2, so stereo is true and the other
        // five values, such as startPosition 0.0 and interval 0.25, come from these defaults.
        if ((mask & 4) == 0) {
            startPosition = 0.0d;
        } else {
            startPosition = decodedStartPosition;
        }
        double interval;
        if ((mask & 8) == 0) {
            interval = 0.25d;
        } else {
            interval = decodedInterval;
        }
        double threshold;
        if ((mask & 16) == 0) {
            threshold = 5.0d;
        } else {
            threshold = decodedThreshold;
        }
        Object viewingWindow;
        if ((mask & 32) == 0) {
            // A new default window is created on each decode, with the same arguments as the one
            // serialize compares against.
            viewingWindow = new VrViewingWindowConfig(0.0d, 0.0d, 0.0d, 0.0d, 15, null);
        } else {
            viewingWindow = decodedViewingWindow;
        }
        // Constructor arguments follow the element indices 0 to 5.
        return new VrConfig((VrContentType) contentType, stereo, startPosition, interval, threshold, (VrViewingWindowConfig) viewingWindow);
    }
}
