package com.selrito.conferencenavigator.modules.streaming;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.selrito.conferencenavigator.datamodels.StreamingURlResponse;
import com.xomodigital.selrito.R;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.repository.BaseRepository;
import app.repository.TestBackend;
import app.util2.PreferencesManager;
import app.util2.RemoteConfigManager2;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    private String baseUrl;

    @After
    public void tearDown() {
        backend.BackendStub.stop(baseUrl);
    }

    @Test
    public void aRefusedStreamEndsInTheErrorDialogOnceTheApiHasNoOtherUrl() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        baseUrl = TestBackend.start();
        PreferencesManager prefs = new PreferencesManager(app, true);
        TestBackend.signIn(new BaseRepository(TestBackend.database(app), prefs, TestBackend.api(prefs), new RemoteConfigManager2()));

        StreamingURlResponse.StreamingUrlInfo stream = new StreamingURlResponse.StreamingUrlInfo(null, "https%3A%2F%2Fcdn.test%2Flive.m3u8", 1);
        // The playback service the screen binds, as Android would hand it over.
        Intent bind = new Intent(app, BackgroundPlaybackService.class).putExtra("STREAMING_URL_RESPONSE", stream);
        BackgroundPlaybackService service = Robolectric.buildService(BackgroundPlaybackService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BackgroundPlaybackService.class), service.onBind(bind));

        // As the session screen opens it (PlayerActivity.createIntent).
        Intent intent = PlayerActivity.intentFactory.createIntent(app, 501L, "Opening Keynote",
                new StreamingURlResponse(List.of(stream)), 1001L, "ABC", true, "");
        Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        // The licence server refuses, the only URL has failed, and the API (the stand-in has no
        // stream for the session) gives no other URL.
        for (int i = 0; i < 30 && org.robolectric.shadows.ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }

        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.common_error), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
