/*
 * Wraps a Player, forwarding every Player interface method to it, and turns the player's own
 * events into calls on a set of AdPlaybackListener objects. The constructor subscribes seven
 * function objects to the wrapped player's events. Each function object calls back into a private
 * handler through a public static bridge, and that handler loops over the current listener set.
 * Time-changed events go to a QuartileEventListener instead; it is built with property objects
 * that read the listener set, current time and duration from this wrapper. The isFirstPlay flag is
 * shared by onPlay and loadUrl.
 */
package com.bitmovin.player.core.ads;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.playlist.PlaylistApi;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.ads2.AdPlaybackListener;

import gn.e0_2;

import hn.m0_2;
import hn.z_2;

import java.util.List;
import java.util.Set;

import un.l_2;

import vn.c0_2;
import vn.k_2;

public final class PlayerWrapper implements Player {

    /**
     * The wrapped player; all Player methods below forward to it, and every event subscription,
     * including the constructor's own, is made on it.
     */
    private final Player player;

    /**
     * Listeners called by the event handlers; starts as z_2.h and is only ever reassigned here, by
     * add, remove and the static setter, never changed in place by this class.
     */
    private Set<? extends AdPlaybackListener> videoAdPlayerCallbacks;
    /**
     * Receives every TimeChanged event; it gets property objects bound to this wrapper rather than
     * fixed values.
     */
    private final QuartileEventListener adPlayer;
    /**
     * True until onPlay has run once; loadUrl sets it back to true. It decides which listener
     * method onPlay calls.
     */
    private boolean isFirstPlay;

    public PlayerWrapper(Player player) {
        k_2.f(player, "player");
        // Must be assigned before the on calls below, because on forwards to this.player; the
        // final field would otherwise still be null there and the calls would fail.
        this.player = player;
        this.videoAdPlayerCallbacks = z_2.h;
        // Each property object's get reads this wrapper's field or getter at the moment it is
        // called, not a value captured during construction.
        QuartileEventListener quartileEventListener = new QuartileEventListener(new VideoAdPlayerCallbacksProperty(this), new CurrentTimeProperty(this), new DurationProperty(this));
        this.adPlayer = quartileEventListener;
        this.isFirstPlay = true;
        // Each registration pairs an event class with a function object bound to this wrapper
        // whose invoke reaches the matching private handler; these function objects are not kept
        // in fields.
        OnErrorFunction onErrorFunction = new OnErrorFunction(this);
        on(c0_2.a(PlayerEvent.Error.class), onErrorFunction);
        OnPausedFunction onPausedFunction = new OnPausedFunction(this);
        on(c0_2.a(PlayerEvent.Paused.class), onPausedFunction);
        OnPlayFunction onPlayFunction = new OnPlayFunction(this);
        on(c0_2.a(PlayerEvent.Play.class), onPlayFunction);
        OnPlayingFunction onPlayingFunction = new OnPlayingFunction(this);
        on(c0_2.a(PlayerEvent.Playing.class), onPlayingFunction);
        OnPlaybackFinishedFunction onPlaybackFinishedFunction = new OnPlaybackFinishedFunction(this);
        on(c0_2.a(PlayerEvent.PlaybackFinished.class), onPlaybackFinishedFunction);
        OnSourceLoadedFunction onSourceLoadedFunction = new OnSourceLoadedFunction(this);
        // Loaded is a SourceEvent rather than a PlayerEvent, but it is subscribed on the wrapped
        // player in the same way.
        on(c0_2.a(SourceEvent.Loaded.class), onSourceLoadedFunction);
        OnTimeChangedFunction onTimeChangedFunction = new OnTimeChangedFunction(this);
        on(c0_2.a(PlayerEvent.TimeChanged.class), onTimeChangedFunction);
    }

    /**
     * Player errors reach the listeners through notifyAdPlayerError, which calls onAdBreakFinished
     * on each listener.
     */
    private final void onError(PlayerEvent.Error error) {
        notifyAdPlayerError();
    }

    /**
     * Reports the pause event's time to each listener through onAdPlaybackProgress; when the set
     * is empty, nothing happens.
     */
    private final void onPaused(PlayerEvent.Paused paused) {
        for (AdPlaybackListener videoAdPlayerCallback : this.videoAdPlayerCallbacks) {
            videoAdPlayerCallback.onAdPlaybackProgress(paused.getTime());
        }
    }

