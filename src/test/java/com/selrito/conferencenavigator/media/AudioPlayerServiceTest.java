package com.selrito.conferencenavigator.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.google.android.exoplayer2.Player;
import com.selrito.conferencenavigator.modules.Screens;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import app.repository.TestBackend;

/**
 * Session audio: a session opened by its "/stream" link, whose recording is out, plays the
 * recording in the audio service: ExoPlayer gets the stream's URL and the media notification shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerServiceTest {

    @Test
    public void aRecordedSessionsStreamLinkPlaysItsAudio() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String baseUrl = TestBackend.start();
        try {
            Screens.openConference(1001L);
            Robolectric.buildActivity(SessionDetailsActivity.class, SessionDetailsActivity.SessionDetailsCompanion.createIntent(
                    app, 504L, 1001L, "NSS30", "/session/504/stream", false, "", 0)).setup().visible();
            // The screen binds the service (to show its player bar) and then launches the recording.
            Intent[] launched = new Intent[1];
            Screens.waitFor(() -> {
                for (Intent i = shadowOf(app).getNextStartedService(); i != null && launched[0] == null; i = shadowOf(app).getNextStartedService()) {
                    if (i.hasExtra("AUDIO_FILE_PATH")) launched[0] = i;
                }
                return launched[0] != null;
            });
            Intent started = launched[0];
            assertEquals(AudioPlayerService.class.getName(), started.getComponent().getClassName());

            ServiceController<AudioPlayerService> controller = Robolectric.buildService(AudioPlayerService.class, started).create();
            Player player = controller.get().player;
            List<Integer> states = new CopyOnWriteArrayList<>();
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    states.add(state);
                }
            });
            controller.startCommand(0, 1);
            assertEquals(Uri.parse(baseUrl + "media/session-audio.wav"), player.getCurrentMediaItem().localConfiguration.uri);
            assertTrue(player.getPlayWhenReady());
            // ExoPlayer's playback thread runs on the emulated clock, so time is moved on.
            for (int i = 0; i < 2000 && !states.contains(Player.STATE_READY); i++) {
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
                Thread.sleep(5);
            }
            assertTrue(states.toString(), states.contains(Player.STATE_READY));
            // The media notification was posted and the service went to the foreground with it.
            assertEquals(999, shadowOf(controller.get()).getLastForegroundNotificationId());
            controller.destroy();
        } finally {
            backend.BackendStub.stop(baseUrl);
        }
    }
}
