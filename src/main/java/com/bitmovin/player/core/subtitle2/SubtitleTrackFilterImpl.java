/*
 * Builds the subtitle track lists for one source from the groups the player reports. Groups of
 * type 3 that have entries are mapped to SubtitleTrack objects using the source config, the
 * forced-subtitle callback and the label extractor. The mapped tracks are then split by whether
 * the source config contains them. Tracks that the config declares without a URL are combined with
 * the contained ones into the first list, and everything else goes into the second. The config and
 * callback are fetched once in the constructor and reused on every call.
 */
package com.bitmovin.player.core.subtitle2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.media.subtitle.ForcedSubtitleCallback;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.tracks.FormatIdExtractor;

import java.util.ArrayList;
import java.util.List;

import jc.Tracks;

import od.TrackGroup;

import vn.Intrinsics;

public final class SubtitleTrackFilterImpl implements SubtitleTrackFilter {
    private final FormatIdExtractor labelProvider;
    private final ForcedSubtitleCallback forcedSubtitleCallback;
    private final SourceConfig sourceConfig;

    @Override // com.bitmovin.player.core.subtitle2.SubtitleTrackFilter
    public TranslatedSubtitleTracks filterTracks(List<Tracks.Group> list) {
        Intrinsics.f(list, "trackGroupInfos");
        ArrayList textGroups = new ArrayList();
        for (Object obj : list) {
            TrackGroup trackGroup = ((Tracks.Group) obj).mediaTrackGroup;
            // A group is skipped unless its type equals 3 and it has at least one entry, so empty
            // groups never reach the mapper.
            if (trackGroup.type == 3 && trackGroup.length > 0) {
                textGroups.add(obj);
            }
        }
        ArrayList tracks = new ArrayList();
        for (Tracks.Group group : (ArrayList<Tracks.Group>) textGroups) {
            TrackGroup mediaTrackGroup = group.mediaTrackGroup;
            Intrinsics.e(mediaTrackGroup, "it.mediaTrackGroup");
            // Each group can yield several tracks, and the mapped list of each group is passed to
            // hn.t_2.C together with the tracks list.
            hn.t_2.C(tracks, SubtitleTrackMapperKt.toSubtitleTrackList(mediaTrackGroup, this.sourceConfig, this.forcedSubtitleCallback, this.labelProvider));
        }
        ArrayList sourceConfigTracks = new ArrayList();
        ArrayList otherTracks = new ArrayList();
        for (Object obj : tracks) {
            SubtitleTrack subtitleTrack = (SubtitleTrack) obj;
            // Every mapped track lands in exactly one of the two lists, decided by containsTrack
            // against the source config.
            if (SubtitleTrackMapperKt.containsTrack(this.sourceConfig, subtitleTrack)) {
                sourceConfigTracks.add(obj);
            } else {
                otherTracks.add(obj);
            }
        }
        Iterable sourceConfigSubtitleTracks = this.sourceConfig.getSubtitleTracks();
        ArrayList tracksWithoutUrl = new ArrayList();
        for (Object obj2 : sourceConfigSubtitleTracks) {
            SubtitleTrack sourceTrack = (SubtitleTrack) obj2;
            String url = sourceTrack.getUrl();
            boolean hasNoUrl = false;
            // Counts both null and "" as no URL. Such tracks come from the config itself, not from
            // the groups above.
            if (url == null || url.length() == 0) {
                hasNoUrl = true;
            }
            if (hasNoUrl) {
                tracksWithoutUrl.add((Object) sourceTrack);
            }
        }
        // The first list is derived from the contained tracks and the URL-less config tracks. The
        // second holds the mapped tracks the config does not contain.
        List translatedTracks = hn.v_2.g0(sourceConfigTracks, tracksWithoutUrl);
        return new TranslatedSubtitleTracks(translatedTracks, otherTracks);
    }

    public SubtitleTrackFilterImpl(PlayerConfig playerConfig, String sourceId, SourceProvider sourceProvider, FormatIdExtractor subtitleTrackLabelProvider) {
        Intrinsics.f(playerConfig, "playerConfig");
        Intrinsics.f(sourceId, "sourceId");
        Intrinsics.f(sourceProvider, "sourceProvider");
        Intrinsics.f(subtitleTrackLabelProvider, "subtitleTrackLabelProvider");
        this.labelProvider = subtitleTrackLabelProvider;
        // The source is looked up by id at construction, so this object reflects the config of the
        // source that exists at that moment. The callback is read from the playback config at the
        // same time.
        this.sourceConfig = sourceProvider.getSource(sourceId).getConfig();
        this.forcedSubtitleCallback = playerConfig.getPlaybackConfig().getForcedSubtitleCallback();
    }
}
