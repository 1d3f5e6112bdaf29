/*
 * Wraps a media period so its preparation can start before the player asks for it, and merges the
 * player's later prepare call into whatever state that preparation has reached. A manager first
 * calls configure with the player's period id, allocator and start position. prepareMediaPeriod
 * may start the inner period's prepare at any time, with this object as its callback. When the
 * inner period finishes, onPrepared notifies onInternallyPrepared, hands the event to a
 * DeferredPreparationCallback, applies any pending seek and marks the wrapper prepared.
 */
package com.bitmovin.player.core.source2;

import gn.Unit;

import java.util.Collections;
import java.util.List;

import com.bitmovin.player.core.datasource.LateInitAllocator;

import jc.SeekParameters;

import le.Allocator;

import od.MediaPeriod;
import od.MediaSource;
import od.SampleStream;
import od.TrackGroupArray;

import je.ExoTrackSelection;

import un.Function0;
import un.Function1;

import vn.Intrinsics;

/**
 * `DeferredMediaPeriod` allows decoration of MediaPeriods - especially the ability to defer their preparation into the
 * future.
 */
public final class DeferredMediaPeriod implements MediaPeriod, MediaPeriod.Callback, MediaPeriodWrapper {

    /**
     * The wrapped period. The load, buffer, seek and track calls below are forwarded to it.
     */
    private final MediaPeriod mediaPeriod;
    /**
     * Handed to the inner period when it was created. configure supplies the real allocator later
     * through setAllocator.
     */
    private final LateInitAllocator lateinitAllocator;
    /**
     * The id the inner period was created with. MediaPeriodManager uses its periodUid to find the
     * map entry to remove when releasing.
     */
    private final MediaSource.MediaPeriodId internalMediaPeriodId;
    private final Function1<MediaPeriod, Unit> onInternallyPrepared;
    private final Function0<Unit> onContinueLoadingRequestedCallback;
    private final Function1<ExoTrackSelection[], Unit> onTracksSelectedCallback;
    private final DeferredPreparationCallback deferredPreparationCallback;

    /**
     * isPreparing becomes true once and is never reset here, so the inner period's prepare runs at
     * most once. isPrepared becomes true only after onPrepared has applied any pending seek.
     */
    private boolean isPrepared;
    private boolean isPreparing;
    private MediaSource.MediaPeriodId externalMediaPeriodId;
    /**
     * A start position waiting to be applied once preparation finishes; null when nothing is
     * pending.
     */
    private Long pendingSeekPositionUs;
    
    public DeferredMediaPeriod(MediaPeriod mediaPeriod, LateInitAllocator lateinitAllocator, final MediaSource.MediaPeriodId internalMediaPeriodId, final Function1<? super MediaPeriod, Unit> onInternallyPrepared, Function0<Unit> onContinueLoadingRequestedCallback, Function1<? super ExoTrackSelection[], Unit> onTracksSelectedCallback) {
        Intrinsics.checkNotNullParameter(mediaPeriod, "mediaPeriod");
        Intrinsics.checkNotNullParameter(lateinitAllocator, "lateinitAllocator");
        Intrinsics.checkNotNullParameter(internalMediaPeriodId, "internalMediaPeriodId");
        Intrinsics.checkNotNullParameter(onInternallyPrepared, "onInternallyPrepared");
        Intrinsics.checkNotNullParameter(onContinueLoadingRequestedCallback, "onContinueLoadingRequestedCallback");
        Intrinsics.checkNotNullParameter(onTracksSelectedCallback, "onTracksSelectedCallback");

        this.mediaPeriod = mediaPeriod;
        this.lateinitAllocator = lateinitAllocator;
        this.internalMediaPeriodId = internalMediaPeriodId;
        this.onInternallyPrepared = (Function1<MediaPeriod, Unit>) onInternallyPrepared;
        this.onContinueLoadingRequestedCallback = onContinueLoadingRequestedCallback;
        this.onTracksSelectedCallback = (Function1<ExoTrackSelection[], Unit>) onTracksSelectedCallback;
        deferredPreparationCallback = new DeferredPreparationCallback(this);
    }

    @Override
    public MediaPeriod getMediaPeriod(){
        return mediaPeriod;
    }

    // Default-argument variant: bit 0 of the mask selects a start position of 0.
    public static void prepareMediaPeriod(DeferredMediaPeriod deferredPeriod, long positionUs, int mask, Object unused) {
        // Example: a call with mask 1 and positionUs 7000 prepares from 0, while mask 0 keeps
        // 7000. MediaPeriodManager passes mask 1.
        deferredPeriod.prepareMediaPeriod((mask & 1) != 0 ? 0L : positionUs);
    }
    
    public final void prepareMediaPeriod(long positionUs) {
        synchronized (Boolean.valueOf(isPrepared)) {
            // A second call, made while preparing or after preparation, does nothing, so the
            // position it passes is dropped by this method.
            if (!isPreparing) {
                isPreparing = true;
                // This wrapper is the inner period's callback, so the inner events arrive at its
                // onPrepared and onContinueLoadingRequested.
                getMediaPeriod().prepare(this, positionUs);
            }
        }
    }

