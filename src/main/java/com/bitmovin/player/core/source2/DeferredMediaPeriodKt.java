/*
 * A static factory that checks all six arguments for null and passes them unchanged to the
 * DeferredMediaPeriod constructor, which repeats the same checks. MediaPeriodUtilsKt calls it
 * after creating the inner period and its LateInitAllocator.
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

public final class DeferredMediaPeriodKt {

    public static final DeferredMediaPeriod create(MediaPeriod mediaPeriod, LateInitAllocator lateinitAllocator, MediaSource.MediaPeriodId internalMediaPeriodId, Function1<? super MediaPeriod, Unit> onInternallyPrepared, Function0<Unit> onContinueLoadingRequested, Function1<? super ExoTrackSelection[], Unit> onTracksSelectedCallback) {
        Intrinsics.checkNotNullParameter(mediaPeriod, "mediaPeriod");
        Intrinsics.checkNotNullParameter(lateinitAllocator, "lateinitAllocator");
        Intrinsics.checkNotNullParameter(internalMediaPeriodId, "internalMediaPeriodId");
        Intrinsics.checkNotNullParameter(onInternallyPrepared, "onInternallyPrepared");
        Intrinsics.checkNotNullParameter(onContinueLoadingRequested, "onContinueLoadingRequested");
        Intrinsics.checkNotNullParameter(onTracksSelectedCallback, "onTracksSelectedCallback");
        // Pass the same LateInitAllocator the inner period was created with, because configure
        // later sets the real allocator through this reference.
        return new DeferredMediaPeriod(mediaPeriod, lateinitAllocator, internalMediaPeriodId, onInternallyPrepared, onContinueLoadingRequested, onTracksSelectedCallback);
    }
}
