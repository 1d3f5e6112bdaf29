/*
 * Implements the IMA SDK's AdEventListener interface, the callback type for IMA ad events.
 */
package com.bitmovin.player.core.ads2;

import com.google.ads.interactivemedia.v3.api.AdEvent;

public final class ImaAdEventListener implements AdEvent.AdEventListener {
    @Override
    public void onAdEvent(AdEvent adEvent) {
        throw null;
    }
}
