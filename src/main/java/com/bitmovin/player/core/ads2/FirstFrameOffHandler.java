/*
 * Bound function reference with the same receiver type, method name and signature as
 * FirstFrameHandler. VideoAdView.release passes a new instance of it to the ad player's off() to
 * unregister the first-frame listener. If it is invoked, it forwards the event to the view in the
 * same way as FirstFrameHandler.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.event.PlayerEvent;

import functions.Function1;
import jvminternal.FunctionReference;
import jvminternal.Intrinsics;
import stdlib.Unit;

final class FirstFrameOffHandler extends FunctionReference implements Function1 {
    public FirstFrameOffHandler(Object obj) {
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
