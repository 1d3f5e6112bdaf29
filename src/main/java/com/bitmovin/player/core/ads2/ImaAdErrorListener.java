/*
 * Implements the IMA SDK's AdErrorListener interface, so an instance can be registered for ad
 * error events.
 */
package com.bitmovin.player.core.ads2;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

public final class ImaAdErrorListener implements AdErrorEvent.AdErrorListener {
    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
        throw null;
    }
}
