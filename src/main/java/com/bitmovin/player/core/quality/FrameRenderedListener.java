package com.bitmovin.player.core.quality;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * Zero-argument adapter registered with the ExoPlayer wrapper for rendered frames. invoke forwards
 * through notifyFrameRendered to the receiver tracker, discards the boolean result and returns
 * Unit.
 */
final class FrameRenderedListener extends AdaptedFunctionReference implements Function0 {
    public FrameRenderedListener(Object receiver) {
        super(0, receiver, VideoFrameRateTracker.class, "onFrameRendered", "onFrameRendered()Z", 8);
    }

    @Override
    public Object invoke() {
        onFrameRendered();
        return Unit.INSTANCE;
    }

    public final void onFrameRendered() {
        VideoFrameRateTracker.notifyFrameRendered((VideoFrameRateTracker) this.receiver);
    }
}
