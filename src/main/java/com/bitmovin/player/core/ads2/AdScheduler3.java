/*
 * Contract for schedulers that accept ad items, schedule, report activity and release.
 */
package com.bitmovin.player.core.ads2;

public interface AdScheduler3 {
    void scheduleAdItem(ScheduledAdItem scheduledAdItem);

    boolean isScheduling();

    void schedule();

    void release();
}
