// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.api.ui.FullscreenHandler; not served).
package com.bitmovin.player.api.ui;

public interface FullscreenHandler {
    boolean isFullscreen();

    void onFullscreenRequested();

    void onFullscreenExitRequested();

    void onResume();

    void onPause();

    void onDestroy();
}