    @Override
    public void onContinueLoadingRequested(MediaPeriod source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // The manager's callback runs before the event is forwarded to the
        // DeferredPreparationCallback.
        onContinueLoadingRequestedCallback.invoke();
        deferredPreparationCallback.onContinueLoadingRequested(source);
    }
    
    public final void configure(MediaSource.MediaPeriodId mediaPeriodId, Allocator allocator, long positionUs) {
        Intrinsics.checkNotNullParameter(mediaPeriodId, "mediaPeriodId");
        Intrinsics.checkNotNullParameter(allocator, "allocator");
        // Storing positionUs as a pending seek makes a preparation already under way end at the
        // player's position. Example: eager preparation starts at 0, configure passes 10000000,
        // and onPrepared then calls seekToUs(10000000).
        externalMediaPeriodId = mediaPeriodId;
        lateinitAllocator.setAllocator(allocator);
        pendingSeekPositionUs = Long.valueOf(positionUs);
    }
    
    @Override
    public MediaPeriod unwrap() {
        return MediaPeriodWrapper.ActivePeriodTranslator.unwrap(this);
    }
    
    public final MediaSource.MediaPeriodId getInternalMediaPeriodId() {
        return internalMediaPeriodId;
    }

    public boolean continueLoading(long positionUs) {
        return mediaPeriod.continueLoading(positionUs);
    }

    public void discardBuffer(long positionUs, boolean toKeyframe) {
        mediaPeriod.discardBuffer(positionUs, toKeyframe);
    }

    public long getAdjustedSeekPositionUs(long positionUs, SeekParameters p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        return mediaPeriod.getAdjustedSeekPositionUs(positionUs, p1);
    }

    public long getBufferStartPositionUs() {
        return mediaPeriod.getBufferStartPositionUs();
    }

    public long getBufferedPositionUs() {
        return mediaPeriod.getBufferedPositionUs();
    }

    public long getNextLoadPositionUs() {
        return mediaPeriod.getNextLoadPositionUs();
    }

    @Override
    public List getStreamKeys(List list) {
        // Always empty, even if the wrapped period would report keys.
        return Collections.emptyList();
    }

    public TrackGroupArray getTrackGroups() {
        return mediaPeriod.getTrackGroups();
    }

    public boolean isLoading() {
        return mediaPeriod.isLoading();
    }

    public void maybeThrowPrepareError() {
        mediaPeriod.maybeThrowPrepareError();
    }

    @Override
    public void onPrepared(MediaPeriod sourcePeriod) {
        Intrinsics.checkNotNullParameter(sourcePeriod, "sourcePeriod");
        synchronized (Boolean.valueOf(isPrepared)) {
            // Runs in this order: the manager learns of the inner period first, then the
            // DeferredPreparationCallback, and only then is the pending seek applied.
            onInternallyPrepared.invoke(getMediaPeriod());
            deferredPreparationCallback.onPrepared(sourcePeriod);
            Long pendingSeekPositionUs = this.pendingSeekPositionUs;
            if (pendingSeekPositionUs != null) {
                seekToUs(pendingSeekPositionUs.longValue());
            }
            // Cleared even when it was already null, so a stored seek is applied at most once.
            this.pendingSeekPositionUs = null;
            isPrepared = true;
        }
    }

    public void prepare(MediaPeriod.Callback callback, long positionUs) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        synchronized (Boolean.valueOf(isPrepared)) {
            // There are three cases. If preparation has finished, the seek happens now. If
            // preparation is still running, the seek is deferred to onPrepared. If preparation has
            // not started, it begins from positionUs, so no stored seek is needed.
            if (isPrepared) {
                seekToUs(positionUs);
                pendingSeekPositionUs = null;
            } else if (isPreparing) {
                // Preparation is running; seek once it has finished.
                pendingSeekPositionUs = Long.valueOf(positionUs);
            } else {
                prepareMediaPeriod(positionUs);
                pendingSeekPositionUs = null;
            }
        }
        // The callback is set after the state check in every case, including when preparation had
        // already finished. How it then receives events is decided inside
        // DeferredPreparationCallback.
        deferredPreparationCallback.setCallback(callback);
    }

    public long readDiscontinuity() {
        return mediaPeriod.readDiscontinuity();
    }

    public void reevaluateBuffer(long positionUs) {
        mediaPeriod.reevaluateBuffer(positionUs);
    }

    public long seekToUs(long positionUs) {
        return mediaPeriod.seekToUs(positionUs);
    }

    public long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        Intrinsics.checkNotNullParameter(selections, "selections");
        Intrinsics.checkNotNullParameter(mayRetainStreamFlags, "mayRetainStreamFlags");
        Intrinsics.checkNotNullParameter(streams, "streams");
        Intrinsics.checkNotNullParameter(streamResetFlags, "streamResetFlags");
        // The inner result is returned unchanged. onTracksSelectedCallback is told only after the
        // inner call has returned without throwing.
        long selectTracks = getMediaPeriod().selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
        onTracksSelectedCallback.invoke(selections);
        return selectTracks;
    }
}
