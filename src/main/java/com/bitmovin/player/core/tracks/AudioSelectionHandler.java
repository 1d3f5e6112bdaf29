/*
 * Turns a new set of track selections into the store's selected audio for one period.
 * onTrackSelectionChanged takes the first audio selection and maps its track group to an id
 * through the TrackGroupIdMapper. It finds the AudioTrack with that id among the period's
 * available audio, then the matching quality in that track. It dispatches both, with a flag saying
 * whether the quality differs from the preferred one.
 */
package com.bitmovin.player.core.tracks;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.audio2.TrackGroupIdMapper;
import com.bitmovin.player.core.source2.CombinedPeriodId;
import com.bitmovin.player.core.state.PlayerStore4;
import com.bitmovin.player.core.state.SourceAction;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import je.s_2;
import kotlin.jvm.internal.Intrinsics;

public final class AudioSelectionHandler implements TrackSelectionCallback {
    private final String sourceId;
    private final PlayerStore4 store;
    private final TrackGroupIdMapper audioTrackIdStorage;

    public AudioSelectionHandler(String sourceId, PlayerStore4 store, TrackGroupIdMapper audioTrackIdStorage) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(audioTrackIdStorage, "audioTrackIdStorage");
        this.sourceId = sourceId;
        this.store = store;
        this.audioTrackIdStorage = audioTrackIdStorage;
    }

    @Override
    public void onTrackSelectionChanged(s_2[] exoTrackSelections, CombinedPeriodId periodId) {
        AudioQuality audioQuality;
        boolean qualityChanged;
        Object obj;
        Intrinsics.checkNotNullParameter(exoTrackSelections, "exoTrackSelections");
        Intrinsics.checkNotNullParameter(periodId, "periodId");
        int length = exoTrackSelections.length;
        int i = 0;
        // Null slots are skipped and the first element accepted by isAudioSelection wins, so any
        // later audio selection in the array is ignored.
        while (true) {
            if (i >= length) {
                obj = null;
                break;
            }
            s_2 trackSelection = exoTrackSelections[i];
            if (trackSelection != null && AudioSelectionUtils.isAudioSelection(trackSelection)) {
                obj = trackSelection;
                break;
            }
            i++;
        }
        final s_2 audioSelection = (s_2) obj;
        // Without an audio selection nothing is dispatched.
        if (audioSelection == null) {
            return;
        }
        // Available audio is keyed by period, then by AudioTrack, each track mapping to its
        // quality list; a period with no entry ends the call silently.
        Map map = (Map) ((Map) this.store.getSourceStore().getAvailableAudio().getValue()).get(periodId);
        if (map == null) {
            return;
        }
        AudioTrack audioTrack = null;
        String trackGroupId = this.audioTrackIdStorage.getTrackGroupId(audioSelection.getTrackGroup());
        Iterator it = map.keySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // If no track id equals the mapped group id, selectedAudioTrack stays null and the
            // quality lookup below uses a null key.
            if (Intrinsics.areEqual(((AudioTrack) next).getId(), trackGroupId)) {
                audioTrack = (AudioTrack) next;
                break;
            }
        }
        AudioQuality selectedAudioQuality = null;

        AudioTrack selectedAudioTrack = audioTrack;
        List<AudioQuality> list = (List) map.get(selectedAudioTrack);
        if (list != null) {
            Iterator<AudioQuality> iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    audioQuality = null;
                    break;
                }
                audioQuality = iterator.next();
                // Matches on the h field of the selection's selected format; with no match
                // audioQuality ends as null.
                if (Intrinsics.areEqual(audioQuality.getId(), audioSelection.getSelectedFormat().h)) {
                    break;
                }
            }
            selectedAudioQuality = audioQuality;
        }
        // For example, preferred quality q1 and matched q2 give true, while matching q1 gives
        // false; a null track or quality is still dispatched.
        if (!Intrinsics.areEqual(this.store.getSourceStore().getPreferredAudioQuality().getValue(), selectedAudioQuality)) {
            qualityChanged = true;
        } else {
            qualityChanged = false;
        }
        this.store.dispatch(new SourceAction.UpdateSelectedAudio(this.sourceId, periodId, selectedAudioTrack, selectedAudioQuality, qualityChanged));
    }
}
