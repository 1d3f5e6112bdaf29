/*
 * Keeps one DeferredMediaPeriod per period uid for a wrapped media source. Each period's prepared,
 * continue-loading and track-selection events are routed to a MediaSourceListener, tagged with the
 * uid where the callback carries one. configurePeriod and createPeriod both go through
 * getOrCreatePeriod, so whichever runs first creates the wrapper and the other reuses it, and
 * releasePeriod drops the entry. When eager opening is enabled and setTimeline first sees periods,
 * the first period is created and starts preparing from 0 before any player request.
 */
package com.bitmovin.player.core.source2;

import gn.Unit;

import java.util.LinkedHashMap;
import java.util.Map;

import jc.Timeline;

import le.Allocator;

import od.MediaPeriod;
import od.MediaSource;

import je.ExoTrackSelection;

import un.Function0;
import un.Function1;

import vn.Intrinsics;
import vn.Lambda;

public final class MediaPeriodManager {

    private final MediaSource mediaSource;
    private final MediaSourceListener mediaSourceListener;
    private final boolean shouldEagerlyOpenFirstPeriod;
    /**
     * Keyed by period uid with at most one wrapper per uid. An entry lives until releasePeriod
     * removes it.
     */
    private final Map<Object, DeferredMediaPeriod> periods;
    private Timeline timeline;

    public MediaPeriodManager(MediaSource mediaSource, MediaSourceListener mediaSourceListener, boolean shouldEagerlyOpenFirstPeriod) {
        Intrinsics.checkNotNullParameter(mediaSource, "mediaSource");
        Intrinsics.checkNotNullParameter(mediaSourceListener, "mediaSourceListener");
        this.mediaSource = mediaSource;
        this.mediaSourceListener = mediaSourceListener;
        this.shouldEagerlyOpenFirstPeriod = shouldEagerlyOpenFirstPeriod;
        periods = new LinkedHashMap<>();
    }

    private final DeferredMediaPeriod createPeriodForIndex(int index) {
        Timeline timeline = this.timeline;
        // On the eager path setTimeline has already stored a non-null timeline, so this guard does
        // not fire there.
        if (timeline == null) {
            throw new IllegalStateException("Can not create a period for index, if no timeline is known".toString());
        }
        Object periodUid = timeline.getUidOfPeriod(index);
        Intrinsics.checkNotNullExpressionValue(periodUid, "timeline.getUidOfPeriod(index)");
        // Index 0 is mapped to its uid, so an eagerly opened period is the same entry that a later
        // player request for that uid finds.
        return getOrCreatePeriod(periodUid);
    }

    private final synchronized DeferredMediaPeriod getOrCreatePeriod(Object periodUid) {
        DeferredMediaPeriod preparedMediaPeriod;
        preparedMediaPeriod = periods.get(periodUid);
        // A miss creates the inner period through the wrapped source, with callbacks bound to
        // periodUid. A hit returns the existing wrapper, even if it is already preparing or
        // prepared.
        if (preparedMediaPeriod == null) {
            preparedMediaPeriod = MediaPeriodUtilsKt.createDeferredPeriod(mediaSource, periodUid, new OnPreparedCallback(periodUid), new OnContinueLoadingCallback(), new OnTracksSelectedCallback(periodUid));
            periods.put(periodUid, preparedMediaPeriod);
        }
        return preparedMediaPeriod;
    }

    public static final MediaSourceListener getMediaSourceListener(MediaPeriodManager manager) {
        return manager.mediaSourceListener;
    }

    // Starts preparing the first period right away when enabled.
    private final synchronized void eagerlyOpenFirstPeriod() {
        if (!shouldEagerlyOpenFirstPeriod) {
            return;
        }
        // Mask 1 forces the start position to 0 regardless of the 0L argument.
        DeferredMediaPeriod.prepareMediaPeriod(createPeriodForIndex(0), 0L, 1, null);
    }

    public final DeferredMediaPeriod createPeriod(MediaSource.MediaPeriodId mediaPeriodId) {
         Intrinsics.checkNotNullParameter(mediaPeriodId, "mediaPeriodId");
         Object uid = mediaPeriodId.periodUid;
         Intrinsics.checkNotNullExpressionValue(uid, "mediaPeriodId.periodUid");
         return getOrCreatePeriod(uid);
    }

