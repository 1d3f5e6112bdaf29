package app.streaming;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.selrito.conferencenavigator.modules.streaming.CustomPlayerView;

/**
 * The player's fullscreen handler, built by PlayerActivity.setupPipAndFullscreen on the activity
 * and the player view. A request posts the system UI flags for the new state on the root view
 * (FullscreenFlagsRunnable) and hides or shows the action bar.
 */
public final class FullscreenHandler implements com.bitmovin.player.api.ui.FullscreenHandler {
    public final Activity activity;
    public final CustomPlayerView playerView;
    public final View rootView;
    public boolean fullscreen;

    public FullscreenHandler(Activity activity, CustomPlayerView playerView) {
        this.activity = activity;
        this.playerView = playerView;
        this.rootView = activity.getWindow().getDecorView();
    }

    private void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        rootView.post(new FullscreenFlagsRunnable(fullscreen, this));
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                if (fullscreen) {
                    actionBar.hide();
                } else {
                    actionBar.show();
                }
            }
        }
    }

    @Override
    public boolean isFullscreen() {
        return fullscreen;
    }

    @Override
    public void onFullscreenRequested() {
        setFullscreen(true);
    }

    @Override
    public void onFullscreenExitRequested() {
        setFullscreen(false);
    }

    @Override
    public void onResume() {
        if (fullscreen) {
            rootView.post(new FullscreenFlagsRunnable(true, this));
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }
}
