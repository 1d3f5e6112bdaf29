package com.selrito.conferencenavigator.modules.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.ui.StyleConfig;
import com.xomodigital.selrito.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.VideoPlayerControlsBinding;

@RunWith(RobolectricTestRunner.class)
public class CustomPlayerViewTest {

    @Test
    public void theRefusedLicenceReachesTheScreensErrorHandler() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> errors = new ArrayList<>();
        CustomPlayerView view = viewReportingErrorsTo(app, errors);
        // As the playback service builds it: the player with the app's key, then the stream is loaded.
        Player player = Player.create(app, new PlayerConfig("YOUR_BITMOVIN_LICENSE_KEY", new StyleConfig()));
        view.setupPlayer(app, player, false, 0.0);
        player.load(SourceConfig.Companion.fromUrl("https://cdn.test/live.m3u8"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        // The licence server refuses, the player reports PlayerEvent.Error with the licence code (1003),
        // and the view hands it to the screen's error handler.
        assertEquals(1, errors.size());
        assertTrue(errors.get(0), errors.get(0).startsWith("1003 License authentication failed"));
    }

    @Test
    public void aReattachedPlayerHandsEachEventToTheScreenOnce() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> errors = new ArrayList<>();
        CustomPlayerView view = viewReportingErrorsTo(app, errors);
        Player player = Player.create(app, new PlayerConfig("YOUR_BITMOVIN_LICENSE_KEY", new StyleConfig()));
        view.setupPlayer(app, player, false, 0.0);
        // As the screen does when the playback service hands the player over again: set up with the reattach flag.
        view.setupPlayer(app, player, true, 0.0);
        player.load(SourceConfig.Companion.fromUrl("https://cdn.test/live.m3u8"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        // The listeners of the first setup were removed, so the licence refusal reaches the screen once.
        assertEquals(errors.toString(), 1, errors.size());
    }

    /** The player view with its controls, handing the errors it reports to [errors], as the screen's handler gets them. */
    private static CustomPlayerView viewReportingErrorsTo(Application app, List<String> errors) {
        app.setTheme(R.style.AppTheme);
        CustomPlayerView view = new CustomPlayerView(app, null);
        view.binding = new VideoPlayerControlsBinding(null, LayoutInflater.from(app).inflate(R.layout.player_ui, view, false));
        view.customPlayerListener = new CustomPlayerView.CustomPlayerListener() {
            @Override public void onError(String message, int code) { errors.add(code + " " + message); }
            @Override public void callStreamingMetrics() { }
            @Override public void onPlayerReady() { }
            @Override public void onPlaybackStarted() { }
            @Override public void onPlaybackPaused() { }
        };
        return view;
    }
}
