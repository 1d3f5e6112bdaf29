/*
 * Static helpers that act on a WindowInformation receiver as if they were its own methods. They
 * convert timestamps and positions between window and source coordinates, where HLS and other
 * source types differ. HLS timestamps add only the window's offset from session start and HLS
 * positions pass through unchanged, while other types add the full window start or the session
 * start. copyWindow rebuilds a window of the same subtype with new timing, and shiftWindow uses it
 * to move a window onto a new session start.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.factory.TimeUnits;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class WindowInformationKt {
    /**
     * Adds the session start, converted from milliseconds, to a double position; this is the
     * non-HLS branch of toSourcePosition.
     */
    private static final double addSessionStart(final WindowInformation windowInformation, final double position) {
        return position + TimeUnits.millisToDouble(windowInformation.getSessionStartTime());
    }

    /**
     * With windowStart 100000 and sessionStart 40000, a timestamp of 500 becomes 500 + 60000 =
     * 60500.
     */
    public static final long addWindowStartOffset(final WindowInformation windowInformation, final long timestamp) {
        Intrinsics.checkNotNullParameter((Object)windowInformation, "<this>");
        return timestamp + getWindowStartOffset(windowInformation);
    }

    /**
     * The receiver only serves as the call target; every field of the result comes from the
     * arguments.
     */
    public static final LiveWindowInformation copyLiveWindow(final LiveWindowInformation liveWindowInformation, final long windowStartTime, final long sessionStartTime, final long localSessionStartTime, final boolean areStartTimesSynthesized, final long duration, final Long elapsedRealTimeEpochOffset, final long suggestedLiveEdgeInWindow, final long startPositionInWindow) {
        Intrinsics.checkNotNullParameter((Object)liveWindowInformation, "<this>");
        return new LiveWindowInformation(windowStartTime, sessionStartTime, localSessionStartTime, areStartTimesSynthesized, duration, elapsedRealTimeEpochOffset, suggestedLiveEdgeInWindow, startPositionInWindow);
    }

    public static final WindowInformation copyWindow(WindowInformation windowInformation, final long windowStartTime, final long sessionStartTime, final long localSessionStartTime, final boolean areStartTimesSynthesized, final long duration, final Long elapsedRealTimeEpochOffset) {
        Intrinsics.checkNotNullParameter((Object)windowInformation, "<this>");
        // Keeps the subtype. A live window keeps its suggested edge and start position, a VOD
        // window is rebuilt from the six base fields, and any other subtype throws
        // NoWhenBranchMatchedException.
        if (windowInformation instanceof LiveWindowInformation) {
            final LiveWindowInformation liveWindowInformation = (LiveWindowInformation)windowInformation;
            windowInformation = copyLiveWindow(liveWindowInformation, windowStartTime, sessionStartTime, localSessionStartTime, areStartTimesSynthesized, duration, elapsedRealTimeEpochOffset, liveWindowInformation.getSuggestedLiveEdgeInWindow(), liveWindowInformation.getStartPositionInWindow());
        }
        else {
            if (!(windowInformation instanceof VodWindowInformation)) {
                throw new NoWhenBranchMatchedException();
            }
            windowInformation = copyVodWindow((VodWindowInformation)windowInformation, windowStartTime, sessionStartTime, localSessionStartTime, areStartTimesSynthesized, duration, elapsedRealTimeEpochOffset);
        }
        return windowInformation;
    }

    /**
     * Each set mask bit replaces the matching argument with the receiver's own value: 0x1 window
     * start, 0x2 session start, 0x4 local session start, 0x8 synthesized flag, 0x10 duration, 0x20
     * epoch offset. Mask 56 is 0x8 | 0x10 | 0x20, so those three come from the receiver.
     */
    public static WindowInformation copyWindow$default(final WindowInformation windowInformation, long windowStartTime, long sessionStartTime, long localSessionStartTime, boolean areStartTimesSynthesized, long duration, Long elapsedRealTimeEpochOffset, final int mask, final Object o) {
        if ((mask & 0x1) != 0x0) {
            windowStartTime = windowInformation.getWindowStartTime();
        }
        if ((mask & 0x2) != 0x0) {
            sessionStartTime = windowInformation.getSessionStartTime();
        }
        if ((mask & 0x4) != 0x0) {
            localSessionStartTime = windowInformation.getLocalSessionStartTime();
        }
        if ((mask & 0x8) != 0x0) {
            areStartTimesSynthesized = windowInformation.isAreStartTimesSynthesized();
        }
        if ((mask & 0x10) != 0x0) {
            duration = windowInformation.getDuration();
        }
        if ((mask & 0x20) != 0x0) {
            elapsedRealTimeEpochOffset = windowInformation.getElapsedRealTimeEpochOffset();
        }
        return copyWindow(windowInformation, windowStartTime, sessionStartTime, localSessionStartTime, areStartTimesSynthesized, duration, elapsedRealTimeEpochOffset);
    }

    public static final VodWindowInformation copyVodWindow(final VodWindowInformation vodWindowInformation, final long windowStartTime, final long sessionStartTime, final long localSessionStartTime, final boolean areStartTimesSynthesized, final long duration, final Long elapsedRealTimeEpochOffset) {
        Intrinsics.checkNotNullParameter((Object)vodWindowInformation, "<this>");
        return new VodWindowInformation(windowStartTime, sessionStartTime, localSessionStartTime, areStartTimesSynthesized, duration, elapsedRealTimeEpochOffset);
    }

    /**
     * Distance from session start to window start, for example 100000 - 40000 = 60000.
     */
    public static final long getWindowStartOffset(final WindowInformation windowInformation) {
        Intrinsics.checkNotNullParameter((Object)windowInformation, "<this>");
        return windowInformation.getWindowStartTime() - windowInformation.getSessionStartTime();
    }

    public static final boolean isLiveWindow(final WindowInformation windowInformation) {
        Intrinsics.checkNotNullParameter((Object)windowInformation, "<this>");
        return windowInformation instanceof LiveWindowInformation;
    }

    public static final boolean isVodWindow(final WindowInformation windowInformation) {
        Intrinsics.checkNotNullParameter((Object)windowInformation, "<this>");
        return windowInformation instanceof VodWindowInformation;
    }

    /**
     * Unlike addWindowStartOffset, adds the absolute window start: 500 + 100000 = 100500.
     */
    public static final long offsetWindowStart(final WindowInformation windowInformation, final long timestamp) {
        Intrinsics.checkNotNullParameter((Object)windowInformation, "<this>");
        return timestamp + windowInformation.getWindowStartTime();
    }

    public static final WindowInformation shiftWindow(final WindowInformation windowInformation, final long sessionStartTime, final long localSessionStartTime) {
        Intrinsics.checkNotNullParameter((Object)windowInformation, "<this>");
        long windowStartTime;
        // Only synthesized start times are rebased. The window keeps its distance from the old
        // local session start, measured from the new session start. A window start of 15000 with
        // local session start 10000 and new session start 50000 gives 50000 + 15000 - 10000 =
        // 55000.
        if (windowInformation.isAreStartTimesSynthesized()) {
            windowStartTime = sessionStartTime + windowInformation.getWindowStartTime() - windowInformation.getLocalSessionStartTime();
        }
        else {
            windowStartTime = windowInformation.getWindowStartTime();
        }
        // Mask 56 makes the false, 0L and null arguments fall back to the receiver's synthesized
        // flag, duration and epoch offset, so only the three start times change.
        return copyWindow$default(windowInformation, windowStartTime, sessionStartTime, localSessionStartTime, false, 0L, null, 56, null);
    }

    public static final double toSourcePosition(final WindowInformation windowInformation, final double position, final SourceType sourceType) {
        Intrinsics.checkNotNullParameter((Object)windowInformation, "<this>");
        Intrinsics.checkNotNullParameter((Object)sourceType, "sourceType");
        double sourcePosition;
        // HLS positions are returned unchanged; other types add the session start.
        if (sourceType == SourceType.Hls) {
            sourcePosition = position;
        }
        else {
            sourcePosition = addSessionStart(windowInformation, position);
        }
        return sourcePosition;
    }

    public static final long toSourceTimestamp(final WindowInformation windowInformation, final long timestamp, final SourceType sourceType) {
        Intrinsics.checkNotNullParameter((Object)windowInformation, "<this>");
        Intrinsics.checkNotNullParameter((Object)sourceType, "sourceType");
        long sourceTimestamp;
        // For a timestamp of 0 with windowStart 100000 and sessionStart 40000, HLS yields 60000
        // and other types 100000. StoreTimeline subtracts these values when it computes latency
        // and window start.
        if (sourceType == SourceType.Hls) {
            sourceTimestamp = addWindowStartOffset(windowInformation, timestamp);
        }
        else {
            sourceTimestamp = offsetWindowStart(windowInformation, timestamp);
        }
        return sourceTimestamp;
    }

    /**
     * Same result as addWindowStartOffset.
     */
    public static final long toWindowStartOffset(final WindowInformation windowInformation, final long timestamp) {
        Intrinsics.checkNotNullParameter((Object)windowInformation, "<this>");
        return addWindowStartOffset(windowInformation, timestamp);
    }
}
