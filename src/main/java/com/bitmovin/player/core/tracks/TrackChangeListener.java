/*
 * Callback that receives a track group array and its tracks for one combined period id.
 */
package com.bitmovin.player.core.tracks;

import com.bitmovin.player.core.source2.CombinedPeriodId;

import jc.w2_2;
import od.w0_2;

public interface TrackChangeListener {
    void onTracksChanged(CombinedPeriodId combinedPeriodId, w0_2 trackGroupArray, w2_2 tracks);
}
