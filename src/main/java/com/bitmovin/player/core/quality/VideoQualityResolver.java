/*
 * Contract that resolves a list of VideoQuality values from its two arguments: a v0_2 passed as
 * trackGroup and a u_2.a_2 passed as mappedTrackInfo.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.api.media.video.quality.VideoQuality;

import java.util.List;

import je.u_2;

import od.v0_2;

public interface VideoQualityResolver {
    List<VideoQuality> resolveVideoQualities(v0_2 trackGroup, u_2.a_2 mappedTrackInfo);
}
