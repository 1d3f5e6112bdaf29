/*
 * Helpers that build a DeferredMediaPeriod for a period uid and that unwrap a MediaPeriodWrapper
 * back to the period its source created. The public methods only forward to private
 * implementations.
 */
package com.bitmovin.player.core.source2;

import gn.Unit;

import com.bitmovin.player.core.datasource.LateInitAllocator;

import od.MediaPeriod;
import od.MediaSource;

import je.ExoTrackSelection;

import un.Function0;
import un.Function1;

import vn.Intrinsics;

public final class MediaPeriodUtilsKt {

    public static final DeferredMediaPeriod createDeferredPeriod(MediaSource mediaSource, Object periodUid, Function1 onPrepared, Function0 onContinueLoadingRequested, Function1 onTracksSelected) {
        return MediaPeriodUtilsKt.createDeferredPeriodImpl(mediaSource, periodUid, onPrepared, onContinueLoadingRequested, onTracksSelected);
    }

    public static final MediaPeriod unwrapPeriod(MediaPeriod mediaPeriod) {
        return MediaPeriodUtilsKt.unwrapPeriodImpl(mediaPeriod);
    }
    
    private static final DeferredMediaPeriod createDeferredPeriodImpl(MediaSource mediaSource, Object periodUid, Function1<? super MediaPeriod, Unit> onPrepared, Function0<Unit> onContinueLoadingRequested, Function1<? super ExoTrackSelection[], Unit> onTracksSelected) {
        // This id carries only the uid. The player's own id, with its further fields, reaches the
        // wrapper later through configure.
        MediaSource.MediaPeriodId mediaPeriodId = new MediaSource.MediaPeriodId(periodUid);
        LateInitAllocator lateInitAllocator = new LateInitAllocator();
        // The inner period is created at position 0 with a LateInitAllocator whose backing
        // allocator is set later by configure, together with the real start position.
        MediaPeriod createPeriod = mediaSource.createPeriod(mediaPeriodId, lateInitAllocator, 0L);
        Intrinsics.checkNotNullExpressionValue(createPeriod, "createPeriod(mediaPeriodId, allocator, 0)");
        return DeferredMediaPeriodKt.create(createPeriod, lateInitAllocator, mediaPeriodId, onPrepared, onContinueLoadingRequested, onTracksSelected);
    }

    private static final MediaPeriod unwrapPeriodImpl(MediaPeriod mediaPeriod) {
        // Any other period is returned as it is.
        return mediaPeriod instanceof MediaPeriodWrapper ? ((MediaPeriodWrapper) mediaPeriod).unwrap() : mediaPeriod;
    }
}
