/*
 * Translates player-level audio, video quality and subtitle choices into overrides on a track
 * selection parameters builder. Each apply method finds the first renderer whose type code matches
 * (1 audio, 2 video, 3 subtitles). It then locates the group and track whose format field h equals
 * the wanted id and adds a je.y_2 override for them. Subtitles also call builder.j with true when
 * no track is chosen and false otherwise. getAudioTrack reports the store's selected audio entry
 * only for the period that is currently active.
 */
package com.bitmovin.player.core.track;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.audio.AudioTrackEntry;
import com.bitmovin.player.core.audio2.TrackGroupIdMapper;
import com.bitmovin.player.core.source2.PeriodUid;
import com.bitmovin.player.core.media.TrackGroupExtensions;
import com.bitmovin.player.core.quality.QualityConstants;
import com.bitmovin.player.core.state.SourceStateKt;
import com.bitmovin.player.core.state.SourceStore;

import app.util.m_2;

import hn.x_2;

import java.util.Iterator;
import java.util.List;

import je.n_2;
import je.u_2;
import je.z_2;

import od.v0_2;
import od.w0_2;
import od.y_2;

import vn.k_2;

public final class TrackSelectionUtils {
    private static final AudioTrack getMatchingAudioTrack(y_2 periodId, SourceStore sourceStore) {
        PeriodUid.Companion companion = PeriodUid.Companion;
        // The uid is wrapped by PeriodUid.Companion.create so it can be compared with the store's
        // active period id.
        Object periodUid = periodId.a;
        k_2.e(periodUid, "mediaPeriodId.periodUid");
        // For any period other than the active one, null is returned even when an entry is
        // selected.
        if (k_2.a(companion.create(periodUid), sourceStore.getActivePeriodId().getValue())) {
            AudioTrackEntry selectedEntry = SourceStateKt.getSelectedEntry(sourceStore);
            if (selectedEntry != null) {
                return selectedEntry.getTrack();
            }
        }
        return null;
    }

    private static final void applySubtitleOverride(n_2.c_2.a_2 builder, u_2.a_2 mappedTrackInfo, SubtitleTrack track) {
        // A null track means no subtitles: builder.j gets true and no override is added.
        if (track == null) {
            builder.j(findRendererIndex(mappedTrackInfo, 3), true);
            return;
        }
        builder.j(findRendererIndex(mappedTrackInfo, 3), false);
        // When the id is not found, builder.j has still received false, but no override is added.
        TrackIdentifier findTrackIdentifier = findTrackIdentifier(mappedTrackInfo, track.getId(), 3);
        if (findTrackIdentifier != null) {
            builder.i(toSelectionOverride(findTrackIdentifier));
        }
    }

    private static final void applyVideoOverride(z_2.a_2 builder, u_2.a_2 mappedTrackInfo, VideoQuality quality) {
        // AUTO adds no override, so the base parameters decide the video track.
        if (k_2.a(quality, QualityConstants.AUTO)) {
            return;
        }
        // Requires a non-null quality; the first format in any video group whose h equals the
        // quality id wins.
        TrackIdentifier findTrackIdentifier = findTrackIdentifier(mappedTrackInfo, quality.getId(), 2);
        if (findTrackIdentifier != null) {
            builder.e(toSelectionOverride(findTrackIdentifier));
        }
    }

    private static final void applyAudioOverride(z_2.a_2 builder, u_2.a_2 mappedTrackInfo, TrackGroupIdMapper idMapper, AudioTrack preferredAudioTrack, AudioQuality preferredAudioQuality, AudioTrack selectedAudioTrack) {
        // Skips only when no track is preferred and the quality id is auto; preferredAudioQuality
        // must not be null.
        if (preferredAudioTrack == null && k_2.a(preferredAudioQuality.getId(), "auto")) {
            return;
        }
        // Ids are mapped to groups through idMapper and then checked against the audio renderer's
        // groups, so a group the renderer does not currently hold gives null.
        v0_2 preferredAudioTrackGroup = preferredAudioTrack != null ? findAudioTrackGroup(mappedTrackInfo, idMapper.getTrackGroup(preferredAudioTrack.getId())) : null;
        v0_2 selectedAudioTrackGroup = selectedAudioTrack != null ? findAudioTrackGroup(mappedTrackInfo, idMapper.getTrackGroup(selectedAudioTrack.getId())) : null;
        // The preferred track wins and the selected track is the fallback, so a non-auto quality
        // still applies to the playing track when no track is preferred.
        v0_2 overrideTrackGroup = preferredAudioTrackGroup != null ? preferredAudioTrackGroup : selectedAudioTrackGroup;
        if (overrideTrackGroup == null) {
            return;
        }
        // Gives the x_2.h value for quality auto or for an id that no format has; otherwise the
        // result holds the single matching index.
        List<Integer> trackIndices = getTrackIndices(overrideTrackGroup, preferredAudioQuality.getId());
        builder.e(new je.y_2(overrideTrackGroup, trackIndices));
    }

