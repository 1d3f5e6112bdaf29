/*
 * A media source that wraps another one and hands all period work to a MediaPeriodManager, while
 * forwarding listener, enable and disable calls directly. prepareSource substitutes its own
 * caller. Each timeline from the wrapped source is first stored in the manager, then reported to
 * the MediaSourceListener, then passed to the player's caller with this wrapper as the source.
 * Periods are configured and looked up by uid in the manager, so a period opened ahead of time is
 * reused. prepareSource must come before releaseSource, which releases through the substituted
 * caller.
 */
package com.bitmovin.player.core.source2;

import android.os.Handler;

import androidx.annotation.Nullable;

import jc.MediaItem;
import jc.Timeline;

import kc.PlayerId;

import le.Allocator;
import le.TransferListener;

import od.MediaPeriod;
import od.MediaSource;
import od.MediaSourceEventListener;

import pc.DrmSessionEventListener;

import vn.Intrinsics;

public final class PeriodManagingMediaSource implements MediaSource {

    private final MediaSource mediaSource;
    private final MediaPeriodManager periodManager;
    private final MediaSourceListener mediaSourceListener;
    /**
     * Set by prepareSource. The wrapped source only knows this caller, so releaseSource must pass
     * it rather than the player's.
     */
    private MediaSource.MediaSourceCaller internalCaller;
    
    public PeriodManagingMediaSource(MediaSource mediaSource, MediaPeriodManager periodManager, MediaSourceListener mediaSourceListener) {
        Intrinsics.checkNotNullParameter(mediaSource, "mediaSource");
        Intrinsics.checkNotNullParameter(periodManager, "periodManager");
        Intrinsics.checkNotNullParameter(mediaSourceListener, "mediaSourceListener");
        this.mediaSource = mediaSource;
        this.periodManager = periodManager;
        this.mediaSourceListener = mediaSourceListener;
    }

    private static final void notifyTimeline(PeriodManagingMediaSource owner, MediaSource.MediaSourceCaller caller, MediaSource source, Timeline timeline) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(caller, "$caller");
        Intrinsics.checkNotNullParameter(source, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(timeline, "timeline");
        // The manager gets the timeline first, so it may already have started the first period
        // before the listener or the caller hear of the timeline.
        owner.periodManager.setTimeline(timeline);
        owner.mediaSourceListener.onTimelineChanged2(owner, timeline);
        // The caller sees this wrapper as the source, not the wrapped one.
        caller.onSourceInfoRefreshed(owner, timeline);
    }

    public DeferredMediaPeriod createPeriod(MediaSource.MediaPeriodId id, Allocator allocator, long startPositionUs) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(allocator, "allocator");
        MediaPeriodManager periodManager = this.periodManager;
        // configurePeriod runs before the lookup, so the returned wrapper already holds the
        // player's id, its allocator, and startPositionUs as a pending seek.
        periodManager.configurePeriod(id, allocator, startPositionUs);
        return periodManager.createPeriod(id);
    }

    public void addDrmEventListener(Handler handler, DrmSessionEventListener eventListener) {
        Intrinsics.checkNotNullParameter(handler, "p0");
        Intrinsics.checkNotNullParameter(eventListener, "p1");
        mediaSource.addDrmEventListener(handler, eventListener);
    }

    public void addEventListener(Handler handler, MediaSourceEventListener eventListener) {
        Intrinsics.checkNotNullParameter(handler, "p0");
        Intrinsics.checkNotNullParameter(eventListener, "p1");
        mediaSource.addEventListener(handler, eventListener);
    }

    public void disable(MediaSource.MediaSourceCaller caller) {
        Intrinsics.checkNotNullParameter(caller, "p0");
        mediaSource.disable(caller);
    }

    public void enable(MediaSource.MediaSourceCaller caller) {
        Intrinsics.checkNotNullParameter(caller, "p0");
        mediaSource.enable(caller);
    }

    @Nullable
    public Timeline getInitialTimeline() {
        // No timeline is offered before preparation, whatever the wrapped source would report.
        return null;
    }

    public MediaItem getMediaItem() {
        return mediaSource.getMediaItem();
    }

    public boolean isSingleWindow() {
        return true;
    }

    public void maybeThrowSourceInfoRefreshError() {
        mediaSource.maybeThrowSourceInfoRefreshError();
    }

    public void prepareSource(MediaSource.MediaSourceCaller caller, TransferListener transferListener, PlayerId playerId) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        // The lambda captures the player's caller, so each refresh is relayed to it.
        internalCaller = (source, timeline) -> notifyTimeline(PeriodManagingMediaSource.this, caller, source, timeline);
        mediaSource.prepareSource(internalCaller, transferListener, playerId);
        // The listener is told as soon as the wrapped source's prepareSource returns, which may be
        // before any timeline has arrived.
        mediaSourceListener.onSourcePrepared(this);
    }

    public void releasePeriod(MediaPeriod mediaPeriod) {
        Intrinsics.checkNotNullParameter(mediaPeriod, "mediaPeriod");
        periodManager.releasePeriod(mediaPeriod);
    }

    public void releaseSource(MediaSource.MediaSourceCaller caller) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        MediaSource mediaSource = this.mediaSource;
        MediaSource.MediaSourceCaller internalCaller = this.internalCaller;
        if (internalCaller != null) {
            // Release goes through the stored internal caller, the one the wrapped source was
            // prepared with, rather than through the caller argument.
            mediaSource.releaseSource(internalCaller);
            mediaSourceListener.onSourceReleased(this);
        } else {
            // Calling releaseSource before prepareSource throws here.
            Intrinsics.throwUninitializedPropertyAccessException("internalCaller");
            throw null;
        }
    }

    public void removeDrmEventListener(DrmSessionEventListener eventListener) {
        Intrinsics.checkNotNullParameter(eventListener, "p0");
        mediaSource.removeDrmEventListener(eventListener);
    }

    public void removeEventListener(MediaSourceEventListener eventListener) {
        Intrinsics.checkNotNullParameter(eventListener, "p0");
        mediaSource.removeEventListener(eventListener);
    }

    @Deprecated
    public void prepareSource(MediaSource.MediaSourceCaller caller, @Nullable TransferListener transferListener) {
        // Forwards with PlayerId.UNSET as the player id.
        prepareSource(caller, transferListener, PlayerId.UNSET);
    }
}
