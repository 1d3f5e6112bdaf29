/*
 * Bound function reference that carries the ad player's VideoSizeChanged events to a VideoAdView.
 * The view registers one instance in its constructor. invoke casts the event, forwards it so the
 * ad layout adopts the new aspect ratio, and returns Unit.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.event.PlayerEvent;

import functions.Function1;
import jvminternal.FunctionReference;
import jvminternal.Intrinsics;
import stdlib.Unit;

final class VideoSizeHandler extends FunctionReference implements Function1 {
    public VideoSizeHandler(Object obj) {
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
