/*
 * Counts a selection as video when its selected format's s field is non-null and lq.v_2.D, called
 * with "video" and false, returns true.
 */
package com.bitmovin.player.core.tracks;

import je.s_2;

public final class VideoSelectionUtils {
    public static final boolean isVideoSelection(s_2 trackSelection) {
        return isVideoFormat(trackSelection);
    }

    private static final boolean isVideoFormat(s_2 trackSelection) {
        String str = trackSelection.getSelectedFormat().s;
        if (str != null && lq.v_2.D(str, "video", false)) {
            return true;
        }
        return false;
    }
}
