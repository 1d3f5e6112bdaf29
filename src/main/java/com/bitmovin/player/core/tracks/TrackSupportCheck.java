/*
 * Declares a yes/no test for one track within mapped track info.
 */
package com.bitmovin.player.core.tracks;

import od.v0_2;

public interface TrackSupportCheck {
    boolean check(je.u_2.a_2 mappedTrackInfo, v0_2 trackGroup, int trackIndex);
}
