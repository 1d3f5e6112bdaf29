// Stand-in for the Bitmovin Player SDK's player (the SDK's internals are not in the build): plays nothing. Its licence
// check is kept and always refuses, as the SDK does when the licence server denies the key: loading a source posts
// PlayerEvent.Error with PlayerErrorCode.LicenseAuthenticationFailed on the main thread (500 ms later), then the player unloads and
// destroys itself.
package com.bitmovin.player.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.SourceConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

final class StandInPlayer implements Player {
    static final long LICENCE_ANSWER_DELAY_MS = 500L;

    private final PlayerConfig config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Object, Class<?>> listeners = new LinkedHashMap<>();
    private SourceConfig source;
    private boolean destroyed;
    private boolean muted;
    private boolean playing;
    private double currentTime;

    StandInPlayer(Context context, PlayerConfig config) {
        this.config = config;
    }

    /** The licence server stand-in: it always refuses. */
    private static boolean licenceGranted(String key) {
        // The key is ignored here, whereas the SDK checks it with the licence server.
        return false;
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void load(SourceConfig sourceConfig) {
        if (destroyed) {
            return;
        }
        source = sourceConfig;
        if (!licenceGranted(config.getKey())) {
            // The refusal arrives like the licence server's answer, a moment after the load.
            mainHandler.postDelayed(() -> {
                if (destroyed) {
                    return;
                }
                emit(new PlayerEvent.Error(PlayerErrorCode.LicenseAuthenticationFailed,
                        "License authentication failed: the license server denied the player license key."));
                unload();
                destroy();
            }, LICENCE_ANSWER_DELAY_MS);
        }
    }

    @Override
    public void unload() {
        source = null;
        playing = false;
        currentTime = 0.0;
    }

    @Override
    public void destroy() {
        unload();
        destroyed = true;
        listeners.clear();
    }

    @Override
    public void play() {
        // This only sets a flag: no Play, Playing or TimeChanged events follow and the time never
        // advances, unlike in the SDK's player.
        playing = source != null && !destroyed;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void seek(double time) {
        if (source != null) {
            currentTime = time;
        }
    }

    /**
     * The offset is ignored here, whereas the SDK's player shifts playback of a live stream by it.
     */
    @Override
    public void timeShift(double offset) {
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public boolean isPaused() {
        return source != null && !playing;
    }

    @Override
    public boolean isLive() {
        // This is always false here, whereas the SDK answers from the loaded source.
        return false;
    }

    @Override
    public boolean isMuted() {
        return muted;
    }

    @Override
    public void mute() {
        muted = true;
    }

    @Override
    public void unmute() {
        muted = false;
    }

    @Override
    public double getCurrentTime() {
        return currentTime;
    }

    @Override
    public double getDuration() {
        // This is always 0 here, whereas the SDK reports the loaded source's duration.
        return 0.0;
    }

    @Override
    public VideoQuality getPlaybackVideoData() {
        return null;
    }

    @Override
    public <E extends Event> void on(Class<E> eventClass, EventListener<? super E> listener) {
        if (!destroyed) {
            listeners.put(listener, eventClass);
        }
    }

    @Override
    public void off(EventListener<?> listener) {
        listeners.remove(listener);
    }

    @Override
    public void off(Function1<?, ?> action) {
        listeners.remove(action);
    }

    @SuppressWarnings("unchecked")
    private void emit(Event event) {
        List<Map.Entry<Object, Class<?>>> entries = new ArrayList<>(listeners.entrySet());
        for (Map.Entry<Object, Class<?>> entry : entries) {
            if (entry.getValue().isInstance(event)) {
                ((EventListener<Event>) entry.getKey()).onEvent(event);
            }
        }
    }
}
