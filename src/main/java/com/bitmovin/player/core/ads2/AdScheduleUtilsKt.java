/*
 * Decides whether a player time has reached a scheduled ad's time, or its earlier preload point,
 * by comparing against the schedule time returned by updateScheduleTime.
 */
package com.bitmovin.player.core.ads2;

public final class AdScheduleUtilsKt {
    /**
     * Returns false when updateScheduleTime yields null; otherwise it is true once playerDuration
     * is at or past the schedule time, e.g. 30.0 against 30.0 is true.
     */
    private static final boolean isPositionReachedExact(ScheduledAdItem scheduledAdItem, double playerDuration, Double liveOffset) {
        boolean isEqualOrAfter;
        Double scheduleTime = scheduledAdItem.updateScheduleTime(liveOffset);
        if (scheduleTime != null) {
            isEqualOrAfter = playerDuration >= scheduleTime;
        } else {
            isEqualOrAfter = false;
        }
        return isEqualOrAfter;
    }

    /**
     * Subtracts the item's preload offset first: with schedule time 30.0 and offset 5.0, the
     * preload point is reached at 25.0, five seconds before isPositionReached turns true.
     */
    private static final boolean isPreloadReachedWithOffset(ScheduledAdItem scheduledAdItem, double playerDuration, Double liveOffset) {
        boolean isEqualOrAfter;
        Double scheduleTime = scheduledAdItem.updateScheduleTime(liveOffset);
        if (scheduleTime != null) {
            isEqualOrAfter = playerDuration >= scheduleTime - scheduledAdItem.getAdItem().getPreloadOffset();
        } else {
            isEqualOrAfter = false;
        }
        return isEqualOrAfter;
    }

    public static final boolean isPositionReached(ScheduledAdItem scheduledAdItem, double playerDuration, Double d) {
        return isPositionReachedExact(scheduledAdItem, playerDuration, d);
    }

    public static final boolean isPreloadReached(ScheduledAdItem scheduledAdItem, double playerDuration, Double d) {
        return isPreloadReachedWithOffset(scheduledAdItem, playerDuration, d);
    }
}
