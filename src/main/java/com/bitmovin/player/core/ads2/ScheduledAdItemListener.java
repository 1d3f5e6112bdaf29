/*
 * Single-method callback handed one scheduled ad item per call.
 */
package com.bitmovin.player.core.ads2;

public interface ScheduledAdItemListener {
    void onScheduledAdItem(ScheduledAdItem scheduledAdItem);
}
