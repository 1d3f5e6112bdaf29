// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.api.ui.PictureInPictureHandler; not served).
package com.bitmovin.player.api.ui;

public interface PictureInPictureHandler {
    boolean isPictureInPictureAvailable();

    boolean isPictureInPicture();

    void enterPictureInPicture();

    void exitPictureInPicture();
}
