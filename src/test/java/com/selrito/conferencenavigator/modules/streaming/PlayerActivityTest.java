package com.selrito.conferencenavigator.modules.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.selrito.conferencenavigator.datamodels.StreamingURlResponse;
import com.selrito.conferencenavigator.MainApplication;
import com.selrito.conferencenavigator.modules.Screens;
import com.selrito.conferencenavigator.modules.home.HomeActivity;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsActivity;
import com.selrito.conferencenavigator.modules.agenda.SessionDetailsFragment;
import com.xomodigital.selrito.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.repository.TestBackend;

/**
 * Session video: a session with a live stream running now, or a finished recording, shows its watch
 * button, which opens the player with the session's stream; the player's licence refusal ends in
 * the app's error dialog once the API has no other stream.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String baseUrl;

    @After
    public void tearDown() {
        backend.BackendStub.stop(baseUrl);
    }

    /** The stream the watch button of the session's screen (as the agenda opens it) hands the player, once the button shows [label]. */
    private String watch(long sessionId, String label) throws Exception {
        baseUrl = TestBackend.start();
        Screens.openConference(1001L);
        SessionDetailsActivity screen = Robolectric.buildActivity(SessionDetailsActivity.class, SessionDetailsActivity.SessionDetailsCompanion.createIntent(
                app, sessionId, 1001L, "NSS30", "", false, "ALL_AGENDA_LIST", 0)).setup().visible().get();
        SessionDetailsFragment[] details = new SessionDetailsFragment[1];
        Screens.waitFor(() -> (details[0] = (SessionDetailsFragment) screen.getSupportFragmentManager().findFragmentByTag("SessionDetailsFragment")) != null
                && details[0].binding.fifthButton.getVisibility() == View.VISIBLE && label.contentEquals(details[0].binding.fifthButton.getText()));

        Screens.tap(details[0].binding.fifthButton);
        Screens.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(sessionId, player.getLongExtra("SESSION_ID", -1));
        StreamingURlResponse streams = player.getParcelableExtra("STREAMING_URL_RESPONSE");
        return streams.getResponse().get(0).getStreamingUrl();
    }

    @Test
    public void aLiveSessionsStreamNowOpensThePlayerWithItsStream() throws Exception {
        String stream = watch(503L, "Stream now");
        assertEquals(baseUrl + "media/session-audio.wav", stream);
    }

    @Test
    public void aFinishedSessionsWatchNowOpensThePlayerWithItsRecording() throws Exception {
        String stream = watch(504L, "Watch now");
        assertEquals(baseUrl + "media/session-audio.wav", stream);
    }

    /** The stream the player gets, and the playback service the screen binds for it, as Android would hand it over. */
    private StreamingURlResponse.StreamingUrlInfo handOverPlaybackService() {
        StreamingURlResponse.StreamingUrlInfo stream = new StreamingURlResponse.StreamingUrlInfo(null, "https%3A%2F%2Fcdn.test%2Flive.m3u8", 1);
        Intent bind = new Intent(app, BackgroundPlaybackService.class).putExtra("STREAMING_URL_RESPONSE", stream);
        BackgroundPlaybackService service = Robolectric.buildService(BackgroundPlaybackService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BackgroundPlaybackService.class), service.onBind(bind));
        return stream;
    }

    @Test
    public void aRefusedStreamEndsInTheErrorDialogOnceTheApiHasNoOtherUrl() throws Exception {
        baseUrl = TestBackend.start();
        Screens.openConference(1001L);

        StreamingURlResponse.StreamingUrlInfo stream = handOverPlaybackService();

        // As the session screen opens it (PlayerActivity.createIntent), for a session the
        // stand-in has no stream of.
        Intent intent = PlayerActivity.intentFactory.createIntent(app, 501L, "Opening Keynote",
                new StreamingURlResponse(List.of(stream)), 1001L, "ABC", true, "");
        Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        // The licence server refuses, the only URL has failed, and the API gives no other URL (asked over the network:
        // waited for as long as Screens waits, where a loop of its own gave up after about 20 s).
        Screens.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof AlertDialog);

        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.common_error), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /** In picture-in-picture, the player is left as the app's only screen: it closes itself, then Android ends it. */
    @Test
    public void aPipPlayerLeftAloneClosesWithoutACrash() throws Exception {
        baseUrl = TestBackend.start();
        HomeActivity home = Screens.openConference(1001L);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        StreamingURlResponse.StreamingUrlInfo stream = handOverPlaybackService();
        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, PlayerActivity.intentFactory.createIntent(
                app, 501L, "Opening Keynote", new StreamingURlResponse(List.of(stream)), 1001L, "ABC", true, "")).setup();
        Screens.tap(player.get().findViewById(R.id.playButton));
        // Android shrinks it into its window and tells it so.
        player.get().onPictureInPictureModeChanged(true, new Configuration(player.get().getResources().getConfiguration()));
        player.pause();
        // The screens the launcher path finished are gone on a device (Robolectric keeps them): home and player are left.
        MainApplication.Companion.setActivityCount(2);
        Screens.close(home);
        Screens.waitFor(() -> player.get().isFinishing());
        player.stop().destroy();
        assertTrue(player.get().isDestroyed());
    }

    /** In picture-in-picture, the window's play/pause action plays a paused stream and pauses it again. */
    @Test
    public void thePipPlayPauseActionTogglesPlayback() throws Exception {
        baseUrl = TestBackend.start();
        Screens.openConference(1001L);
        StreamingURlResponse.StreamingUrlInfo stream = handOverPlaybackService();
        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, PlayerActivity.intentFactory.createIntent(
                app, 501L, "Opening Keynote", new StreamingURlResponse(List.of(stream)), 1001L, "ABC", true, "")).setup();
        // The screen gets the loaded player; the clock stands still, so the licence server has not answered yet.
        for (int i = 0; i < 1200 && player.get().customPlayerView.bitmovinPlayerView == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        com.bitmovin.player.api.Player bitmovin = player.get().customPlayerView.bitmovinPlayerView.getPlayer();
        assertTrue(bitmovin.isPaused());
        player.get().onPictureInPictureModeChanged(true, new Configuration(player.get().getResources().getConfiguration()));

        // The user taps the window's play/pause action: Android sends its broadcast.
        app.sendBroadcast(new Intent("com.selrito.conferencenavigator.modules.streaming.PIP_ACTION_PLAY_PAUSE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bitmovin.isPlaying());
        app.sendBroadcast(new Intent("com.selrito.conferencenavigator.modules.streaming.PIP_ACTION_PLAY_PAUSE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bitmovin.isPaused());
    }
}
