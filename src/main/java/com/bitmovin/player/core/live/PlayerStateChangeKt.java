/*
 * Decides whether a cast player state differs in playback time from the one before it. A change is
 * reported unless a previous state exists and both its current time and its duration match the new
 * state.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.casting.PlayerState;

public final class PlayerStateChangeKt {
    private static final boolean computeTimeChanged(final PlayerState playerState, final PlayerState previousState) {
        Double previousTime;
        if (previousState != null) {
            previousTime = previousState.getCurrentTime();
        }
        else {
            previousTime = null;
        }
        final double currentTime = playerState.getCurrentTime();
        boolean changed = true;


        boolean sameTime;
        // Unboxes previousTime for a numeric comparison; a missing previous state always counts as
        // a change.
        if (previousTime != null && previousTime == currentTime) {
            sameTime = true;
        }
        else {
            sameTime = false;
        }
        if (sameTime) {
            // previousState is non-null here because sameTime needs a non-null previousTime.
            final Double previousDuration = previousState.getDuration();
            final Double currentDuration = playerState.getDuration();
            // Two null durations match, while one null and one present differ. With times 12.0 and
            // 12.0, durations 60.0 and 60.0 give false, while null and 60.0 give true.
            if (previousDuration == null) {
                if (currentDuration == null) {
                    changed = false;
                }
            }
            else if (currentDuration != null && previousDuration.doubleValue() == currentDuration.doubleValue()) {
                changed = false;
            }
        }
        return changed;
    }

    public static final boolean hasPlaybackTimeChanged(final PlayerState playerState, final PlayerState previousState) {
        return computeTimeChanged(playerState, previousState);
    }
}
