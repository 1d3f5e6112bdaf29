// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.PlayerView; not served): a plain view holding the player,
// with only the members the app calls. Fullscreen and picture-in-picture go to the handlers the app sets.
package com.bitmovin.player;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.FrameLayout;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.ui.FullscreenHandler;
import com.bitmovin.player.api.ui.PictureInPictureHandler;

import kotlin.jvm.functions.Function1;

public class PlayerView extends FrameLayout {
    private Player player;
    private FullscreenHandler fullscreenHandler;
    private PictureInPictureHandler pictureInPictureHandler;

    /**
     * This view only holds the player, while the SDK's PlayerView also renders the video and its
     * built-in UI.
     */
    public PlayerView(Context context, Player player) {
        super(context);
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setFullscreenHandler(FullscreenHandler fullscreenHandler) {
        this.fullscreenHandler = fullscreenHandler;
    }

    public void setPictureInPictureHandler(PictureInPictureHandler pictureInPictureHandler) {
        this.pictureInPictureHandler = pictureInPictureHandler;
    }

    public boolean isFullscreen() {
        return fullscreenHandler != null && fullscreenHandler.isFullscreen();
    }

    public void enterFullscreen() {
        if (fullscreenHandler != null) {
            fullscreenHandler.onFullscreenRequested();
        }
    }

    public void exitFullscreen() {
        if (fullscreenHandler != null) {
            fullscreenHandler.onFullscreenExitRequested();
        }
    }

    public void enterPictureInPicture() {
        if (pictureInPictureHandler != null) {
            pictureInPictureHandler.enterPictureInPicture();
        }
    }

    public void exitPictureInPicture() {
        if (pictureInPictureHandler != null) {
            pictureInPictureHandler.exitPictureInPicture();
        }
    }

    /**
     * This method does nothing here, whereas the SDK's view adapts its UI to the
     * picture-in-picture mode change.
     */
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
    }

    public void onStart() {
    }

    public void onResume() {
        if (fullscreenHandler != null) {
            fullscreenHandler.onResume();
        }
    }

    public void onPause() {
        if (fullscreenHandler != null) {
            fullscreenHandler.onPause();
        }
    }

    public void onDestroy() {
        if (fullscreenHandler != null) {
            fullscreenHandler.onDestroy();
        }
    }

    public <E extends Event> void on(Class<E> eventClass, EventListener<? super E> listener) {
        if (player != null) {
            player.on(eventClass, listener);
        }
    }

    public void off(Function1<?, ?> action) {
        if (player != null) {
            player.off(action);
        }
    }
}
