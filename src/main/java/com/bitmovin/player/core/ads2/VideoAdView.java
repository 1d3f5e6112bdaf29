/*
 * Owns the on-screen area for ad video: an aspect-ratio layout holding a SurfaceView that the ad
 * player renders into. The constructor gives the player the surface, registers a playback callback
 * plus first-frame and video-size listeners, and then attaches the layout to the given container.
 * A first rendered frame, a seek or a volume change shows the layout, a pause hides it, and size
 * changes update the aspect ratio. Each visibility change is posted to the layout's UI queue and
 * applied later, and release undoes the player registrations.
 */
package com.bitmovin.player.core.ads2;

import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.ads.PlayerWrapper;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import jvminternal.Intrinsics;
import jvminternal.Reflection;

public final class VideoAdView implements AdPlaybackCallbacks {
    /**
     * Fills its parent, centred, with a black background; it is the only view this class adds to a
     * container.
     */
    private final AspectRatioFrameLayout adLayout;
    private final AdPlaybackListener adPlayerListener;
    private final SurfaceView surfaceView;
    private final PlayerWrapper videoAdPlayer;

    public VideoAdView(Context context, PlayerWrapper playerWrapper, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(playerWrapper, "videoAdPlayer");
        this.videoAdPlayer = playerWrapper;
        AspectRatioFrameLayout aspectRatioFrameLayout = new AspectRatioFrameLayout(context, null);
        // -1 and -1 are MATCH_PARENT for width and height, and 17 is Gravity.CENTER.
        aspectRatioFrameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1, 17));
        // 4 is View.INVISIBLE, so the layout stays hidden until a first frame, a seek or a volume
        // change posts a request to show it.
        aspectRatioFrameLayout.setVisibility(4);
        aspectRatioFrameLayout.setBackgroundColor(ViewCompat.MEASURED_STATE_MASK);
        this.adLayout = aspectRatioFrameLayout;
        SurfaceView surfaceView2 = new SurfaceView(context);
        surfaceView2.setVisibility(0);
        // Places the surface above the window's other, non-overlay media surfaces, so the ad video
        // is not drawn behind another video surface.
        surfaceView2.setZOrderMediaOverlay(true);
        this.surfaceView = surfaceView2;
        // Only seek, pause and volume change add behaviour here; the other callbacks keep the
        // interface defaults.
        this.adPlayerListener = new AdPlaybackListener() {
            @Override
            public void onAdBreakStarted() {
                AdPlaybackListener.DefaultImpls.onAdBreakStarted(this);
            }

            @Override
            public void onAdPlaybackProgress(double d) {
                AdPlaybackListener.DefaultImpls.onAdPlaybackProgress(this, d);
            }

            @Override
            public void onAdPositionChanged(double d, double d2) {
                AdPlaybackListener.DefaultImpls.onAdPositionChanged(this, d, d2);
            }

            @Override
            public void onAdQuartile(AdQuartile adQuartile) {
                AdPlaybackListener.DefaultImpls.onAdQuartile(this, adQuartile);
            }

            @Override
            public void onSourceChanged(SourceConfig sourceConfig) {
                AdPlaybackListener.DefaultImpls.onSourceChanged(this, sourceConfig);
            }

            @Override
            public void onAdBreakFinished() {
                AdPlaybackListener.DefaultImpls.onAdBreakFinished(this);
            }

            @Override
            public void onAdSeeked(double d) {
                // Mask 1 makes the helper ignore the false passed here and show the layout.
                postVisibilityWithDefault$default(VideoAdView.this, false, 1, (Object) null);
            }

            @Override
            public void onAdPaused() {
                // Pause is the only callback that hides the layout; it passes false directly.
                forwardVisibility(VideoAdView.this, false);
            }

            @Override
            public void onAdVolumeChanged(double d) {
                postVisibilityWithDefault$default(VideoAdView.this, false, 1, (Object) null);
            }

            @Override
            public void onAdSkipped() {
                AdPlaybackListener.DefaultImpls.onAdSkipped(this);
            }

            @Override
            public void onAdError() {
                AdPlaybackListener.DefaultImpls.onAdError(this);
            }

            @Override
            public void onContentComplete() {
                AdPlaybackListener.DefaultImpls.onContentComplete(this);
            }
        };
        aspectRatioFrameLayout.addView(surfaceView2);
        playerWrapper.setSurface(surfaceView2.getHolder());
        playerWrapper.addVideoAdPlayerCallback(this.adPlayerListener);
        FirstFrameHandler firstFrameHandler = new FirstFrameHandler(this);
        // Both listeners are bound to this instance; release unregisters them through the matching
        // Off handlers.
        playerWrapper.on(Reflection.getOrCreateKotlinClass(PlayerEvent.RenderFirstFrame.class), firstFrameHandler);
        VideoSizeHandler videoSizeHandler = new VideoSizeHandler(this);
        playerWrapper.on(Reflection.getOrCreateKotlinClass(PlayerEvent.VideoSizeChanged.class), videoSizeHandler);
        AdPlaybackCallbacks.DefaultImpls.reparent$default(this, (ViewGroup) null, viewGroup, 1, (Object) null);
    }

    private final void onRenderFirstFrame(PlayerEvent.RenderFirstFrame renderFirstFrame) {
        postVisibilityWithDefault$default(this, false, 1, (Object) null);
    }

    private final void onVideoSizeChanged(PlayerEvent.VideoSizeChanged videoSizeChanged) {
        // The layout sizes its child to keep the aspect ratio reported for the ad video.
        this.adLayout.setAspectRatio(videoSizeChanged.getAspectRatio());
    }

    public static final void forwardRenderFirstFrame(VideoAdView videoAdView, PlayerEvent.RenderFirstFrame renderFirstFrame) {
        videoAdView.onRenderFirstFrame(renderFirstFrame);
    }

    public static final void forwardVideoSizeChanged(VideoAdView videoAdView, PlayerEvent.VideoSizeChanged videoSizeChanged) {
        videoAdView.onVideoSizeChanged(videoSizeChanged);
    }

    public static final void forwardVisibility(VideoAdView videoAdView, boolean z) {
        videoAdView.postVisibility(z);
    }

    // Bit 0 of the mask selects the default: visible.
    public static void postVisibilityWithDefault$default(VideoAdView videoAdView, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = true;
        }
        videoAdView.postVisibility(z);
    }

    private final void postVisibility(boolean z) {
        // View.post defers the change to the UI thread's queue, where posted updates run in order.
        // The kind-0 ViewRefreshRunnable then calls applyVisibilityAsync.
        this.adLayout.post(new ViewRefreshRunnable(z, this));
    }

    private static final void postVisibility$lambda$3(boolean z, VideoAdView videoAdView) {
        Intrinsics.checkNotNullParameter(videoAdView, "this$0");
        // Showing paints the parent black behind the ad, and hiding sets the parent's background
        // to 0 so content beneath shows through. A layout with no parent skips the background
        // change but still toggles its own visibility.
        if (z) {
            ViewParent parent = videoAdView.adLayout.getParent();
            if (parent != null) {
                ViewParentUtils.setBackgroundColor(parent, ViewCompat.MEASURED_STATE_MASK);
            }
            videoAdView.adLayout.setVisibility(0);
        } else {
            ViewParent parent2 = videoAdView.adLayout.getParent();
            if (parent2 != null) {
                ViewParentUtils.setBackgroundColor(parent2, 0);
            }
            videoAdView.adLayout.setVisibility(4);
        }
        // The surface follows the same flag: 0 is VISIBLE and 4 is INVISIBLE.
        videoAdView.surfaceView.setVisibility(z ? 0 : 4);
    }

    public static void applyVisibilityAsync(boolean z, VideoAdView videoAdView) {
        postVisibility$lambda$3(z, videoAdView);
    }

    @Override
    public void reparent(ViewGroup viewGroup, ViewGroup viewGroup2) {
        // Either side may be null: a null old parent skips removal, and a null new parent leaves
        // the layout detached.
        if (viewGroup != null) {
            viewGroup.removeView(this.adLayout);
        }
        if (viewGroup2 != null) {
            viewGroup2.addView(this.adLayout);
        }
    }

    public final void release() {
        // Undoes the callback and both event registrations, then removes the SurfaceView from the
        // layout; the layout itself stays in whatever container holds it.
        this.videoAdPlayer.removeVideoAdPlayerCallback(this.adPlayerListener);
        // A new handler object is passed, built with the same receiver, name and signature as the
        // one that was registered.
        this.videoAdPlayer.off(new FirstFrameOffHandler(this));
        this.videoAdPlayer.off(new VideoSizeOffHandler(this));
        this.adLayout.removeAllViews();
    }
}
