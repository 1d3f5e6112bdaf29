/*
 * Orders scheduled ad items by their resolved schedule times for a shared reference time; null
 * items sort first. Comparing updates each item's cached time as a side effect.
 */
package com.bitmovin.player.core.ads2;

import java.util.Comparator;

class ScheduledAdItemComparator implements Comparator<ScheduledAdItem> {
    private double referenceTime;

    public ScheduledAdItemComparator(double referenceTime) {
        this.referenceTime = referenceTime;
    }

    public double getReferenceTime() {
        return referenceTime;
    }

    @Override
    public int compare(ScheduledAdItem scheduledAdItem1, ScheduledAdItem scheduledAdItem2) {
        if (scheduledAdItem1 == null && scheduledAdItem2 == null) {
            return 0;
        } else if (scheduledAdItem1 == null) {
            return -1;
        } else if (scheduledAdItem2 == null) {
            return 1;
        }

        double scheduleTime1 = scheduledAdItem1.resolveScheduleTime(this.referenceTime);
        double scheduleTime2 = scheduledAdItem2.resolveScheduleTime(this.referenceTime);

        // The difference is scaled to milliseconds and truncated: 1.0005 vs 1.0 gives (int) 0.5,
        // which is 0, so the two count as equal.
        return (int) ((scheduleTime1 - scheduleTime2 ) * 1000);
    }

    public void setReferenceTime(double referenceTime) {
        this.referenceTime = referenceTime;
    }
}
