/*
 * Immutable snapshot of five player values that DefaultSourceTimeProvider reads to choose and
 * shift its time results, with value equality over all five fields.
 */
package com.bitmovin.player.core.buffer;

public final class ExoPlayerInfo {
    /**
     * When true, DefaultSourceTimeProvider skips the loader and reports no current or start time.
     */
    private final boolean isMultiPeriod;
    /**
     * Read by the multi-period and no-loader fallbacks of the buffered and end getters.
     */
    private final long bufferedPosition;
    /**
     * Added in the multi-period fallback and, together with periodPositionInWindow, in the DASH
     * live shift.
     */
    private final long windowStartTime;
    /**
     * Used only by the DASH live shift in DefaultSourceTimeProvider.
     */
    private final long periodPositionInWindow;
    private final boolean isDashLiveStream;

    @Override
    public int hashCode() {
        // Booleans count as 1 or 0 and longs go through Long.hashCode, folded in declaration order
        // with factor 31, over the same fields that equals compares.
        int result = this.isMultiPeriod ? 1 : 0;
        result = result * 31 + Long.hashCode(this.bufferedPosition);
        result = result * 31 + Long.hashCode(this.windowStartTime);
        result = result * 31 + Long.hashCode(this.periodPositionInWindow);
        result = result * 31 + (this.isDashLiveStream ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ExoPlayerInfo(isMultiPeriod=" + this.isMultiPeriod + ", bufferedPosition=" + this.bufferedPosition + ", windowStartTime=" + this.windowStartTime + ", periodPositionInWindow=" + this.periodPositionInWindow + ", isDashLiveStream=" + this.isDashLiveStream + ')';
    }

    public ExoPlayerInfo(boolean isMultiPeriod, long bufferedPosition, long windowStartTime, long periodPositionInWindow, boolean isDashLiveStream) {
        super();
        this.isMultiPeriod = isMultiPeriod;
        this.bufferedPosition = bufferedPosition;
        this.windowStartTime = windowStartTime;
        this.periodPositionInWindow = periodPositionInWindow;
        this.isDashLiveStream = isDashLiveStream;
    }

    public final long getBufferedPosition() {
        return this.bufferedPosition;
    }

    public final long getPeriodPositionInWindow() {
        return this.periodPositionInWindow;
    }

    public final long getWindowStartTime() {
        return this.windowStartTime;
    }

    public final boolean isDashLiveStream() {
        return this.isDashLiveStream;
    }

    public final boolean isMultiPeriod() {
        return this.isMultiPeriod;
    }

    @Override
    public boolean equals(Object other) {
        // Checks the fields in declaration order and returns false at the first one that differs.
        if (this == other) {
            return true;
        } else if (!(other instanceof ExoPlayerInfo)) {
            return false;
        } else if (this.isMultiPeriod != ((ExoPlayerInfo) other).isMultiPeriod) {
            return false;
        } else if (this.bufferedPosition != ((ExoPlayerInfo) other).bufferedPosition) {
            return false;
        } else if (this.windowStartTime != ((ExoPlayerInfo) other).windowStartTime) {
            return false;
        } else if (this.periodPositionInWindow != ((ExoPlayerInfo) other).periodPositionInWindow) {
            return false;
        } else {
            return this.isDashLiveStream == ((ExoPlayerInfo) other).isDashLiveStream;
        }
    }
}
