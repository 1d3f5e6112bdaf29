/*
 * Bound function reference that carries the ad player's RenderFirstFrame events to a VideoAdView.
 * The view registers one instance in its constructor. invoke casts the event, forwards it to the
 * view's first-frame handler (which posts a request to show the ad layout) and returns Unit.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.event.PlayerEvent;

import functions.Function1;
import jvminternal.FunctionReference;
import jvminternal.Intrinsics;
import stdlib.Unit;

final class FirstFrameHandler extends FunctionReference implements Function1 {
    public FirstFrameHandler(Object obj) {
        super(1, obj, VideoAdView.class, "onAdPlayerRenderFirstFrame", "onAdPlayerRenderFirstFrame(Lcom/bitmovin/player/api/event/PlayerEvent$RenderFirstFrame;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        onRenderFirstFrame((PlayerEvent.RenderFirstFrame) obj);
        return Unit.INSTANCE;
    }

    public final void onRenderFirstFrame(PlayerEvent.RenderFirstFrame renderFirstFrame) {
        Intrinsics.checkNotNullParameter(renderFirstFrame, "p0");
        VideoAdView.forwardRenderFirstFrame((VideoAdView) this.receiver, renderFirstFrame);
    }
}