    /**
     * The first Play since construction or the last loadUrl calls onAdBreakStarted on each
     * listener; later Play events pass the event time to onAdVolumeChanged. Example: loadUrl, then
     * Play, Pause, Play at t gives onAdBreakStarted, then onAdPlaybackProgress, then
     * onAdVolumeChanged(t).
     */
    private final void onPlay(PlayerEvent.Play play) {
        for (AdPlaybackListener videoAdPlayerCallback : this.videoAdPlayerCallbacks) {
            if (this.isFirstPlay) {
                videoAdPlayerCallback.onAdBreakStarted();
            } else {
                videoAdPlayerCallback.onAdVolumeChanged(play.getTime());
            }
        }
        // Cleared after the loop rather than inside it, so every listener sees the same flag value
        // within one event. It is also cleared when the set is empty, so a listener added
        // afterwards never receives the start call for that source.
        this.isFirstPlay = false;
    }

    /**
     * When playback finishes, each listener receives onAdError.
     */
    private final void onPlaybackFinished(PlayerEvent.PlaybackFinished playbackFinished) {
        for (AdPlaybackListener videoAdPlayerCallback : this.videoAdPlayerCallbacks) {
            videoAdPlayerCallback.onAdError();
        }
    }

    /**
     * Each Playing event passes its time to onAdSeeked on every listener.
     */
    private final void onPlaying(PlayerEvent.Playing playing) {
        for (AdPlaybackListener videoAdPlayerCallback : this.videoAdPlayerCallbacks) {
            videoAdPlayerCallback.onAdSeeked(playing.getTime());
        }
    }

    /**
     * Unlike the other handlers, this one does not loop over the listener set itself; it passes
     * the raw event on to adPlayer.
     */
    private final void onTimeChanged(PlayerEvent.TimeChanged timeChanged) {
        this.adPlayer.onEvent(timeChanged);
    }

    /**
     * Each source Loaded event calls onAdSkipped on every listener.
     */
    private final void onSourceLoaded(SourceEvent.Loaded loaded) {
        for (AdPlaybackListener videoAdPlayerCallback : this.videoAdPlayerCallbacks) {
            videoAdPlayerCallback.onAdSkipped();
        }
    }

    // Accessors used by the function and property reference classes.
    public static final Set getVideoAdPlayerCallbacks(PlayerWrapper wrapper) {
        return wrapper.videoAdPlayerCallbacks;
    }

    /**
     * Takes a raw Set, so element types are not checked here; a non-listener element only fails
     * with ClassCastException when a handler loop reaches it.
     */
    public static final void setVideoAdPlayerCallbacks(PlayerWrapper wrapper, Set callbacks) {
        wrapper.videoAdPlayerCallbacks = callbacks;
    }

    /**
     * Each bridge only calls the private handler of the given wrapper, which lets the function
     * objects reach handlers they could not call directly.
     */
    public static final void onError(PlayerWrapper wrapper, PlayerEvent.Error error) {
        wrapper.onError(error);
    }

    public static final void onPaused(PlayerWrapper wrapper, PlayerEvent.Paused paused) {
        wrapper.onPaused(paused);
    }

    public static final void onPlay(PlayerWrapper wrapper, PlayerEvent.Play play) {
        wrapper.onPlay(play);
    }

    public static final void onPlaybackFinished(PlayerWrapper wrapper, PlayerEvent.PlaybackFinished playbackFinished) {
        wrapper.onPlaybackFinished(playbackFinished);
    }

    public static final void onPlaying(PlayerWrapper wrapper, PlayerEvent.Playing playing) {
        wrapper.onPlaying(playing);
    }

    public static final void onTimeChanged(PlayerWrapper wrapper, PlayerEvent.TimeChanged timeChanged) {
        wrapper.onTimeChanged(timeChanged);
    }

    public static final void onSourceLoaded(PlayerWrapper wrapper, SourceEvent.Loaded loaded) {
        wrapper.onSourceLoaded(loaded);
    }

