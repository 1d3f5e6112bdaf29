// Stand-in for the Bitmovin Player SDK (com.bitmovin.player.api.Player; not served): only the members the app calls.
// Player.create gives a StandInPlayer, whose licence check always refuses (see there).
package com.bitmovin.player.api;

import android.content.Context;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.SourceConfig;

import kotlin.jvm.functions.Function1;

public interface Player {
    Companion Companion = new Companion();

    static Player create(Context context, PlayerConfig config) {
        return Companion.create(context, config);
    }

    static Player create(Context context) {
        return Companion.create(context);
    }

    PlayerConfig getConfig();

    void load(SourceConfig sourceConfig);

    void unload();

    void destroy();

    void play();

    void pause();

    void seek(double time);

    void timeShift(double offset);

    boolean isPlaying();

    boolean isPaused();

    boolean isLive();

    boolean isMuted();

    void mute();

    void unmute();

    double getCurrentTime();

    double getDuration();

    VideoQuality getPlaybackVideoData();

    <E extends Event> void on(Class<E> eventClass, EventListener<? super E> listener);

    void off(EventListener<?> listener);

    void off(Function1<?, ?> action);

    final class Companion {
        public Player create(Context context, PlayerConfig config) {
            return new StandInPlayer(context, config);
        }

        public Player create(Context context) {
            // The key is left null here, whereas the SDK takes the licence key from the app
            // manifest when the config gives none.
            return new StandInPlayer(context, new PlayerConfig(null, new com.bitmovin.player.api.ui.StyleConfig()));
        }
    }
}
