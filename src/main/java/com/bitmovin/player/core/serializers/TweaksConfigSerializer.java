/*
 * Converts the player's tweaks configuration, thirteen tuning values, to and from a
 * kotlinx.serialization element stream. deserialize reads elements in any order and sets bit i of
 * a mask for element index i. Afterwards it replaces each absent value with a fixed default.
 * serialize writes each value only when the encoder asks for defaults or the value differs from
 * that same default. The defaults are therefore written twice, once after the decode loop and once
 * in the serialize conditions, and they must match for omitted values to round-trip. The
 * descriptor's element order fixes the indices 0 to 12 used throughout.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.DeviceDescription;
import com.bitmovin.player.api.TweaksConfig;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Stateless singleton shared through INSTANCE.
 */
public final class TweaksConfigSerializer implements KSerializer<TweaksConfig> {
    public static final TweaksConfigSerializer INSTANCE = new TweaksConfigSerializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    private TweaksConfigSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public TweaksConfig deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeInput = decoder.beginStructure(descriptor);
        // Its result is ignored, and all decoding goes through the indexed loop.
        compositeInput.decodeSequentially();
        // one bit per decoded element index
        int mask = 0;
        // These initial values are placeholders. Any element whose bit stays clear gets its real
        // default after the loop.
        double timeChangedInterval = 0.0;
        int bandwidthEstimateWeightLimit = 0;
        boolean languagePropertyNormalization = false;
        // Boxed Double because this element is nullable and defaults to null rather than to a
        // number.
        Double localDynamicDashWindowUpdateInterval = null;
        boolean useFiletypeExtractorFallbackForHls = false;
        boolean useDrmSessionForClearPeriods = false;
        boolean useDrmSessionForClearSources = false;
        boolean shouldApplyTtmlRegionWorkaround = false;
        List<DeviceDescription> devicesThatRequireSurfaceWorkaround = null;
        boolean enableImageMediaPlaylistThumbnailParsingForLive = false;
        boolean enableExoPlayerDebugLogging = false;
        boolean discardAdsWhileCasting = false;
        boolean preferSoftwareDecodingForAds = false;

