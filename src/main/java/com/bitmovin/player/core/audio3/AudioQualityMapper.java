/*
 * Declares the contract for turning one track group, together with its mapped track info, into a
 * list of audio qualities.
 */
package com.bitmovin.player.core.audio3;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import java.util.List;

import je.MappingTrackSelector;

import od.TrackGroup;

public interface AudioQualityMapper {
    List<AudioQuality> buildAudioQualities(TrackGroup trackGroup, MappingTrackSelector.MappedTrackInfo mappedTrackInfo);
}
