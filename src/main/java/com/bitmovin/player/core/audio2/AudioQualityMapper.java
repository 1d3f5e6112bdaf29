/*
 * Contract for turning a source's track group infos into AudioTrack objects, each keyed to its
 * AudioQuality list, using the mapped track info and the id of the currently chosen track.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import java.util.List;
import java.util.Map;

import jc.b3_2;

import je.u_2;

public interface AudioQualityMapper {
    Map<AudioTrack, List<AudioQuality>> mapAudioQualities(List<b3_2.a_2> trackGroupInfos, u_2.a_2 mappedTrackInfo, String currentTrackId);
}
