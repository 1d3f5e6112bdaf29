/*
 * Finds the quality list for a playback period in the source store. Both lookups take the first
 * CombinedPeriodId key that matches the given PeriodUid. Audio then narrows to the track currently
 * selected in that period, while video reads the period's list directly. A miss at any step gives
 * null, apart from the video fallback.
 */
package com.bitmovin.player.core.tracks;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.audio.AudioSelection;
import com.bitmovin.player.core.source2.CombinedPeriodId;
import com.bitmovin.player.core.source2.CombinedPeriodIdKt;
import com.bitmovin.player.core.source2.PeriodUid;
import com.bitmovin.player.core.state.SourceStore;

import gn.n_2;
import hn.j0_2;
import hn.v_2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class QualityLookup {
    private static final List<AudioQuality> findAudioQualities(SourceStore sourceStore, PeriodUid periodUid) {
        Object obj;
        List<AudioQuality> list;
        // Takes the first key accepted by CombinedPeriodIdKt.matches, in the map's own iteration
        // order.
        Iterator it = ((Map) sourceStore.getAvailableAudio().getValue()).keySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (CombinedPeriodIdKt.matches((CombinedPeriodId) obj, periodUid)) {
                break;
            }
        }
        CombinedPeriodId combinedPeriodId = (CombinedPeriodId) obj;
        if (combinedPeriodId != null) {
            // Audio qualities belong to a track, so a period with tracks but no selected one still
            // yields null.
            AudioSelection audioSelection = (AudioSelection) ((Map) sourceStore.getSelectedAudio().getValue()).get(combinedPeriodId);
            if (audioSelection != null) {
                Map map = (Map) ((Map) sourceStore.getAvailableAudio().getValue()).get(combinedPeriodId);
                if (map != null) {
                    // For example, period P selecting track T with qualities [q1, q2] gives [q1,
                    // q2]; if T is not among P's tracks the result is null.
                    list = (List) map.get(audioSelection.getTrack());
                } else {
                    list = null;
                }
                return list;
            }
            return null;
        }
        return null;
    }

    private static final List<VideoQuality> findVideoQualities(SourceStore sourceStore, PeriodUid periodUid) {
        Object obj;
        Iterator it = ((Map) sourceStore.getAvailableVideoQualities().getValue()).keySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (CombinedPeriodIdKt.matches((CombinedPeriodId) obj, periodUid)) {
                break;
            }
        }
        CombinedPeriodId combinedPeriodId = (CombinedPeriodId) obj;
        Map val = (Map) sourceStore.getAvailableVideoQualities().getValue();
        if (combinedPeriodId == null) {
            // Without a matching period, fall back to the qualities of the first period
            n_2 firstEntry = (n_2) v_2.a0(j0_2.x(val));
            if (firstEntry != null) {
                return (List) firstEntry.i;
            }
            return null;
        }
        // The key came from this same map's key set, so this reads that period's list directly.
        return (List) val.get(combinedPeriodId);
    }

    /**
     * Entry point used by DownloadQualityListener for the audio download quality.
     */
    public static final List getAudioQualities(SourceStore sourceStore, PeriodUid periodUid) {
        return findAudioQualities(sourceStore, periodUid);
    }

    public static final List getVideoQualities(SourceStore sourceStore, PeriodUid periodUid) {
        return findVideoQualities(sourceStore, periodUid);
    }
}
