/*
 * Builds the map from audio tracks to their qualities for one source. mapAudioQualities keeps only
 * the audio track groups and gets an id for each through the TrackGroupIdMapper. It builds each
 * AudioTrack with AudioTrackBuilder and each quality list with the audio3 AudioQualityMapper.
 * Every track whose quality list is empty is reported as filtered through the DeficiencyService,
 * and only the remaining tracks are returned.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.source.SourceProvider;

import gn.n_2;

import hn.h0_2;
import hn.p_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jc.b3_2;

import je.u_2;

import od.v0_2;

import vn.k_2;

public final class DefaultAudioQualityMapper implements AudioQualityMapper {
    private final TrackGroupIdMapper audioTrackIdStorage;
    private final com.bitmovin.player.core.audio3.AudioQualityMapper audioQualityTranslator;
    private final DeficiencyService deficiencyService;
    private final SourceConfig sourceConfig;

    public DefaultAudioQualityMapper(String sourceId, SourceProvider sourceProvider, com.bitmovin.player.core.audio3.AudioQualityMapper audioQualityTranslator, DeficiencyService deficiencyService, TrackGroupIdMapper audioTrackIdStorage) {
        k_2.f(sourceId, "sourceId");
        k_2.f(sourceProvider, "sourceProvider");
        k_2.f(audioQualityTranslator, "audioQualityTranslator");
        k_2.f(deficiencyService, "deficiencyService");
        k_2.f(audioTrackIdStorage, "audioTrackIdStorage");
        this.audioQualityTranslator = audioQualityTranslator;
        this.deficiencyService = deficiencyService;
        this.audioTrackIdStorage = audioTrackIdStorage;
        // The SourceConfig is looked up once, at construction, so the source with sourceId must
        // already be available from sourceProvider when this object is built.
        this.sourceConfig = sourceProvider.getSource(sourceId).getConfig();
    }

    @Override
    public Map<AudioTrack, List<AudioQuality>> mapAudioQualities(List<b3_2.a_2> trackGroupInfos, u_2.a_2 mappedTrackInfo, String currentTrackId) {
        boolean selected;
        k_2.f(trackGroupInfos, "trackGroupInfos");
        k_2.f(mappedTrackInfo, "mappedTrackInfo");
        ArrayList<b3_2.a_2> audioTrackGroupInfos = new ArrayList<>();
        for (b3_2.a_2 groupInfo : trackGroupInfos) {
            v0_2 mediaTrackGroup = groupInfo.i;
            // keep only audio track groups that contain at least one track
            if (mediaTrackGroup.j == 1 && mediaTrackGroup.h > 0) {
                audioTrackGroupInfos.add(groupInfo);
            }
        }
        ArrayList tracksAndQualities = new ArrayList(p_2.x(audioTrackGroupInfos, 10));
        for (b3_2.a_2 trackGroupInfo : audioTrackGroupInfos) {
            v0_2 mediaTrackGroup2 = trackGroupInfo.i;
            k_2.e(mediaTrackGroup2, "it.mediaTrackGroup");
            // This id, taken from audioTrackIdStorage, becomes the AudioTrack id and is also the
            // value compared with currentTrackId.
            String trackGroupId = this.audioTrackIdStorage.getTrackGroupId(mediaTrackGroup2);
            // A non-null currentTrackId decides selection by id equality: with ids "0" and "1" and
            // currentTrackId "1", only the second track is marked selected. When currentTrackId is
            // null, each group's own b() result is used.
            if (currentTrackId != null) {
                selected = k_2.a(trackGroupId, currentTrackId);
            } else {
                selected = trackGroupInfo.b();
            }
            boolean isSelected = selected;
            v0_2 mediaTrackGroup3 = trackGroupInfo.i;
            k_2.e(mediaTrackGroup3, "it.mediaTrackGroup");
            AudioTrack audioTrack = AudioTrackBuilder.createAudioTrack(mediaTrackGroup3, this.sourceConfig, trackGroupId, isSelected);
            com.bitmovin.player.core.audio3.AudioQualityMapper audioQualityMapper = this.audioQualityTranslator;
            v0_2 mediaTrackGroup4 = trackGroupInfo.i;
            k_2.e(mediaTrackGroup4, "it.mediaTrackGroup");
            tracksAndQualities.add(new n_2(audioTrack, audioQualityMapper.buildAudioQualities(mediaTrackGroup4, mappedTrackInfo)));
        }
        ArrayList filteredTracks = new ArrayList();
        ArrayList playableTracks = new ArrayList();
        // Pairs whose quality list is empty are reported and dropped, and the rest form the
        // result.
        for (Object entry : tracksAndQualities) {
            if (((List) ((n_2) entry).i).isEmpty()) {
                filteredTracks.add(entry);
            } else {
                playableTracks.add(entry);
            }
        }
        // Reporting runs on every call, so a track that still has no qualities is reported again
        // each time the mapping is rebuilt.
        Iterator it = ((List) filteredTracks).iterator();
        while (it.hasNext()) {
            AudioTrackBuilder.reportTrack(this.deficiencyService, (AudioTrack) ((n_2) it.next()).h);
        }
        // Only tracks with at least one quality reach the returned map, which is keyed by
        // AudioTrack.
        return h0_2.u((List) playableTracks);
    }
}
