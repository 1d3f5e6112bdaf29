/*
 * Adaptive track selection whose choice can be overridden by an external TrackIndexSelector; the
 * selection is built by the nested factory and gets its selector from
 * BitmovinTrackSelector.selectTracks. updateSelectedTrack lets the base class pick an index first.
 * It then asks the selector, passing a group built from formats plus the previous and new index,
 * and adopts the answer when it lies within 0 to length minus one. The discontinuity,
 * play-when-ready and rebuffer overrides are empty, and chunk cancellation always returns false,
 * so the base reactions to these events are replaced with nothing.
 */
package com.bitmovin.player.core.track;

import androidx.annotation.NonNull;

import java.util.List;

import od.v0_2;

import qd.m_2;
import qd.n_2;

public class QualityAdaptiveTrackSelection extends je.a_2 {

    /**
     * Null until setSelector runs, and it can be set back to null; in either case the base choice
     * stands.
     */
    private TrackIndexSelector selector;

    public QualityAdaptiveTrackSelection(v0_2 trackGroup,
                                         int[] groupTracks,
                                         int trackSelectionReason,
                                         le.e_2 bandwidthMeter,
                                         long minDurationForQualityIncreaseMs,
                                         long maxDurationForQualityDecreaseMs,
                                         long minDurationToRetainafterDiscardMs,
                                         int maxWidthToDiscard,
                                         int maxHeightToDiscard,
                                         float bandwidthFraction,
                                         float bufferedFractionToLiveEdgeForQualityIncrease,
                                         List<je.a_2.a_3> adaptationCheckpoints,
                                         ne.e_2 clock) {
        super(trackGroup, groupTracks, trackSelectionReason, bandwidthMeter,
                minDurationForQualityIncreaseMs, maxDurationForQualityDecreaseMs,
                minDurationToRetainafterDiscardMs, maxWidthToDiscard, maxHeightToDiscard,
                bandwidthFraction, bufferedFractionToLiveEdgeForQualityIncrease,
                adaptationCheckpoints, clock);
    }

    public void setSelector(TrackIndexSelector selector) {
        this.selector = selector;
    }

    @Override
    public void onDiscontinuity() {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady) {
    }

    @Override
    public void onRebuffer() {
    }

    @Override
    public boolean shouldCancelChunkLoad(long playbackPositionUs, qd.e_2 loadingChunk, List queue) {
        // Returning false keeps a chunk that is already loading, even after the selected index
        // changes.
        return false;
    }

    @Override
    public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List<? extends m_2> queue, n_2[] mediaChunkIterators) {
        // Captured before the base update, which can change selectedIndex, so the selector and the
        // reason check see the index from before this call.
        int previouslySelectedIndex = this.selectedIndex;

        super.updateSelectedTrack(playbackPositionUs, bufferedDurationUs, availableDurationUs, queue, mediaChunkIterators);

        if (selector == null) return;

        int index = this.selectedIndex;
        // Example: previous index 2 and base pick 1; with length 4, an answer of 3 sets index 3
        // and reason 10000, while 4 or -1 keeps 1.
        int overrideIndex = selector.selectIndex(new v0_2(formats), previouslySelectedIndex, index);

        // Negative or too-large answers leave both the base index and its reason in place.
        if(overrideIndex < 0 || overrideIndex >= this.length) return;

        this.selectedIndex = overrideIndex;

        // marks the selection as overridden by the selector
        if(previouslySelectedIndex != this.selectedIndex)
            this.reason = 10000;
    }

    /**
     * Passes its own timing, size, bandwidth and clock settings through unchanged, so the created
     * selection uses exactly the values this factory holds.
     */
    public static final class QualityAdaptiveTrackSelectionFactory extends je.a_2.b_2 {

        @NonNull
        @Override
        public je.a_2 createAdaptiveTrackSelection(@NonNull v0_2 group, @NonNull int[] tracks, int type, @NonNull le.e_2 bandwidthMeter, @NonNull List<je.a_2.a_3> adaptationCheckpoints) {
            return new QualityAdaptiveTrackSelection(group, tracks, type, bandwidthMeter,
                    this.minDurationForQualityIncreaseMs,
                    this.maxDurationForQualityDecreaseMs,
                    this.minDurationToRetainAfterDiscardMs,
                    this.maxWidthToDiscard,
                    this.maxHeightToDiscard,
                    this.bandwidthFraction,
                    this.bufferedFractionToLiveEdgeForQualityIncrease,
                    adaptationCheckpoints,
                    this.clock);
        }
    }

    public interface TrackIndexSelector {

        /**
         * Returns the index to use; updateSelectedTrack ignores values outside 0 to length minus
         * one.
         */
        int selectIndex(v0_2 trackGroup, int previousIndex, int currentIndex);

    }
}
