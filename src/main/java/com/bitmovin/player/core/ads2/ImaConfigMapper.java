/*
 * Builds the InternalImaConfig from an AdvertisingConfig. It prefers each IMA-specific setting,
 * and falls back to the general advertising setting when the IMA value equals that of a
 * default-constructed ImaConfig.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.advertising.ima.ImaConfig;

import kotlin.jvm.internal.Intrinsics;

public final class ImaConfigMapper {
    public static final InternalImaConfig toInternalImaConfig(AdvertisingConfig advertisingConfig) {
        Intrinsics.checkNotNullParameter(advertisingConfig, "advertisingConfig");
        // IMA settings left at their defaults fall back to the matching advertising config values.
        ImaConfig defaultImaConfig = new ImaConfig(null, null, null, null, 15, null);
        ImaConfig ima = advertisingConfig.getIma();
        // Each of the first three fields is chosen on its own. For example, if only the preferred
        // UI elements differ from the default, they come from ima, while beforeInitialization and
        // the ads-manager callback come from advertisingConfig. The preferred UI type is always
        // taken from ima.
        return new InternalImaConfig(Intrinsics.areEqual(ima.getBeforeInitialization(), defaultImaConfig.getBeforeInitialization()) ? advertisingConfig.getBeforeInitialization() : ima.getBeforeInitialization(), Intrinsics.areEqual(ima.getOnAdsManagerAvailable(), defaultImaConfig.getOnAdsManagerAvailable()) ? advertisingConfig.getAdsManagerAvailableCallback() : ima.getOnAdsManagerAvailable(), Intrinsics.areEqual(ima.getPreferredUiElements(), defaultImaConfig.getPreferredUiElements()) ? advertisingConfig.getImaUiElements() : ima.getPreferredUiElements(), ima.getPreferredUiType());
    }
}
