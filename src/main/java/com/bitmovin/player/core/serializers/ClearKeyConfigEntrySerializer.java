/*
 * Converts a clear-key DRM entry, made of a required key string and an optional key id, to and
 * from a kotlinx.serialization element stream. deserialize collects elements into locals and
 * records each index in a bit mask. It then rejects input without a key and sets kid to null when
 * it was absent. serialize always writes the key and writes kid only when it is non-null or the
 * encoder asks for defaults. The static descriptor defines the element names "key" and "kid" at
 * indices 0 and 1, and both directions must use those indices.
 */
package com.bitmovin.player.core.serializers;

import android.annotation.TargetApi;
import android.os.Build;

import com.bitmovin.player.api.drm.ClearKeyConfigEntry;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The annotation only affects Android lint's API-level checks and adds no runtime version guard.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class ClearKeyConfigEntrySerializer implements KSerializer<ClearKeyConfigEntry> {
    public static final ClearKeyConfigEntrySerializer INSTANCE = new ClearKeyConfigEntrySerializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    private ClearKeyConfigEntrySerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public ClearKeyConfigEntry deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeInput = decoder.beginStructure(descriptor);
        // Its result is ignored, and decoding always goes through the decodeElementIndex loop.
        compositeInput.decodeSequentially();
        // one bit per decoded element index
        int mask = 0;
        String key = null;
        String kid = null;

        boolean decodingInProgress = true;
        while (decodingInProgress) {
            int index = compositeInput.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    decodingInProgress = false;
                    break;
                case 0:
                    // key is read as a plain string, not a nullable element, so the format must
                    // supply a string value for it.
                    key = compositeInput.decodeStringElement(descriptor, 0);
                    mask |= 0b1;
                    break;
                case 1:
                    // kid goes through the StringSerializer as a nullable element, so an explicit
                    // null is accepted as well as a string.
                    kid = (String) compositeInput.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, kid);
                    mask |= 0b10;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeInput.endStructure(descriptor);
        // Bit 0 stays clear when no key arrived. For example, input with only kid gives mask 0b10,
        // and the call and throw stop deserialize before it builds an entry.
        if ((mask & 0b1) == 0b0) {
            aq.h1_2.c(mask, 0b1, descriptor);
            throw null;
        }
        if ((mask & 0b10) == 0b0) {
            kid = null;
        }

        return new ClearKeyConfigEntry(key, kid);
    }

    @Override
    public void serialize(Encoder encoder, ClearKeyConfigEntry value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeOutput = encoder.beginStructure(descriptor);
        // key is always written because deserialize requires it.
        compositeOutput.encodeStringElement(descriptor, 0, value.getKey());
        // kid is skipped when null unless shouldEncodeElementDefault is true, so a null kid and
        // an absent one read back alike.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.getKid() != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.getKid());
        }
        compositeOutput.endStructure(descriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor =
            com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.drm.ClearKeyConfigEntry", null, 2,
            "key", false);
        // kid is flagged optional, matching the null default deserialize applies, while key was
        // added first as index 0.
        pluginDescriptor.addElement("kid", true);
        descriptor = pluginDescriptor;
    }
}
