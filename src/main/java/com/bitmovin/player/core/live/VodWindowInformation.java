/*
 * WindowInformation for non-live windows; it takes the six shared fields and passes null for the
 * superclass's last constructor argument.
 */
package com.bitmovin.player.core.live;

public final class VodWindowInformation extends WindowInformation {
    public VodWindowInformation(long windowStartTime, long sessionStartTime, long localSessionStartTime, boolean areStartTimesSynthesized, long duration, Long elapsedRealTimeEpochOffset) {
        super(windowStartTime, sessionStartTime, localSessionStartTime, areStartTimesSynthesized, duration, elapsedRealTimeEpochOffset, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the other object to be a VodWindowInformation before super.equals compares the
        // shared fields.
        if (!(other instanceof VodWindowInformation)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the superclass so that equal objects hash alike, since equals adds no
        // fields of its own.
        return super.hashCode();
    }

    @Override
    public String toString() {
        return "VodWindowInformation(windowStartTime=" + getWindowStartTime() + ", sessionStartTime=" + getSessionStartTime() + ", localSessionStartTime=" + getLocalSessionStartTime() + ", areStartTimesSynthesized=" + isAreStartTimesSynthesized() + ", duration=" + getDuration() + ", elapsedRealTimeEpochOffset=" + getElapsedRealTimeEpochOffset() + ')';
    }
}