    /**
     * Called only from onError in this class; it calls onAdBreakFinished on each listener.
     */
    private final void notifyAdPlayerError() {
        for (AdPlaybackListener videoAdPlayerCallback : this.videoAdPlayerCallbacks) {
            videoAdPlayerCallback.onAdBreakFinished();
        }
    }

    /**
     * Reassigns the field to the result of m0_2.J applied to the old set and the new listener;
     * handlers pick up the new set from the next event, because each loop reads the field when it
     * starts.
     */
    public final void addVideoAdPlayerCallback(AdPlaybackListener videoAdPlayerCallback) {
        k_2.f(videoAdPlayerCallback, "videoAdPlayerCallback");
        this.videoAdPlayerCallbacks = m0_2.J(this.videoAdPlayerCallbacks, videoAdPlayerCallback);
    }

    /**
     * Tries SourceConfig.fromUrl first and falls back to a progressive source for the same URL.
     * Listeners receive onSourceChanged before the load, and isFirstPlay is reset afterwards.
     */
    public final void loadUrl(String url) {
        k_2.f(url, "url");
        SourceConfig sourceConfig;
        try {
            sourceConfig = SourceConfig.Companion.fromUrl(url);
        } catch (IllegalArgumentException unused) {
            // Only IllegalArgumentException is caught; any other exception from fromUrl leaves
            // this method before any listener is notified or anything is loaded.
            sourceConfig = new SourceConfig(url, SourceType.Progressive);
        }
        for (AdPlaybackListener videoAdPlayerCallback : this.videoAdPlayerCallbacks) {
            videoAdPlayerCallback.onSourceChanged(sourceConfig);
        }
        // Goes through this class's own load(SourceConfig), which checks the argument and forwards
        // it to the wrapped player.
        load(sourceConfig);
        // Reset after the load, so the next Play handled by onPlay calls onAdBreakStarted again
        // instead of onAdVolumeChanged.
        this.isFirstPlay = true;
    }

    public final void removeVideoAdPlayerCallback(AdPlaybackListener videoAdPlayerCallback) {
        k_2.f(videoAdPlayerCallback, "videoAdPlayerCallback");
        // Reassigns the field to the result of m0_2.H applied to the old set and the listener; a
        // loop already running keeps iterating the set it started with.
        this.videoAdPlayerCallbacks = m0_2.H(this.videoAdPlayerCallbacks, videoAdPlayerCallback);
    }

    /**
     * Player methods from here down forward straight to the wrapped player and read or write none
     * of the wrapper's own fields.
     */
    @Override
    public void castStop() {
        this.player.castStop();
    }

    @Override
    public void castVideo() {
        this.player.castVideo();
    }

    /**
     * Only forwards the call; the listener set and the subscriptions made in the constructor are
     * left untouched here.
     */
    @Override
    public void destroy() {
        this.player.destroy();
    }

    @Override
    public AudioTrack getAudio() {
        return this.player.getAudio();
    }

    @Override
    public AudioQuality getAudioQuality() {
        return this.player.getAudioQuality();
    }

    @Override
    public List<AudioTrack> getAvailableAudio() {
        return this.player.getAvailableAudio();
    }

    @Override
    public List<AudioQuality> getAvailableAudioQualities() {
        return this.player.getAvailableAudioQualities();
    }

    @Override
    public List<SubtitleTrack> getAvailableSubtitles() {
        return this.player.getAvailableSubtitles();
    }

    @Override
    public List<VideoQuality> getAvailableVideoQualities() {
        return this.player.getAvailableVideoQualities();
    }

    @Override
    public BufferApi getBuffer() {
        return this.player.getBuffer();
    }

    @Override
    public PlayerConfig getConfig() {
        return this.player.getConfig();
    }

    /**
     * Also read through CurrentTimeProperty by the quartile listener.
     */
    @Override
    public double getCurrentTime() {
        return this.player.getCurrentTime();
    }

    @Override
    public float getCurrentVideoFrameRate() {
        return this.player.getCurrentVideoFrameRate();
    }

    @Override
    public int getDroppedVideoFrames() {
        return this.player.getDroppedVideoFrames();
    }

    /**
     * Also read through DurationProperty by the quartile listener.
     */
    @Override
    public double getDuration() {
        return this.player.getDuration();
    }

