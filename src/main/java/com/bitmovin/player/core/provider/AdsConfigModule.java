/*
 * Builds a player's AdConfigHolder from its PlayerConfig through a Kotlin-style companion object
 * whose single method does the work.
 */
package com.bitmovin.player.core.provider;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.core.ads2.AdConfigHolder;
import com.bitmovin.player.core.ads2.ImaConfigMapper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdsConfigModule {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AdConfigHolder createAdsConfig(PlayerConfig playerConfig) {
            // Fails fast on a null config before any getter runs.
            Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
            AdvertisingConfig advertisingConfig = playerConfig.getAdvertisingConfig();
            // Arguments go in constructor order: the companion ad containers and the IMA config
            // both come from the advertising config, while the discard-ads-while-casting flag
            // comes from the tweaks config.
            return new AdConfigHolder(
                    advertisingConfig.getCompanionAdContainers(),
                    playerConfig.getTweaksConfig().getDiscardAdsWhileCasting(),
                    ImaConfigMapper.createImaConfig(advertisingConfig));
        }
    }
}
