package com.selrito.conferencenavigator.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.google.android.exoplayer2.Player;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerServiceTest {

    @Test
    public void launchPlaysTheSessionsAudioFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File wav = new File(app.getCacheDir(), "talk.wav");
        writeWav(wav, 8000, 4000);
        String path = Uri.fromFile(wav).toString();

        AudioPlayerService.launch(app, 42L, path, "talk.wav");
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AudioPlayerService.class.getName(), started.getComponent().getClassName());

        ServiceController<AudioPlayerService> controller = Robolectric.buildService(AudioPlayerService.class, started).create();
        AudioPlayerService service = controller.get();
        IBinder binder = service.onBind(started);
        assertEquals(service, ((AudioPlayerService.LocalBinder) binder).getService());
        List<String> requested = new ArrayList<>();
        AudioPlayerService.PlaybackListener listener = new AudioPlayerService.PlaybackListener() {
            @Override public void onPlaybackEnded() { requested.add("ended"); }
            @Override public void onForegroundDenied() { requested.add("denied"); }
            @Override public void onPlaybackRequested(String fileName, String filePath, long sessionId) {
                requested.add(fileName + "|" + filePath + "|" + sessionId);
            }
            @Override public void onServiceConnected(ComponentName name, IBinder service) { }
            @Override public void onServiceDisconnected(ComponentName name) { }
        };
        service.listeners.add(new WeakReference<>(listener));

        controller.startCommand(0, 1);
        assertEquals("talk.wav|" + path + "|42", requested.get(0));

        Player player = service.player;
        long deadline = System.currentTimeMillis() + 20000;
        while (player.getPlaybackState() != Player.STATE_READY && player.getPlaybackState() != Player.STATE_ENDED
                && System.currentTimeMillis() < deadline) {
            // ExoPlayer's playback thread runs on the emulated clock, so time is moved on.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        assertEquals(String.valueOf(player.getPlayerError()), Player.STATE_READY, player.getPlaybackState());
        assertTrue(player.getPlayWhenReady());
        assertEquals(Uri.parse(path), player.getCurrentMediaItem().localConfiguration.uri);
        assertEquals(500L, player.getDuration());
        // The media notification is posted and the service goes to the foreground with it.
        ShadowLooper.idleMainLooper();
        assertEquals(999, shadowOf(service).getLastForegroundNotificationId());

        controller.destroy();
    }

    /** A mono 16-bit PCM WAV of the given length in samples. */
    private static void writeWav(File file, int sampleRate, int samples) throws Exception {
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(sampleRate)
                .putInt(sampleRate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / sampleRate)));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
    }
}
