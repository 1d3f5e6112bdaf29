/*
 * Implements the IMA SDK's AdsLoadedListener interface, the callback an AdsLoader uses once it has
 * loaded an ads manager.
 */
package com.bitmovin.player.core.ads2;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;

public final class ImaAdsLoadedListener implements AdsLoader.AdsLoadedListener {
    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        throw null;
    }
}
