// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.ui.FullscreenUtil; not served): the system UI flags for a
// fullscreen or normal player.
package com.bitmovin.player.ui;

import android.view.View;

public final class FullscreenUtil {
    private FullscreenUtil() {
    }

    public static int getSystemUiVisibilityFlags(boolean fullscreen, boolean useFullscreenLayoutFlags) {
        int flags = useFullscreenLayoutFlags
                ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                : 0;
        if (fullscreen) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        return flags;
    }
}
