/*
 * Bound function reference with the same receiver type, method name and signature as
 * VideoSizeHandler. VideoAdView.release hands a new instance of it to the ad player's off() to
 * drop the size listener. If it is invoked, it updates the view's aspect ratio in the same way.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.event.PlayerEvent;

import functions.Function1;
import jvminternal.FunctionReference;
import jvminternal.Intrinsics;
import stdlib.Unit;

final class VideoSizeOffHandler extends FunctionReference implements Function1 {
    public VideoSizeOffHandler(Object obj) {
        super(1, obj, VideoAdView.class, "onAdPlayerVideoSizeChanged", "onAdPlayerVideoSizeChanged(Lcom/bitmovin/player/api/event/PlayerEvent$VideoSizeChanged;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        onVideoSizeChanged((PlayerEvent.VideoSizeChanged) obj);
        return Unit.INSTANCE;
    }

    public final void onVideoSizeChanged(PlayerEvent.VideoSizeChanged videoSizeChanged) {
        Intrinsics.checkNotNullParameter(videoSizeChanged, "p0");
        VideoAdView.forwardVideoSizeChanged((VideoAdView) this.receiver, videoSizeChanged);
    }
}
