/*
 * Applies fullscreen or normal system UI flags to a FullscreenHandler's root view when run, using
 * the player library's FullscreenUtil to compute them.
 */
package app.streaming;

import com.bitmovin.player.ui.FullscreenUtil;

import kotlin.jvm.internal.Intrinsics;

public final class FullscreenFlagsRunnable implements Runnable {
    public final boolean fullscreen;
    public final FullscreenHandler host;

    public FullscreenFlagsRunnable(boolean fullscreen, FullscreenHandler host) {
        this.fullscreen = fullscreen;
        this.host = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean fullscreen = this.fullscreen;
        FullscreenHandler host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // The second argument is always true here, so only the fullscreen field changes the flags.
        int systemUiVisibilityFlags = FullscreenUtil.getSystemUiVisibilityFlags(fullscreen, true);
        host.rootView.setSystemUiVisibility(systemUiVisibilityFlags);
    }
}
