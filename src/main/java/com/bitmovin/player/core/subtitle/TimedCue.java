/*
 * Pairs a cue with its start and end times in microseconds; all three fields are final.
 */
package com.bitmovin.player.core.subtitle;

import androidx.annotation.NonNull;

public class TimedCue implements Comparable<TimedCue> {
    private final zd.a_2 cueText;
    private final long startTime;
    private final long endTime;

    public TimedCue(zd.a_2 cueText, long startTimeUs, long endTimeUs) {
        this.cueText = cueText;
        this.startTime = startTimeUs;
        this.endTime = endTimeUs;
    }

    /**
     * Orders by start time only, so cues that share a start compare equal whatever their end
     * times.
     */
    @Override
    public int compareTo(@NonNull TimedCue b) {
        return Long.compare(this.startTime, b.startTime);
    }

    public zd.a_2 getCueText() {
        return cueText;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }
}
