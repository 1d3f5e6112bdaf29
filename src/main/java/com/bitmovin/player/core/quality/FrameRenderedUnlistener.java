package com.bitmovin.player.core.quality;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * Copy of the frame-rendered reference with the same target, built in
 * VideoFrameRateTracker.dispose to remove the listener. Its receiver, owner, method name,
 * signature and flags match those of the reference registered in the constructor.
 */
final class FrameRenderedUnlistener extends AdaptedFunctionReference implements Function0 {
    public FrameRenderedUnlistener(Object receiver) {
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