    @Override
    public LowLatencyApi getLowLatency() {
        return this.player.getLowLatency();
    }

    @Override
    public double getMaxTimeShift() {
        return this.player.getMaxTimeShift();
    }

    @Override
    public AudioQuality getPlaybackAudioData() {
        return this.player.getPlaybackAudioData();
    }

    @Override
    public float getPlaybackSpeed() {
        return this.player.getPlaybackSpeed();
    }

    @Override
    public double getPlaybackTimeOffsetToAbsoluteTime() {
        return this.player.getPlaybackTimeOffsetToAbsoluteTime();
    }

    @Override
    public double getPlaybackTimeOffsetToRelativeTime() {
        return this.player.getPlaybackTimeOffsetToRelativeTime();
    }

    @Override
    public VideoQuality getPlaybackVideoData() {
        return this.player.getPlaybackVideoData();
    }

    @Override
    public PlaylistApi getPlaylist() {
        return this.player.getPlaylist();
    }

    @Override
    public Source getSource() {
        return this.player.getSource();
    }

    @Override
    public SubtitleTrack getSubtitle() {
        return this.player.getSubtitle();
    }

    @Override
    public Thumbnail getThumbnail(double d) {
        return this.player.getThumbnail(d);
    }

    @Override
    public double getTimeShift() {
        return this.player.getTimeShift();
    }

    @Override
    public VideoQuality getVideoQuality() {
        return this.player.getVideoQuality();
    }

    @Override
    public int getVolume() {
        return this.player.getVolume();
    }

    @Override
    public VrApi getVr() {
        return this.player.getVr();
    }

    /**
     * Public trigger that no player event calls here; it sends onContentComplete to every listener
     * in the current set.
     */
    public final void notifyContentComplete() {
        for (AdPlaybackListener videoAdPlayerCallback : this.videoAdPlayerCallbacks) {
            videoAdPlayerCallback.onContentComplete();
        }
    }

    /**
     * Public trigger that nothing in this class calls; it calls onAdPaused on every listener in
     * the current set.
     */
    public final void notifyAdPlayerPlaybackFinished() {
        for (AdPlaybackListener videoAdPlayerCallback : this.videoAdPlayerCallbacks) {
            videoAdPlayerCallback.onAdPaused();
        }
    }

    /**
     * Reflects only the wrapped player's state; the wrapper's listener set has no effect on it.
     */
    @Override
    public boolean isAd() {
        return this.player.isAd();
    }

    @Override
    public boolean isCastAvailable() {
        return this.player.isCastAvailable();
    }

    @Override
    public boolean isCasting() {
        return this.player.isCasting();
    }

    @Override
    public boolean isLive() {
        return this.player.isLive();
    }

    @Override
    public boolean isMuted() {
        return this.player.isMuted();
    }

    @Override
    public boolean isPaused() {
        return this.player.isPaused();
    }

    @Override
    public boolean isPlaying() {
        return this.player.isPlaying();
    }

    @Override
    public boolean isStalled() {
        return this.player.isStalled();
    }

    /**
     * Unlike loadUrl, the load overloads neither notify listeners nor reset isFirstPlay.
     */
    @Override
    public void load(PlaylistConfig playlistConfig) {
        k_2.f(playlistConfig, "playlistConfig");
        this.player.load(playlistConfig);
    }

    @Override
    public void load(Source source) {
        k_2.f(source, "source");
        this.player.load(source);
    }

    @Override
    public void load(SourceConfig sourceConfig) {
        k_2.f(sourceConfig, "sourceConfig");
        this.player.load(sourceConfig);
    }

    @Override
    public void mute() {
        this.player.mute();
    }

    /**
     * Registrations made through the wrapper land on the wrapped player beside the constructor's
     * own seven subscriptions.
     */
    @Override
    public <E extends Event> void next(bo.d_2<E> eventClass, l_2<? super E, e0_2> action) {
        k_2.f(eventClass, "eventClass");
        k_2.f(action, "action");
        this.player.next(eventClass, action);
    }

    @Override
    public <E extends Event> void off(bo.d_2<E> eventClass, l_2<? super E, e0_2> action) {
        k_2.f(eventClass, "eventClass");
        k_2.f(action, "action");
        this.player.off(eventClass, action);
    }

