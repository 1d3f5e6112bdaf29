/*
 * Converts a position back to window-relative by subtracting, after conversion from milliseconds,
 * the window start offset for HLS or the full window start for other types.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.factory.TimeUnits;

public final class WindowOffsetKt {
    private static final double computeRelativePosition(WindowInformation window, double position, SourceType type) {
        long start;
        if (type == SourceType.Hls)
            start = WindowInformationKt.getWindowStartOffset(window);
        else
            start = window.getWindowStartTime();

        return position - TimeUnits.millisToDouble(start);
    }

    public static final double toRelativePosition(WindowInformation window, double position, SourceType type) {
        return computeRelativePosition(window, position, type);
    }
}
