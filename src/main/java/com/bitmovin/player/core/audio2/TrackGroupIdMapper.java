/*
 * A two-way lookup between track groups and their string ids.
 */
package com.bitmovin.player.core.audio2;

import od.v0_2;

public interface TrackGroupIdMapper {
    v0_2 getTrackGroup(String str);

    String getTrackGroupId(v0_2 trackGroup);
}