        boolean decodingInProgress = true;
        while (decodingInProgress) {
            int index = compositeInput.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    decodingInProgress = false;
                    break;
                case 0:
                    timeChangedInterval = compositeInput.decodeDoubleElement(descriptor, 0);
                    mask |= 0b1;
                    break;
                case 1:
                    bandwidthEstimateWeightLimit = compositeInput.decodeIntElement(descriptor, 1);
                    mask |= 0b10;
                    break;
                case 2:
                    languagePropertyNormalization = compositeInput.decodeBooleanElement(descriptor, 2);
                    mask |= 0b100;
                    break;
                case 3:
                    // Read as a nullable element, so an explicit null in the input is kept as
                    // null.
                    localDynamicDashWindowUpdateInterval = compositeInput.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, localDynamicDashWindowUpdateInterval);
                    mask |= 0b1000;
                    break;
                case 4:
                    useFiletypeExtractorFallbackForHls = compositeInput.decodeBooleanElement(descriptor, 4);
                    mask |= 0b10000;
                    break;
                case 5:
                    useDrmSessionForClearPeriods = compositeInput.decodeBooleanElement(descriptor, 5);
                    mask |= 0b100000;
                    break;
                case 6:
                    useDrmSessionForClearSources = compositeInput.decodeBooleanElement(descriptor, 6);
                    mask |= 0b1000000;
                    break;
                case 7:
                    shouldApplyTtmlRegionWorkaround = compositeInput.decodeBooleanElement(descriptor, 7);
                    mask |= 0b10000000;
                    break;
                case 8:
                    // Each list item is resolved through a contextual serializer with no fallback,
                    // so DeviceDescription needs a serializer registered in the format's module
                    // for this element to decode.
                    devicesThatRequireSurfaceWorkaround = (List<DeviceDescription>) compositeInput
                        .decodeSerializableElement(descriptor, 8, new ArrayListSerializer<>(new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(DeviceDescription.class), null, new KSerializer[0])),
                            devicesThatRequireSurfaceWorkaround);
                    mask |= 0b100000000;
                    break;
                case 9:
                    enableImageMediaPlaylistThumbnailParsingForLive = compositeInput.decodeBooleanElement(descriptor, 9);
                    mask |= 0b1000000000;
                    break;
                case 10:
                    enableExoPlayerDebugLogging = compositeInput.decodeBooleanElement(descriptor, 10);
                    mask |= 0b10000000000;
                    break;
                case 11:
                    discardAdsWhileCasting = compositeInput.decodeBooleanElement(descriptor, 11);
                    mask |= 0b100000000000;
                    break;
                case 12:
                    preferSoftwareDecodingForAds = compositeInput.decodeBooleanElement(descriptor, 12);
                    mask |= 0b1000000000000;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeInput.endStructure(descriptor);
        if ((mask & 0) != 0) {
            aq.h1_2.c(mask, 0, descriptor);
            throw null;
        }
        // The defaults are 0.2 for timeChangedInterval and 2000 for bandwidthEstimateWeightLimit.
        // serialize tests against the same numbers.
        if ((mask & 0b1) == 0b0) {
            timeChangedInterval = 0.2;
        }
        if ((mask & 0b10) == 0b0) {
            bandwidthEstimateWeightLimit = 2000;
        }
        // languagePropertyNormalization defaults to true, not false, so serialize writes it only
        // when it is false.
        if ((mask & 0b100) == 0b0) {
            languagePropertyNormalization = true;
        }
        // Absent means null, matching serialize, which skips a null value.
        if ((mask & 0b1000) == 0b0) {
            localDynamicDashWindowUpdateInterval = null;
        }
        // These booleans default to false. serialize writes each one only when it is true.
        if ((mask & 0b10000) == 0b0) {
            useFiletypeExtractorFallbackForHls = false;
        }
        if ((mask & 0b100000) == 0b0) {
            useDrmSessionForClearPeriods = false;
        }
        if ((mask & 0b1000000) == 0b0) {
            useDrmSessionForClearSources = false;
        }
        // shouldApplyTtmlRegionWorkaround is the second boolean that defaults to true.
        if ((mask & 0b10000000) == 0b0) {
            shouldApplyTtmlRegionWorkaround = true;
        }
        if ((mask & 0b100000000) == 0b0) {
            // The absent list takes the value hn.x_2.h, the same reference serialize compares
            // against, so an omitted list reads back equal to the written one.
            devicesThatRequireSurfaceWorkaround = (List) hn.x_2.h;
        }
        if ((mask & 0b1000000000) == 0b0) {
            enableImageMediaPlaylistThumbnailParsingForLive = false;
        }
        if ((mask & 0b10000000000) == 0b0) {
            enableExoPlayerDebugLogging = false;
        }
        if ((mask & 0b100000000000) == 0b0) {
            discardAdsWhileCasting = false;
        }
        if ((mask & 0b1000000000000) == 0b0) {
            preferSoftwareDecodingForAds = false;
        }

        // Arguments follow element index order 0 to 12, which must match the parameter order of
        // the TweaksConfig constructor.
        return new TweaksConfig(timeChangedInterval,
            bandwidthEstimateWeightLimit,
            languagePropertyNormalization,
            localDynamicDashWindowUpdateInterval,
            useFiletypeExtractorFallbackForHls,
            useDrmSessionForClearPeriods,
            useDrmSessionForClearSources,
            shouldApplyTtmlRegionWorkaround,
            devicesThatRequireSurfaceWorkaround,
            enableImageMediaPlaylistThumbnailParsingForLive,
            enableExoPlayerDebugLogging,
            discardAdsWhileCasting,
            preferSoftwareDecodingForAds
        );
    }

    @Override
    public void serialize(Encoder encoder, TweaksConfig value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeOutput = encoder.beginStructure(descriptor);
        // Each element is written when shouldEncodeElementDefault is true or its value differs
        // from the default deserialize restores. For example, a timeChangedInterval of 0.2 is left
        // out, while 0.5 is written.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || Double.compare(value.getTimeChangedInterval(), 0.2) != 0) {
            compositeOutput.encodeDoubleElement(descriptor, 0, value.getTimeChangedInterval());
        }
        // A plain int comparison: a limit of 2000 is omitted and 2500 is written.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.getBandwidthEstimateWeightLimit() != 2000) {
            compositeOutput.encodeIntElement(descriptor, 1, value.getBandwidthEstimateWeightLimit());
        }
        // Negated because the default is true, so only false is written when defaults are not
        // requested.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || !value.getLanguagePropertyNormalization()) {
            compositeOutput.encodeBooleanElement(descriptor, 2, value.getLanguagePropertyNormalization());
        }
        // A null interval is left out and reads back as null. Any non-null value, even 0.0, is
        // written.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.getLocalDynamicDashWindowUpdateInterval() != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, value.getLocalDynamicDashWindowUpdateInterval());
        }
        // Default-false flag, written only when it is set or defaults are requested. The same rule
        // holds for indices 5, 6, 9, 10, 11 and 12.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || value.getUseFiletypeExtractorFallbackForHls()) {
            compositeOutput.encodeBooleanElement(descriptor, 4, value.getUseFiletypeExtractorFallbackForHls());
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 5) || value.getUseDrmSessionForClearPeriods()) {
            compositeOutput.encodeBooleanElement(descriptor, 5, value.getUseDrmSessionForClearPeriods());
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 6) || value.getUseDrmSessionForClearSources()) {
            compositeOutput.encodeBooleanElement(descriptor, 6, value.getUseDrmSessionForClearSources());
        }
        // Default-true flag, handled like index 2.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 7) || !value.getShouldApplyTtmlRegionWorkaround()) {
            compositeOutput.encodeBooleanElement(descriptor, 7, value.getShouldApplyTtmlRegionWorkaround());
        }
        // Intrinsics.areEqual is null-tolerant equals, so a list equal to hn.x_2.h by equals is
        // omitted even when it is a different instance.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 8) || !Intrinsics.areEqual(value.getDevicesThatRequireSurfaceWorkaround(), hn.x_2.h)) {
            compositeOutput.encodeSerializableElement(descriptor, 8, new ArrayListSerializer<>(new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(DeviceDescription.class), null, new KSerializer[0])),
                value.getDevicesThatRequireSurfaceWorkaround());
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 9) || value.getEnableImageMediaPlaylistThumbnailParsingForLive()) {
            compositeOutput.encodeBooleanElement(descriptor, 9, value.getEnableImageMediaPlaylistThumbnailParsingForLive());
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 10) || value.getEnableExoPlayerDebugLogging()) {
            compositeOutput.encodeBooleanElement(descriptor, 10, value.getEnableExoPlayerDebugLogging());
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 11) || value.getDiscardAdsWhileCasting()) {
            compositeOutput.encodeBooleanElement(descriptor, 11, value.getDiscardAdsWhileCasting());
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 12) || value.getPreferSoftwareDecodingForAds()) {
            compositeOutput.encodeBooleanElement(descriptor, 12, value.getPreferSoftwareDecodingForAds());
        }
        compositeOutput.endStructure(descriptor);
    }

    static {
        // Element order here sets the indices 0 to 12 that the switch cases and encode calls use.
        // timeChangedInterval comes first, as index 0.
        PluginGeneratedSerialDescriptor pluginDescriptor =
            com.amplifyframework.predictions.models.e_2.a("com.bitmovin.player.api.TweaksConfig", null, 13,
            "timeChangedInterval",
                true);
        // Every element is flagged optional, matching deserialize, which supplies a default for
        // each missing index and requires none.
        pluginDescriptor.addElement("bandwidthEstimateWeightLimit", true);
        pluginDescriptor.addElement("languagePropertyNormalization", true);
        pluginDescriptor.addElement("localDynamicDashWindowUpdateInterval", true);
        pluginDescriptor.addElement("useFiletypeExtractorFallbackForHls", true);
        pluginDescriptor.addElement("useDrmSessionForClearPeriods", true);
        pluginDescriptor.addElement("useDrmSessionForClearSources", true);
        pluginDescriptor.addElement("shouldApplyTtmlRegionWorkaround", true);
        pluginDescriptor.addElement("devicesThatRequireSurfaceWorkaround", true);
        pluginDescriptor.addElement("enableImageMediaPlaylistThumbnailParsingForLive", true);
        pluginDescriptor.addElement("enableExoPlayerDebugLogging", true);
        pluginDescriptor.addElement("discardAdsWhileCasting", true);
        pluginDescriptor.addElement("preferSoftwareDecodingForAds", true);
        descriptor = pluginDescriptor;
    }
}
