/*
 * Reads and writes an AdTag as a two-element structure: a required string url at index 0 and an
 * AdTagType enum type at index 1. Both elements must be present when decoding. The enum is handled
 * by an EnumSerializer built from AdTagType.values(), with the same serial name on both the encode
 * and decode sides.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdTagSerializer implements KSerializer<AdTag> {
    public static final AdTagSerializer INSTANCE = new AdTagSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count of 2 must agree with the addElement calls below and with the indices 0
        // and 1 used when reading and writing.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.advertising.AdTag", (GeneratedSerializer<?>) null, 2);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private AdTagSerializer() {
    }

    @Override
    public AdTag deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        boolean reading = true;
        String url = null;
        Object type = null;
        // Bit 0 is set when url is read and bit 1 when type is read; together they must equal 3.
        int seenMask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    url = composite.decodeStringElement(desc, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    // A new EnumSerializer is created for each decoded element; it maps the
                    // encoded value onto AdTagType by the enum's serial names, so an unknown name
                    // fails decoding.
                    type = composite.decodeSerializableElement(desc, 1, new EnumSerializer<>("com.bitmovin.player.api.advertising.AdTagType", AdTagType.values()), type);
                    seenMask |= 2;
                } else {
                    // Indices other than 0 and 1 are rejected instead of being skipped.
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        // Worked example: input carrying only type gives seenMask 2, and 2 & 3 = 2, so a
        // missing-field exception is thrown and no AdTag with a null url is created.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, desc);
            throw null;
        }
        return new AdTag(url, (AdTagType) type);
    }

    @Override
    public void serialize(Encoder encoder, AdTag adTag) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(adTag, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, adTag.getUrl());
        // Encoding uses an EnumSerializer with the same serial name and constants as decoding, so
        // a written tag type can be read back as the same constant.
        composite.encodeSerializableElement(desc, 1, new EnumSerializer<>("com.bitmovin.player.api.advertising.AdTagType", AdTagType.values()), adTag.getType());
        composite.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
