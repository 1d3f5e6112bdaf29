/*
 * Callback receiving each ad request with its scheduled item, its number in the break, the VAST
 * tag URL and the ad config.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdConfig;

public interface AdRequestListener {
    void onAdRequested(ScheduledAdItem scheduledAdItem, int adNumberInBreak, String vastTagUrl, AdConfig adConfig);
}