    public final void setTimeline(Timeline timeline) {
        Timeline oldTimeline = this.timeline;
        this.timeline = timeline;
        // Fires only on the change from no periods to some, meaning the old timeline was null or
        // empty and the new one is not. Example: going from null to 3 periods opens the first
        // period, from 3 to 4 does not, and from 0 to 1 does.
        if ((oldTimeline == null || oldTimeline.getPeriodCount() == 0) && timeline.getPeriodCount() > 0) {
            eagerlyOpenFirstPeriod();
        }
    }

    public final synchronized void releasePeriod(MediaPeriod mediaPeriod) {
        Intrinsics.checkNotNullParameter(mediaPeriod, "mediaPeriod");
        // The wrapped source is given the unwrapped inner period, since that is the period it
        // created.
        mediaSource.releasePeriod(MediaPeriodUtilsKt.unwrapPeriod(mediaPeriod));
        // A period that is not a DeferredMediaPeriod is still released on the source but leaves
        // the map untouched.
        if (mediaPeriod instanceof DeferredMediaPeriod) {
            Map<Object, DeferredMediaPeriod> map = periods;
            // This key equals the uid the wrapper was stored under, because createDeferredPeriod
            // builds the internal id from that uid.
            Object uid = ((DeferredMediaPeriod) mediaPeriod).getInternalMediaPeriodId().periodUid;
            map.remove(uid);
        }
    }

    public final synchronized void configurePeriod(MediaSource.MediaPeriodId externalMediaPeriodId, Allocator allocator, long positionUs) {
        Intrinsics.checkNotNullParameter(externalMediaPeriodId, "externalMediaPeriodId");
        Intrinsics.checkNotNullParameter(allocator, "allocator");
        Object uid = externalMediaPeriodId.periodUid;
        Intrinsics.checkNotNullExpressionValue(uid, "externalMediaPeriodId.periodUid");
        // Creating the wrapper on a miss lets configure run before the player's createPeriod
        // lookup, which then returns this same wrapper.
        getOrCreatePeriod(uid).configure(externalMediaPeriodId, allocator, positionUs);
    }

    private final class OnContinueLoadingCallback extends Lambda implements Function0 {

        public OnContinueLoadingCallback() {
            super(0);
        }

        /**
         * No uid is carried, so continue-loading requests from every period reach the listener in
         * the same way.
         */
        private final void onContinueLoadingRequested() {
            MediaPeriodManager.getMediaSourceListener(MediaPeriodManager.this).onContinueLoadingRequested();
        }

        @Override
        public Object invoke() {
            onContinueLoadingRequested();
            return Unit.INSTANCE;
        }
    }

    private final class OnPreparedCallback extends Lambda implements Function1 {
        private final Object periodUid;

        public OnPreparedCallback(Object periodUid) {
            super(1);
            this.periodUid = periodUid;
        }

        private final void onPrepared(MediaPeriod mediaPeriod) {
            Intrinsics.checkNotNullParameter(mediaPeriod, "it");
            // The listener gets the inner period rather than the wrapper, because
            // DeferredMediaPeriod passes getMediaPeriod() to this callback.
            MediaPeriodManager.getMediaSourceListener(MediaPeriodManager.this).onPeriodPrepared(periodUid, mediaPeriod);
        }

        @Override
        public Object invoke(Object obj) {
            onPrepared((MediaPeriod) obj);
            return Unit.INSTANCE;
        }
    }

    private final class OnTracksSelectedCallback extends Lambda implements Function1 {
        private final Object periodUid;

        public OnTracksSelectedCallback(Object periodUid) {
            super(1);
            this.periodUid = periodUid;
        }

        private final void onTracksSelected(ExoTrackSelection[] selections) {
            Intrinsics.checkNotNullParameter(selections, "it");
            // The uid comes from this callback's construction, so each period reports its
            // selections under its own uid.
            MediaPeriodManager.getMediaSourceListener(MediaPeriodManager.this).onTracksSelected(periodUid, selections);
        }

        @Override
        public Object invoke(Object obj) {
            onTracksSelected((ExoTrackSelection[]) obj);
            return Unit.INSTANCE;
        }
    }
}
