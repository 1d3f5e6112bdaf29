/*
 * Stands between a media period and a consumer that may register only after preparation has begun.
 * Preparation and continue-loading signals that arrive early are recorded as flags and replayed
 * when setCallback is called. Signals that arrive later are forwarded at once. The consumer always
 * receives the wrapped period, whatever source the signal came with.
 */
package com.bitmovin.player.core.source2;

import com.google.android.exoplayer2.source.MediaPeriod;
import com.google.android.exoplayer2.source.SequenceableLoader;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredPreparationCallback implements MediaPeriod.Callback {

    private MediaPeriod.Callback callback;
    private boolean callbackRegistered;
    private boolean continueLoadingRequested;
    private final MediaPeriod mediaPeriod;
    private boolean prepared;

    public DeferredPreparationCallback(MediaPeriod mediaPeriod) {
        super();
        Intrinsics.checkNotNullParameter(mediaPeriod, "mediaPeriod");
        this.mediaPeriod = mediaPeriod;
    }

    /**
     * Replays any recorded signal to the new callback, prepared first and then continue-loading,
     * whatever order they arrived in; calling it again replays them to the next callback.
     */
    public final void setCallback(MediaPeriod.Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
        if (this.prepared) {
            callback.onPrepared(this.mediaPeriod);
        }
        if (this.continueLoadingRequested) {
            callback.onContinueLoadingRequested(this.mediaPeriod);
        }
        // Set only after replay, so from now on new signals are forwarded directly instead of only
        // recorded.
        this.callbackRegistered = true;
    }

    @Override
    public void onContinueLoadingRequested(MediaPeriod source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Recorded even when forwarded, so a callback registered later still learns of it.
        this.continueLoadingRequested = true;
        if (this.callbackRegistered) {
            SequenceableLoader.Callback callback = this.callback;
            if (callback != null) {
                // Forwards the wrapped mediaPeriod, not the source argument, so the consumer sees
                // the period this object was built for.
                callback.onContinueLoadingRequested(this.mediaPeriod);
            }
        }
    }

    @Override
    public void onPrepared(MediaPeriod source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Recorded first so a later setCallback can replay it; once set it is never cleared.
        this.prepared = true;
        if (this.callbackRegistered) {
            MediaPeriod.Callback callback = this.callback;
            if (callback != null) {
                callback.onPrepared(this.mediaPeriod);
            }
        }
    }
}
