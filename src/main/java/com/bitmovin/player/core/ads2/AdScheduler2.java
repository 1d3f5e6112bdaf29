package com.bitmovin.player.core.ads2;

/**
 * Schedules ad items and reports ad requests to a single listener.
 */
public interface AdScheduler2 {

    void setListener(AdRequestListener listener);

    void scheduleAdItem(ScheduledAdItem adItem);

    void release();

    void schedule();
}
