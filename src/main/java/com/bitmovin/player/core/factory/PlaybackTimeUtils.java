/*
 * Chooses a playback time: an explicit time is shifted by the config's offset, and otherwise the
 * config's current time is used.
 */
package com.bitmovin.player.core.factory;

public final class PlaybackTimeUtils {
    public static final long resolveTime(ImpressionConfig impressionConfig, Long time) {
        long currentTime;
        vn.k_2.f(impressionConfig, "<this>");
        if (time != null) {
            // Example: time 5000 with offset 200 gives 5200.
            currentTime = time.longValue() + impressionConfig.getTimeOffset();
        } else {
            currentTime = impressionConfig.getCurrentTime();
        }
        return currentTime;
    }
}