    @Override
    public <E extends Event> void off(EventListener<? super E> eventListener) {
        k_2.f(eventListener, "eventListener");
        this.player.off(eventListener);
    }

    @Override
    public <E extends Event> void off(l_2<? super E, e0_2> action) {
        k_2.f(action, "action");
        this.player.off(action);
    }

    /**
     * Used by the constructor for its subscriptions, so it depends on this.player having been
     * assigned first.
     */
    @Override
    public <E extends Event> void on(bo.d_2<E> eventClass, l_2<? super E, e0_2> action) {
        k_2.f(eventClass, "eventClass");
        k_2.f(action, "action");
        this.player.on(eventClass, action);
    }

    @Override
    public void onPause() {
        this.player.onPause();
    }

    @Override
    public void onResume() {
        this.player.onResume();
    }

    @Override
    public void onStart() {
        this.player.onStart();
    }

    @Override
    public void onStop() {
        this.player.onStop();
    }

    @Override
    public void pause() {
        this.player.pause();
    }

    @Override
    public void play() {
        this.player.play();
    }

    @Override
    public void preload() {
        this.player.preload();
    }

    @Override
    public void removeSubtitle(String trackId) {
        k_2.f(trackId, "trackId");
        this.player.removeSubtitle(trackId);
    }

    @Override
    public void scheduleAd(AdItem adItem) {
        k_2.f(adItem, "adItem");
        this.player.scheduleAd(adItem);
    }

    @Override
    public void seek(double d) {
        this.player.seek(d);
    }

    @Override
    public void setAdViewGroup(ViewGroup viewGroup) {
        this.player.setAdViewGroup(viewGroup);
    }

    @Override
    public void setAudio(String trackId) {
        k_2.f(trackId, "trackId");
        this.player.setAudio(trackId);
    }

    @Override
    public void setAudioQuality(String qualityId) {
        k_2.f(qualityId, "qualityId");
        this.player.setAudioQuality(qualityId);
    }

    @Override
    public void setMaxSelectableVideoBitrate(int i) {
        this.player.setMaxSelectableVideoBitrate(i);
    }

    @Override
    public void setPlaybackSpeed(float f) {
        this.player.setPlaybackSpeed(f);
    }

    @Override
    public void setSubtitle(String str) {
        this.player.setSubtitle(str);
    }

    @Override
    public void setSurface(Surface surface) {
        this.player.setSurface(surface);
    }

    @Override
    public void setSurface(SurfaceHolder surfaceHolder) {
        this.player.setSurface(surfaceHolder);
    }

    @Override
    public void setVideoQuality(String qualityId) {
        k_2.f(qualityId, "qualityId");
        this.player.setVideoQuality(qualityId);
    }

    @Override
    public void setVolume(int i) {
        this.player.setVolume(i);
    }

    @Override
    public void skipAd() {
        this.player.skipAd();
    }

    @Override
    public void timeShift(double d) {
        this.player.timeShift(d);
    }

    /**
     * Only forwards the call; isFirstPlay keeps its value, unlike after loadUrl.
     */
    @Override
    public void unload() {
        this.player.unload();
    }

    @Override
    public void unmute() {
        this.player.unmute();
    }

    @Override
    public <E extends Event> void next(Class<E> eventClass, EventListener<? super E> eventListener) {
        k_2.f(eventClass, "eventClass");
        k_2.f(eventListener, "eventListener");
        this.player.next(eventClass, eventListener);
    }

    @Override
    public <E extends Event> void off(Class<E> eventClass, EventListener<? super E> eventListener) {
        k_2.f(eventClass, "eventClass");
        k_2.f(eventListener, "eventListener");
        this.player.off(eventClass, eventListener);
    }

    /**
     * This listener-style overload forwards to the wrapped player in the same way as the
     * function-object overload the constructor uses.
     */
    @Override
    public <E extends Event> void on(Class<E> eventClass, EventListener<? super E> eventListener) {
        k_2.f(eventClass, "eventClass");
        k_2.f(eventListener, "eventListener");
        this.player.on(eventClass, eventListener);
    }
}