    private static final List<Integer> getTrackIndices(v0_2 group, String id) {
        if (k_2.a(id, "auto")) {
            return x_2.h;
        }
        // Linear search for the first format whose h equals id; index ends at -1 when none
        // matches. Example: h values a, b, c with id b give index 1.
        Iterator<jc.v0_2> it = TrackGroupExtensions.getFormats(group).iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (k_2.a(it.next().h, id)) {
                break;
            }
            index++;
        }
        Integer audioTrackIndex = index;
        if (audioTrackIndex.intValue() == -1) {
            audioTrackIndex = null;
        }
        if (audioTrackIndex != null) {
            return m_2.k(audioTrackIndex.intValue());
        }
        return x_2.h;
    }

    private static final je.y_2 toSelectionOverride(TrackIdentifier trackIdentifier) {
        return new je.y_2(trackIdentifier.getTrackGroup(), m_2.k(trackIdentifier.getTrackIndex()));
    }

    private static final v0_2 findAudioTrackGroup(u_2.a_2 mappedTrackInfo, v0_2 audioTrackGroup) {
        int rendererIndex = findRendererIndex(mappedTrackInfo, 1);
        // Requires an audio renderer; the -1 from findRendererIndex would be an invalid array
        // index here.
        w0_2 trackGroups = mappedTrackInfo.c[rendererIndex];
        k_2.e(trackGroups, "getTrackGroups(getRender\u2026ndex(C.TRACK_TYPE_AUDIO))");
        int trackGroupCount = trackGroups.h;
        v0_2 trackGroup = null;
        // The loop does not stop at a match, so with duplicates the last equal group is returned;
        // the result is the renderer's own instance, not the argument.
        for (int i = 0; i < trackGroupCount; i++) {
            if (k_2.a(trackGroups.a(i), audioTrackGroup)) {
                trackGroup = trackGroups.a(i);
            }
        }
        return trackGroup;
    }

    private static final TrackIdentifier findTrackIdentifier(u_2.a_2 mappedTrackInfo, String trackId, int trackType) {
        // Only the first renderer of the given type is searched.
        int rendererIndex = findRendererIndex(mappedTrackInfo, trackType);
        if (rendererIndex == -1) {
            return null;
        }
        // The outer loop runs over the renderer's h groups and the inner loop over each group's h
        // formats, comparing k[trackIndex].h with trackId; the first match in group-then-track
        // order is returned.
        int trackGroupIndexStart = mappedTrackInfo.c[rendererIndex].h;
        for (int trackGroupIndex = 0; trackGroupIndex < trackGroupIndexStart; trackGroupIndex++) {
            int trackIndexStart = mappedTrackInfo.c[rendererIndex].a(trackGroupIndex).h;
            for (int trackIndex = 0; trackIndex < trackIndexStart; trackIndex++) {
                if (k_2.a(mappedTrackInfo.c[rendererIndex].a(trackGroupIndex).k[trackIndex].h, trackId)) {
                    v0_2 trackGroup = mappedTrackInfo.c[rendererIndex].a(trackGroupIndex);
                    k_2.e(trackGroup, "getTrackGroups(rendererIndex)[trackGroupIndex]");
                    return new TrackIdentifier(trackGroup, trackIndex);
                }
            }
        }
        return null;
    }

    private static final int findRendererIndex(u_2.a_2 mappedTrackInfo, int trackType) {
        // Returns the first index whose b entry equals trackType, or -1 when there is none; the
        // callers pass 1, 2 or 3.
        int rendererCount = mappedTrackInfo.a;
        for (int i = 0; i < rendererCount; i++) {
            if (mappedTrackInfo.b[i] == trackType) {
                return i;
            }
        }
        return -1;
    }

    public static final AudioTrack getAudioTrack(y_2 mediaPeriodId, SourceStore sourceStore) {
        return getMatchingAudioTrack(mediaPeriodId, sourceStore);
    }

    /**
     * The public entry points each delegate directly to one private override helper.
     */
    public static final void applyAudioTrack(z_2.a_2 builder, u_2.a_2 mappedTrackInfo, TrackGroupIdMapper idMapper, AudioTrack preferredAudioTrack, AudioQuality preferredAudioQuality, AudioTrack selectedAudioTrack) {
        applyAudioOverride(builder, mappedTrackInfo, idMapper, preferredAudioTrack, preferredAudioQuality, selectedAudioTrack);
    }

    public static final void applyVideoQuality(z_2.a_2 builder, u_2.a_2 mappedTrackInfo, VideoQuality selectedVideoQuality) {
        applyVideoOverride(builder, mappedTrackInfo, selectedVideoQuality);
    }

    public static final void applySubtitleTrack(n_2.c_2.a_2 builder, u_2.a_2 mappedTrackInfo, SubtitleTrack selectedSubtitleTrack) {
        applySubtitleOverride(builder, mappedTrackInfo, selectedSubtitleTrack);
    }
}
