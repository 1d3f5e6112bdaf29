/*
 * Converts an ad-manifest-load event, made of an ad config and an optional ad break, to and from a
 * kotlinx.serialization element stream. deserialize reads elements in whatever order the decoder
 * reports them and sets one bit in a mask for each index it sees. After the loop it requires
 * adConfig and sets adBreak to null when it was absent. serialize always writes adConfig and
 * writes adBreak only when it is non-null or the encoder asks for defaults. Both directions share
 * the static descriptor, and its element order fixes the indices 0 and 1 used in every switch case
 * and encode call.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.event.PlayerEvent.AdManifestLoad;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Stateless singleton reached through INSTANCE. The private constructor keeps that the only
 * instance, so all callers share one descriptor.
 */
public final class AdManifestLoadSerializer implements KSerializer<AdManifestLoad> {
    public static final AdManifestLoadSerializer INSTANCE = new AdManifestLoadSerializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    private AdManifestLoadSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public AdManifestLoad deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        // The structure opened here stays open for the whole element loop and is closed by
        // endStructure before the presence checks run.
        CompositeDecoder compositeInput = decoder.beginStructure(descriptor);
        // Its result is ignored, so elements are always read through the decodeElementIndex loop
        // below, even by decoders that could stream them in order.
        compositeInput.decodeSequentially();
        // one bit per decoded element index
        int mask = 0;
        AdConfig adConfig = null;
        AdBreak adBreak = null;

        boolean decodingInProgress = true;
        while (decodingInProgress) {
            int index = compositeInput.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    decodingInProgress = false;
                    break;
                case 0:
                    // The element is resolved through a contextual serializer, which uses a
                    // serializer registered for AdConfig in the format's module and otherwise
                    // falls back to the polymorphic one. Passing the current adConfig as the old
                    // value lets the decoder merge a repeated key.
                    adConfig = (AdConfig) compositeInput.decodeSerializableElement(descriptor, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AdConfig.class), new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(AdConfig.class), new Annotation[0]), new KSerializer[0]), adConfig);
                    mask |= 0b1;
                    break;
                case 1:
                    // Same lookup as adConfig, but the fallback is wrapped as nullable, so an
                    // explicit null in the input is accepted here.
                    adBreak = (AdBreak) compositeInput.decodeNullableSerializableElement(descriptor, 1, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AdBreak.class), BuiltinSerializersKt.getNullable(new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])), new KSerializer[0]), adBreak);
                    mask |= 0b10;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeInput.endStructure(descriptor);
        // Bit 0 clear means adConfig never arrived. Input with only adBreak gives mask 0b10, and
        // 0b10 & 0b1 is 0, so this branch runs. Between the call and the throw that follows,
        // deserialize never returns an event without adConfig.
        if ((mask & 0b1) == 0b0) {
            aq.h1_2.c(mask, 0b1, descriptor);
            throw null;
        }
        // An absent adBreak reads back as null, the same value serialize leaves out.
        if ((mask & 0b10) == 0b0) {
            adBreak = null;
        }

        return new AdManifestLoad(adConfig, adBreak);
    }

    @Override
    public void serialize(Encoder encoder, AdManifestLoad value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeOutput = encoder.beginStructure(descriptor);
        // adConfig is written unconditionally because deserialize rejects input that lacks it.
        compositeOutput.encodeSerializableElement(descriptor, 0, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AdConfig.class), new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(AdConfig.class), new Annotation[0]), new KSerializer[0]), value.getAdConfig());
        // adBreak is left out when null, unless compositeOutput.shouldEncodeElementDefault(descriptor, 1)
        // is true. deserialize then restores it as null, so absent and null read back alike.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.getAdBreak() != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 1, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(AdBreak.class), BuiltinSerializersKt.getNullable(new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(AdBreak.class), new Annotation[0])), new KSerializer[0]), value.getAdBreak());
        }
        compositeOutput.endStructure(descriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor =
            com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.event.PlayerEvent.AdManifestLoad", null, 2,
            "adConfig", false);
        // Flagged optional, which matches deserialize accepting input without index 1. adConfig,
        // added first, is index 0.
        pluginDescriptor.addElement("adBreak", true);
        descriptor = pluginDescriptor;
    }
}
