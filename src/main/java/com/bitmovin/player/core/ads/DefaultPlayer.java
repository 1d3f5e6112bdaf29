/*
 * Implements the public player facade on top of a per-playlist PlayerCore (activeSession). Most
 * calls first pass through warnIfDestroyed, then forward to that session, or fall back to fixed
 * defaults and constructor-supplied fallback APIs when nothing is loaded. load builds a new
 * playlist component through the injected PlayerComponent, disposing any earlier session first,
 * then emits Active and may autoplay. Volume and mute calls dispatch setting actions to the shared
 * PlayerStore3, picking remote or local actions by the cast connection state. Player and source
 * errors reach two listeners registered in the constructor; they are posted to the main handler,
 * then unload the player, and license errors also destroy it.
 */
package com.bitmovin.player.core.ads;

import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.exception.EmptyPlaylistException;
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
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.base.internal.plugin.DefaultExtensionPoint;
import com.bitmovin.player.base.internal.plugin.ExtensionPoint;
import com.bitmovin.player.base.internal.plugin.Plugin;
import com.bitmovin.player.core.ads2.AdContainerHolder;
import com.bitmovin.player.core.cast.RemoteVolumeProcessor;
import com.bitmovin.player.core.cast.CastingService;
import com.bitmovin.player.core.cast.CastSessionListenerRegistration;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.VolumeController;
import com.bitmovin.player.core.source.PlayerCore;
import com.bitmovin.player.core.source.ConfigService;
import com.bitmovin.player.core.state.ComponentStore;
import com.bitmovin.player.core.state.SettingAction;
import com.bitmovin.player.core.state.PlayerStore3;
import com.bitmovin.player.core.state.PlayerStateKt;
import com.bitmovin.player.core.internal.InternalEventEmitter;
import com.bitmovin.player.core.internal.PlayerExtensionPoint;
import com.bitmovin.player.core.di.PlayerComponent;
import com.bitmovin.player.core.di.PlaylistComponent;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.subtitle2.SubtitleTrackConstants;
import com.bitmovin.player.core.licensing.LicenseHandler;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.timesync.TimeSource;
import com.bitmovin.player.core.latency.UnsupportedLowLatencyApi;
import com.bitmovin.player.core.playlist.EmptyPlaylistApi;
import com.bitmovin.player.core.playlist.PlaylistApi2;
import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.deficiency.DeficiencyServiceKt;
import com.bitmovin.player.core.drm.DrmSessionManagerCache;
import com.bitmovin.player.core.loading.PlaylistLoadException;
import com.bitmovin.player.core.casting.ConnectionState;
import com.bitmovin.player.core.casting.ConnectionStateKt;
import com.bitmovin.player.core.casting.VolumeState;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class DefaultPlayer implements Player, ExtensionPoint, PlayerExtensionPoint {
    /**
     * Construction-time configuration; getConfig returns it only once the player is destroyed, and
     * otherwise asks configService for its current config.
     */
    private final PlayerConfig config;
    private final Handler mainHandler;
    private final EventEmitter3 eventEmitter;
    private final PlayerStore3 store;
    private final ConfigService configService;
    private final DeficiencyService deficiencyService;
    /**
     * Holds the optional LicenseHandler: refreshed once in the constructor when present and
     * disposed in destroyInternal.
     */
    private final LicenseHandler disposable;
    private final BufferApi bufferApi;
    private final ExoPlayerWrapper exoPlayer;
    private final TimeSource clockSynchronizationService;
    private final VolumeController localVolumeProcessingService;
    private final DrmSessionManagerCache drmSessionManagerCache;
    private final VrApi vrApi;
    /**
     * Returned by getPlaylist whenever there is no session or the session supplies no playlist
     * API, so that method never hands back the session's null.
     */
    private final EmptyPlaylistApi emptyPlaylist;
    /**
     * Returned by getLowLatency under the same rule, when no session exists or the session has no
     * low-latency API.
     */
    private final UnsupportedLowLatencyApi lowLatencyFallback;
    private final AdContainerHolder adViewManager;
    /**
     * Not final because destroyInternal sets it to null after disposing it.
     */
    private RemoteVolumeProcessor secondaryDisposable;
    private final CastingService remoteControl;
    private final CastSessionListenerRegistration auxiliaryDisposable;
    /**
     * Plugin registry; addPlugin, getPlugin and removePlugin do not check the destroyed flag.
     */
    private final DefaultExtensionPoint plugins;
    /**
     * Source of playlist components; it must be set through setPlayerComponent before load,
     * because loadPlaylist dereferences it inside its try block without a null check.
     */
    private PlayerComponent playerComponent;
    /**
     * PlayerCore of the loaded playlist. It is null before the first load, after unload or
     * destroy, and when building the playlist component fails. Most getters read it once into a
     * local before using it.
     */
    private PlayerCore activeSession;
    /**
     * Set once by destroyInternal and never cleared; warnIfDestroyed checks it at the top of most
     * public calls.
     */
    private boolean destroyed;

    public DefaultPlayer(
        PlayerConfig playerConfig,
        Handler mainHandler,
        EventEmitter3 eventEmitter,
        PlayerStore3 store,
        ConfigService configService,
        DeficiencyService deficiencyService,
        LicenseHandler licenseHandler,
        BufferApi bufferApi,
        ExoPlayerWrapper exoPlayer,
        TimeSource clockSynchronizationService,
        VolumeController localVolumeProcessingService,
        DrmSessionManagerCache drmSessionManagerCache,
        VrApi vrApi,
        EmptyPlaylistApi emptyPlaylist,
        UnsupportedLowLatencyApi unsupportedLowLatencyApi,
        AdContainerHolder adViewManager,
        RemoteVolumeProcessor remoteVolumeProcessor,
        CastingService remoteControl,
        CastSessionListenerRegistration castSessionListenerRegistration
    ) {
        this.config = playerConfig;
        this.mainHandler = mainHandler;
        this.eventEmitter = eventEmitter;
        this.store = store;
        this.configService = configService;
        this.deficiencyService = deficiencyService;
        this.disposable = licenseHandler;
        this.bufferApi = bufferApi;
        this.exoPlayer = exoPlayer;
        this.clockSynchronizationService = clockSynchronizationService;
        this.localVolumeProcessingService = localVolumeProcessingService;
        this.drmSessionManagerCache = drmSessionManagerCache;
        this.vrApi = vrApi;
        this.emptyPlaylist = emptyPlaylist;
        this.lowLatencyFallback = unsupportedLowLatencyApi;
        this.adViewManager = adViewManager;
        this.secondaryDisposable = remoteVolumeProcessor;
        this.remoteControl = remoteControl;
        this.auxiliaryDisposable = castSessionListenerRegistration;
        this.plugins = new DefaultExtensionPoint();
        // Both error listeners end in forwardError, so player-level and source-level errors take
        // the same posted path into handleError.
        getEventEmitter().on(vn.c0_2.a(PlayerEvent.Error.class),
            new PlayerErrorListener(this));
        getEventEmitter().on(vn.c0_2.a(SourceEvent.Error.class),
            new SourceErrorListener(this));
        // The license handler is optional; when present it is refreshed here and disposed again on
        // destroy.
        if (licenseHandler != null)
            licenseHandler.refresh();
        // Only when the debug logging tweak is enabled is an ne.n_2 instance attached to the
        // ExoPlayer wrapper as an analytics listener.
        if (playerConfig.getTweaksConfig().getEnableExoPlayerDebugLogging())
            exoPlayer.addAnalyticsListener(new ne.n_2());
    }

    /**
     * Must be called before load, since loadPlaylist reads the playlist component factory from
     * this field.
     */
    public final void setPlayerComponent(PlayerComponent playerComponent) {
        this.playerComponent = playerComponent;
    }

    public void addPlugin(Plugin plugin) {
        this.plugins.addPlugin(plugin);
    }

    /**
     * After destroy this only warns, and without a configured CastingService it emits an info
     * event instead of failing; castVideo follows the same two checks.
     */
    public void castStop() {
        if (this.warnIfDestroyed("castStop"))
            return;
        if (this.remoteControl != null)
            this.remoteControl.castStop();
        else
            PlayerFactoryKt.emitInfo(this.getEventEmitter(),
                "Casting is not supported as it is not configured.");
    }

    public void castVideo() {
        if (this.warnIfDestroyed("castVideo"))
            return;
        if (this.remoteControl != null)
            this.remoteControl.castVideo();
        else
            PlayerFactoryKt.emitInfo(this.getEventEmitter(),
                "Casting is not supported as it is not configured.");
    }

    /**
     * A second call only emits the destroyed warning, because destroyInternal has already set the
     * flag.
     */
    public void destroy() {
        if (this.warnIfDestroyed("destroy"))
            return;
        this.destroyInternal();
    }

    /**
     * Null when there is no session or the session has no source; the other selection getters
     * below follow the same chain.
     */
    public AudioTrack getAudio() {
        PlayerCore core = this.activeSession;
        Source source = core != null ? core.getSource() : null;
        return source != null ? source.getSelectedAudioTrack() : null;
    }

    public AudioQuality getAudioQuality() {
        PlayerCore core = this.activeSession;
        Source source = core != null ? core.getSource() : null;
        return source != null ? source.getSelectedAudioQuality() : null;
    }

    /**
     * When there is no session or source, or the source reports null, hn.x_2.h is returned instead
     * of null; the audio-quality and video-quality lists behave the same way.
     */
    public List<AudioTrack> getAvailableAudio() {
        PlayerCore core = this.activeSession;
        Source source = core != null ? core.getSource() : null;
        Object audioTracks = source != null ? source.getAvailableAudioTracks() : null;
        return audioTracks == null ? hn.x_2.h : ((List) audioTracks);
    }

    public List<AudioQuality> getAvailableAudioQualities() {
        PlayerCore core = this.activeSession;
        Source source = core != null ? core.getSource() : null;
        Object audioQualities = source != null ? source.getAvailableAudioQualities() : null;
        return audioQualities == null ? hn.x_2.h : ((List) audioQualities);
    }

    /**
     * Without a source, hn.x_2.h is returned and the off track is not added.
     */
    public List<SubtitleTrack> getAvailableSubtitles() {
        PlayerCore core = this.activeSession;
        Source source = core != null ? core.getSource() : null;
        List subtitleTracks = source != null ? source.getAvailableSubtitleTracks() : null;
        if (subtitleTracks != null) {
            // The "off" track is always offered first
            return hn.v_2.g0(df.m_2.k(SubtitleTrackConstants.OFF_TRACK), subtitleTracks);
        } else
            return hn.x_2.h;
    }

    public List<VideoQuality> getAvailableVideoQualities() {
        PlayerCore core = this.activeSession;
        Source source = core != null ? core.getSource() : null;
        Object videoQualities = source != null ? source.getAvailableVideoQualities() : null;
        return videoQualities == null ? hn.x_2.h : ((List) videoQualities);
    }

    /**
     * Prefers the session's buffer API and uses the constructor-supplied one when there is no
     * session or the session returns null.
     */
    public BufferApi getBuffer() {
        BufferApi bufferApi = null;
        PlayerCore core = this.activeSession;
        BufferApi bufferApi2 = core != null ? core.getBufferApi() : null;
        if (bufferApi2 != null)
            bufferApi = bufferApi2;
        else
            bufferApi = this.bufferApi;
        return bufferApi;
    }

    /**
     * Before destroy the config comes from configService, into which loadPlaylist writes the
     * playlist options; after destroy the construction-time config is used.
     */
    public PlayerConfig getConfig() {
        return this.destroyed ? this.config : this.configService.getPlayerConfig();
    }

    /**
     * Reports 0.0 when nothing is loaded; frame rate and dropped frames likewise fall back to
     * zero.
     */
    public double getCurrentTime() {
        PlayerCore core = this.activeSession;
        return core != null ? core.getCurrentTime() : 0.0;
    }

    public float getCurrentVideoFrameRate() {
        PlayerCore core = this.activeSession;
        return core != null ? core.getCurrentVideoFrameRate() : 0.0F;
    }

    public int getDroppedVideoFrames() {
        PlayerCore core = this.activeSession;
        return core != null ? core.getDroppedVideoFrames() : 0;
    }

    /**
     * During an ad the duration comes from the session, otherwise from the source; a missing value
     * yields -1.0. For example, a session with no source leaves duration null, so the method
     * returns -1.0.
     */
    public double getDuration() {
        Double duration = null;
        PlayerCore core = this.activeSession;
        boolean playingAd = core != null && core.isAd();

        if (playingAd) {
            PlayerCore core2 = this.activeSession;
            duration = core2 != null ? core2.getDuration() : null;

        } else {
            PlayerCore core3 = this.activeSession;
            Source source = core3 != null ? core3.getSource() : null;
            duration = source != null ? source.getDuration() : null;

        }
        return duration != null ? duration.doubleValue() : -1.0;
    }

    /**
     * Same fallback pattern as getBuffer, using lowLatencyFallback as the default.
     */
    public LowLatencyApi getLowLatency() {
        LowLatencyApi lowLatencyApi = null;
        PlayerCore core = this.activeSession;
        LowLatencyApi lowLatencyApi2;
        if (core != null) {
            lowLatencyApi2 = core.getLowLatencyApi();
        } else {
            lowLatencyApi2 = null;
        }

        if (lowLatencyApi2 != null) {
            lowLatencyApi = lowLatencyApi2;
        } else {
            lowLatencyApi = this.lowLatencyFallback;
        }

        return lowLatencyApi;
    }

    /**
     * NEGATIVE_INFINITY stands for no session here, as it does in getTimeShift.
     */
    public double getMaxTimeShift() {
        PlayerCore core = this.activeSession;
        return core != null ? core.getMaxTimeShift() : Double.NEGATIVE_INFINITY;
    }

    public AudioQuality getPlaybackAudioData() {
        PlayerCore core = this.activeSession;
        return core != null ? core.getAudioQuality() : null;
    }

    /**
     * Reports the normal speed of 1.0 when nothing is loaded.
     */
    public float getPlaybackSpeed() {
        PlayerCore core = this.activeSession;
        return core != null ? core.getPlaybackSpeed() : 1.0F;
    }

    /**
     * Both time-offset getters report 0.0 when no session exists.
     */
    public double getPlaybackTimeOffsetToAbsoluteTime() {
        PlayerCore core = this.activeSession;
        return core != null ? core.getPlaybackTimeOffsetToAbsoluteTime() : 0.0;
    }

    public double getPlaybackTimeOffsetToRelativeTime() {
        PlayerCore core = this.activeSession;
        return core != null ? core.getPlaybackTimeOffsetToRelativeTime() : 0.0;
    }

    public VideoQuality getPlaybackVideoData() {
        PlayerCore core = this.activeSession;
        return core != null ? core.getVideoQuality() : null;
    }

    public <T extends Plugin> T getPlugin(bo.d_2<T> type) {
        return this.plugins.getPlugin(type);
    }

    /**
     * There are three outcomes: null with no session; OFF_TRACK when a session exists but has no
     * source or no selected track; otherwise the selected track.
     */
    public SubtitleTrack getSubtitle() {
        PlayerCore core = this.activeSession;
        if (core == null)
            return null;
        Source source = core != null ? core.getSource() : null;
        Object subtitleTrack = source != null ? source.getSelectedSubtitleTrack() : null;
        return subtitleTrack == null ? SubtitleTrackConstants.OFF_TRACK : ((SubtitleTrack) subtitleTrack);
    }

    public Thumbnail getThumbnail(double time) {
        Thumbnail thumbnail = null;
        PlayerCore core = this.activeSession;
        Source source = core != null ? core.getSource() : null;
        if (source != null) {
            thumbnail = source.getThumbnail(time);
        }

        return thumbnail;
    }

    public double getTimeShift() {
        PlayerCore core = this.activeSession;
        return core != null ? core.getTimeShift() : Double.NEGATIVE_INFINITY;
    }

    public VideoQuality getVideoQuality() {
        VideoQuality videoQuality = null;
        PlayerCore core = this.activeSession;
        Source source = core != null ? core.getSource() : null;
        if (source != null) {
            videoQuality = source.getSelectedVideoQuality();
        }

        return videoQuality;
    }

    /**
     * Reads the volume from PlayerStateKt.toMutable of the current state without looking at the
     * connection state, unlike isMuted, which chooses between remote and local volume.
     */
    public int getVolume() {
        return PlayerStateKt.toMutable(this.store.getState()).getVolume();
    }

    /**
     * Falls back to the constructor-supplied VrApi when there is no session or the session has
     * none.
     */
    public VrApi getVr() {
        VrApi vrApi = null;
        PlayerCore core = this.activeSession;
        VrApi vrApi2;
        if (core != null) {
            vrApi2 = core.getVrApi();
        } else {
            vrApi2 = null;
        }

        if (vrApi2 != null) {
            vrApi = vrApi2;
        } else {
            vrApi = this.vrApi;
        }

        return vrApi;
    }

    public EventEmitter3 getEventEmitter() {
        return this.eventEmitter;
    }

    public boolean isAd() {
        PlayerCore core = this.activeSession;
        return core != null ? core.isAd() : false;
    }

    /**
     * The conditional binds looser than &&, so false is returned both after destroy and when
     * casting is not configured; isCasting follows the same rule.
     */
    public boolean isCastAvailable() {
        return !this.destroyed && this.remoteControl != null ? this.remoteControl.isCastAvailable() : false;
    }

    public boolean isCasting() {
        return !this.destroyed && this.remoteControl != null ? this.remoteControl.isCasting() : false;
    }

    /**
     * False when no session is loaded or the session has no source.
     */
    public boolean isLive() {
        InternalSource internalSource = null;
        PlayerCore core = this.activeSession;
        InternalSource source;
        if (core != null) {
            source = core.getSource();
        } else {
            source = null;
        }

        if (source != null) {
            internalSource = source;
        }

        return internalSource != null ? internalSource.isLive() : false;
    }

    /**
     * While a cast session is Connected the remote volume state answers; any other connection
     * state reads the local volume.
     */
    public boolean isMuted() {
        if (((ConnectionState) this.store.getState().getConnectionState().getValue()) == ConnectionState.Connected) {
            Object value = this.store.getState().getRemoteVolume().getValue();
            return ((VolumeState) value).isMuted();
        } else {
            Object value = this.store.getState().getLocalVolume().getValue();
            return ((VolumeState) value).isMuted();
        }
    }

    public boolean isPaused() {
        PlayerCore core = this.activeSession;
        return core != null ? core.isPaused() : false;
    }

    public boolean isPlaying() {
        PlayerCore core = this.activeSession;
        return core != null ? core.isPlaying() : false;
    }

    public boolean isStalled() {
        PlayerCore core = this.activeSession;
        return core != null ? core.isStalled() : false;
    }

    /**
     * Falls back to emptyPlaylist, so callers get a playlist API even before load or after unload.
     */
    public PlaylistApi2 getPlaylist() {
        PlaylistApi2 playlistApi2 = null;
        PlayerCore core = this.activeSession;
        PlaylistApi2 playlistApi22;
        if (core != null) {
            playlistApi22 = core.getPlaylistApi();
        } else {
            playlistApi22 = null;
        }

        if (playlistApi22 != null) {
            playlistApi2 = playlistApi22;
        } else {
            playlistApi2 = this.emptyPlaylist;
        }

        return playlistApi2;
    }

    public InternalSource getSource() {
        PlayerCore core = this.activeSession;
        return core != null ? core.getSource() : null;
    }

    /**
     * An empty source list throws EmptyPlaylistException, but only while the player is alive;
     * after destroy the call just warns.
     */
    public void load(PlaylistConfig playlistConfig) {
        if (!this.warnIfDestroyed("load")) {
            java.util.List list = playlistConfig.getSources();
            if (!list.isEmpty()) {
                this.loadPlaylist(playlistConfig);
            } else
                throw new EmptyPlaylistException();
        }
    }

    /**
     * Wraps the single source in a one-element PlaylistConfig, so it goes through the same empty
     * check and loadPlaylist path as a playlist.
     */
    public void load(Source source) {
        this.load(new PlaylistConfig(
            df.m_2.k(source), null, 2, null));
    }

    /**
     * Creates the Source from its config first, then loads it like load(Source).
     */
    public void load(SourceConfig sourceConfig) {
        this.load(new PlaylistConfig(df.m_2.k(
            Source.Companion.create(sourceConfig)), null, 2, null));
    }

    /**
     * Dispatches the remote mute action while Connected to a cast session and the local one
     * otherwise; both go to the same store.
     */
    public void mute() {
        if (this.warnIfDestroyed("mute"))
            return;
        ComponentStore targetStore;
        SettingAction settingAction;
        if (((ConnectionState) this.store.getState().getConnectionState().getValue()) == ConnectionState.Connected) {
            targetStore = this.store;
            settingAction = SettingAction.MuteRemoteAction.INSTANCE;
        } else {
            targetStore = this.store;
            settingAction = SettingAction.MuteLocalAction.INSTANCE;
        }

        targetStore.dispatch(settingAction);
    }

    /**
     * The bo.d_2 overloads of next, on and off go straight to the emitter after the destroyed
     * check; the Class and EventListener overloads go through Player.DefaultImpls instead.
     */
    public <E extends Event> void next(bo.d_2<E> eventClass, un.l_2<? super E, gn.e0_2> action) {
        if (!this.warnIfDestroyed("next"))
            this.getEventEmitter().addOneTimeListener(eventClass, action);
    }

    public <E extends Event> void next(Class<E> cls, EventListener<? super E> eventListener) {
        Player.DefaultImpls.next(this, cls, eventListener);
    }

    public <E extends Event> void off(bo.d_2<E> eventClass, un.l_2<? super E, gn.e0_2> action) {
        if (!this.warnIfDestroyed("off"))
            this.getEventEmitter().off(eventClass, action);
    }

    public <E extends Event> void off(EventListener<? super E> eventListener) {
        Player.DefaultImpls.off(this, eventListener);
    }

    public <E extends Event> void off(Class<E> cls, EventListener<? super E> eventListener) {
        Player.DefaultImpls.off(this, cls, eventListener);
    }

    public <E extends Event> void off(un.l_2<? super E, gn.e0_2> action) {
        if (!this.warnIfDestroyed("off"))
            this.getEventEmitter().off(action);
    }

    public <E extends Event> void on(bo.d_2<E> eventClass, un.l_2<? super E, gn.e0_2> action) {
        if (!this.warnIfDestroyed("on"))
            this.getEventEmitter().addListener(eventClass, action);
    }

    public <E extends Event> void on(Class<E> cls, EventListener<? super E> eventListener) {
        Player.DefaultImpls.on(this, cls, eventListener);
    }

    /**
     * Left empty; the background flag is set in onStop and cleared in onStart and onResume.
     */
    public void onPause() {
    }

    /**
     * Clears the background flag and, while an ad is active, resumes playback; content playback is
     * not restarted here.
     */
    public void onResume() {
        if (this.warnIfDestroyed("onResume"))
            return;
        this.store.dispatch(new SettingAction.SetAppInBackgroundAction(false));
        PlayerCore core = this.activeSession;
        if (core != null && core.isAd() ?
            true : false) {
            PlayerCore core2 = this.activeSession;
            if (core2 != null)
                core2.play();

        }
    }

    public void onStart() {
        if (this.warnIfDestroyed("onStart"))
            return;
        this.store.dispatch(new SettingAction.SetAppInBackgroundAction(false));
    }

    /**
     * Marks the app as backgrounded, then pauses. Content that is playing with the connection
     * state Disconnected is paused and the method returns; otherwise only an active ad is paused.
     * For example, content playing while a cast session is Connected keeps playing, because only
     * the ad branch can still pause it.
     */
    public void onStop() {
        if (this.warnIfDestroyed("onStop"))
            return;
        this.store.dispatch(new SettingAction.SetAppInBackgroundAction(true));
        boolean disconnected = this.store.getState().getConnectionState().getValue() == ConnectionState.Disconnected;
        PlayerCore core = this.activeSession;
        if ((core != null && core.isPlaying() ?
            true : false)
            && disconnected) {
            PlayerCore core3 = this.activeSession;
            if (core3 != null) {
                core3.pause();
                return;
            } else
                return;

        }
        PlayerCore core2 = this.activeSession;
        if (core2 != null && core2.isAd() ? true : false) {
            PlayerCore core3 = this.activeSession;
            if (core3 != null)
                core3.pause();

        }
    }

    /**
     * Like the other session-bound commands, a missing session makes requireActiveSession emit a
     * no-source warning, and the call is dropped.
     */
    public void pause() {
        if (this.warnIfDestroyed("pause"))
            return;
        PlayerCore core = this.requireActiveSession("pause");
        if (core == null)
            return;
        core.pause();
    }

    public void play() {
        if (this.warnIfDestroyed("play"))
            return;
        PlayerCore core = this.requireActiveSession("play");
        if (core == null)
            return;
        core.play();
    }

    public void preload() {
        if (this.warnIfDestroyed("preload"))
            return;
        PlayerCore core = this.requireActiveSession("preload");
        if (core == null) return;
        core.preload();
    }

    public <T extends Plugin> T removePlugin(bo.d_2<T> type) {
        return this.plugins.removePlugin(type);
    }

    /**
     * core.getSource() is used directly, so the loaded session is expected to have a source; the
     * audio, quality and subtitle setters rely on the same precondition.
     */
    public void removeSubtitle(String trackId) {
        if (this.warnIfDestroyed("removeSubtitle"))
            return;
        PlayerCore core = this.requireActiveSession("removeSubtitle");
        if (core == null) return;
        core.getSource().removeSubtitleTrack(trackId);
    }

    public void scheduleAd(AdItem adItem) {
        if (this.warnIfDestroyed("scheduleAd"))
            return;
        PlayerCore core = this.requireActiveSession("scheduleAd");
        if (core == null)
            return;
        core.scheduleAd(adItem);
    }

    /**
     * Ads are checked before live: during an ad, or on a live source, only a warning is emitted.
     * Negative times are clamped, so seek(-5.0) seeks to 0.0, while larger values pass through
     * unchanged.
     */
    public void seek(double time) {
        if (this.warnIfDestroyed("seek"))
            return;
        PlayerCore core = this.requireActiveSession("seek");
        if (core == null) return;
        if (this.isAd()) {
            PlayerFactoryKt.emitWarning(this.getEventEmitter(),
                "Seeking is not allowed during an active ad.");
        } else if (this.isLive())
            DeficiencyServiceKt.warnSeekInLive(this.getEventEmitter());
        else
            core.seek(time < 0.0 ? 0.0 : time);

    }

    /**
     * Without an AdContainerHolder the view group is ignored and no warning is emitted.
     */
    public void setAdViewGroup(ViewGroup viewGroup) {
        if (!this.warnIfDestroyed("setAdViewGroup")) {
            if (this.adViewManager != null) {
                this.adViewManager.setViewGroup(viewGroup);
            }
        }
    }

    public void setAudio(String trackId) {
        if (!this.warnIfDestroyed("setAudio")) {
            PlayerCore core = this.requireActiveSession("setAudio");
            if (core == null) return;
            core.getSource().setAudioTrack(trackId);
        }
    }

    public void setAudioQuality(String qualityId) {
        if (!this.warnIfDestroyed("setAudioQuality")) {
            PlayerCore core = this.requireActiveSession("setAudioQuality");
            if (core == null) return;
            core.getSource().setAudioQuality(qualityId);
        }
    }

    public void setMaxSelectableVideoBitrate(int bitrate) {
        if (!this.warnIfDestroyed("setMaxSelectableVideoBitrate")) {
            PlayerCore core = this.requireActiveSession("setMaxSelectableVideoBitrate");
            if (core == null) return;
            core.setMaxSelectableVideoBitrate(bitrate);
        }
    }

    /**
     * Unlike the other setters there is no destroyed check and no warning; with no session the
     * speed is simply dropped.
     */
    public void setPlaybackSpeed(float speed) {
        PlayerCore core = this.activeSession;
        if (core != null) {
            core.setPlaybackSpeed(speed);
        }
    }

    public void setSubtitle(String trackId) {
        if (!this.warnIfDestroyed("setSubtitle")) {
            PlayerCore core = this.requireActiveSession("setSubtitle");
            if (core == null) return;
            // Selecting the "off" track disables subtitles
            if (vn.k_2.a(trackId,
                SubtitleTrackConstants.OFF_TRACK.getId())) {
                trackId = null;
            }
            core.getSource().setSubtitleTrack(trackId);
        }
    }

    /**
     * Surfaces go straight to the ExoPlayer wrapper rather than the session, so they can be set
     * before any load; the SurfaceHolder overload does the same.
     */
    public void setSurface(Surface surface) {
        if (!this.warnIfDestroyed("setSurface")) {
            ExoPlayerWrapper player = this.exoPlayer;
            player.setVideoSurface(surface);
        }
    }

    public void setSurface(SurfaceHolder surfaceHolder) {
        if (!this.warnIfDestroyed("setSurface")) {
            ExoPlayerWrapper player = this.exoPlayer;
            player.setVideoSurfaceHolder(surfaceHolder);
        }
    }

    public void setVideoQuality(String qualityId) {
        if (!this.warnIfDestroyed("setVideoQuality")) {
            PlayerCore core = this.requireActiveSession("setVideoQuality");
            if (core == null) return;
            core.getSource().setVideoQuality(qualityId);
        }
    }

    /**
     * Uses the same remote-or-local routing as mute; the value is passed to the action without a
     * range check here.
     */
    public void setVolume(int volume) {
        ComponentStore targetStore;
        if (!this.warnIfDestroyed("setVolume")) {
            SettingAction settingAction;
            if (((ConnectionState) this.store.getState().getConnectionState().getValue()) == ConnectionState.Connected) {
                targetStore = this.store;
                settingAction = new SettingAction.SetRemoteVolumeAction(volume);
            } else {
                targetStore = this.store;
                settingAction = new SettingAction.SetLocalVolumeAction(volume);
            }

            targetStore.dispatch(settingAction);
        }
    }

    public void skipAd() {
        if (!this.warnIfDestroyed("skipAd")) {
            PlayerCore core = this.requireActiveSession("skipAd");
            if (core == null) return;
            core.skipAd();
        }
    }

    /**
     * Mirrors seek's live rule: only live sources accept a time shift, and any other source gets a
     * warning.
     */
    public void timeShift(double offset) {
        if (!this.warnIfDestroyed("timeShift")) {
            PlayerCore core = this.requireActiveSession("timeShift");
            if (core == null) return;
            if (this.isLive()) {
                core.timeShift(offset);
            } else
                PlayerFactoryKt.emitWarning(this.getEventEmitter(),
                    "Time shifting is only allowed in live sources.");
        }
    }

    /**
     * Unloads through the session, then releases it, which leaves activeSession null so later
     * session-bound calls warn that no source is loaded.
     */
    public void unload() {
        if (!this.warnIfDestroyed("unload")) {
            PlayerCore core = this.requireActiveSession("unload");
            if (core == null) return;
            core.unload();
            this.releaseSession();
        }
    }

    public void unmute() {
        if (!this.warnIfDestroyed("unmute")) {
            ComponentStore targetStore;
            SettingAction settingAction;
            if (((ConnectionState) this.store.getState().getConnectionState().getValue()) == ConnectionState.Connected) {
                targetStore = this.store;
                settingAction = SettingAction.UnmuteRemoteAction.INSTANCE;
            } else {
                targetStore = this.store;
                settingAction = SettingAction.UnmuteLocalAction.INSTANCE;
            }

            targetStore.dispatch(settingAction);
        }
    }

    /**
     * Returns the current session, or emits the no-source warning carrying the caller's name and
     * returns null; every caller returns early on null.
     */
    private final PlayerCore requireActiveSession(String methodName) {
        PlayerCore core = this.activeSession;
        if (core == null) {
            DeficiencyServiceKt.warnNoSourceLoaded(this.getEventEmitter(), methodName);
        }

        return core;
    }

    // Reports a load failure to the player or to the failing source; any other error is rethrown.
    private final gn.e0_2 handleLoadError(PlaylistConfig playlistConfig, Throwable th) {
        gn.e0_2 unit = null;
        try {
            if (th instanceof PlaylistLoadException.PlayerError) {
                this.deficiencyService.emitError(((PlaylistLoadException.PlayerError) th).getError());
            } else if (th instanceof PlaylistLoadException.SourceError) {
                // Searches the playlist's sources for the first one for which vn.k_2.a of its id
                // and the error's source id holds. If none matches, or the match has no event
                // emitter, nothing is emitted.
                Iterator listIterator = PlayerFactoryKt.toInternalSources(playlistConfig).iterator();

                InternalSource internalSource = null;
                while (true) {
                    if (listIterator.hasNext()) {
                        InternalSource candidate = (InternalSource) listIterator.next();
                        if (vn.k_2.a(candidate.getId(),
                            ((PlaylistLoadException.SourceError) th).getSourceId())) {
                            internalSource = candidate;
                            break;
                        }
                    } else {
                        break;
                    }

                }
                if (internalSource != null) {
                    InternalEventEmitter internalEventEmitter = internalSource.getEventEmitter();
                    if (internalEventEmitter != null) {
                        internalEventEmitter.emit(((PlaylistLoadException.SourceError) th).getEvent());
                    }
                }
            } else
                throw th;

            unit = gn.e0_2.a;
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }

        return unit;
    }

    /**
     * Reached through runPostedError. It unloads first, which only warns when there is no session.
     * For LicenseKeyNotFound or LicenseAuthenticationFailed it also destroys the player.
     * destroyInternal is guarded by the flag, so the second call after destroy does nothing.
     */
    private final void handleError(ErrorEvent errorEvent) {
        this.unload();
        boolean destroyPlayer = errorEvent.getCode() == PlayerErrorCode.LicenseKeyNotFound || errorEvent.getCode() == PlayerErrorCode.LicenseAuthenticationFailed;
        if (destroyPlayer) {
            this.destroy();
            if (!this.destroyed) {
                this.destroyInternal();
            }
        }
    }

    /**
     * Posting defers handling to mainHandler's queue, so unload and destroy run after the emitting
     * listener call has returned rather than inside it.
     */
    private final void postError(ErrorEvent errorEvent) {
        this.mainHandler.post(new DeferredCall(this, errorEvent, 0));
    }

    private static final void postError$lambda$0(DefaultPlayer defaultPlayer, ErrorEvent errorEvent) {
        defaultPlayer.handleError(errorEvent);
    }

    /**
     * Public static entry point that runs handleError for the given player.
     */
    public static void runPostedError(DefaultPlayer defaultPlayer, ErrorEvent errorEvent) {
        postError$lambda$0(defaultPlayer, errorEvent);
    }

    /**
     * Returns true after emitting a warning when destroyed; for methodName "play" the message ends
     * "therefore play has no effect." The copyOf call only yields the same one-element argument
     * array.
     */
    private final boolean warnIfDestroyed(String methodName) {
        boolean destroyed = this.destroyed;
        if (destroyed) {
            PlayerFactoryKt.emitWarning(
                this.getEventEmitter(),
                String.format(
                    "The player was destroyed and must not be used any more, therefore %s has no effect.",
                    Arrays.copyOf(
                        new Object[]{
                            methodName
                        },
                        1
                    )
                )
            );
            return true;
        } else {
            return false;
        }
    }

    /**
     * Guarded by the flag, so teardown runs at most once. The flag is set before DestroyAction and
     * the Destroy event, so any player call made from a Destroy listener is already rejected. The
     * event is emitted before the session is released, and the ExoPlayer wrapper is released last,
     * after the helpers and the DRM cache.
     */
    private final void destroyInternal() {
        if (!this.destroyed) {
            this.destroyed = true;

            this.store.dispatch(SettingAction.DestroyAction.INSTANCE);
            this.getEventEmitter().emit(new PlayerEvent.Destroy());
            this.releaseSession();
            if (this.disposable != null) {
                this.disposable.dispose();
            }
            this.clockSynchronizationService.dispose();
            this.localVolumeProcessingService.dispose();

            if (this.secondaryDisposable != null) {
                this.secondaryDisposable.dispose();
            }
            this.secondaryDisposable = null;

            if (this.auxiliaryDisposable != null) {
                this.auxiliaryDisposable.dispose();
            }

            this.drmSessionManagerCache.clear();
            ExoPlayerWrapper player = this.exoPlayer;
            player.release();
        }
    }

    /**
     * Called by both error listeners; it only posts the event, so no player state changes during
     * the listener call.
     */
    public static final void forwardError(DefaultPlayer defaultPlayer, ErrorEvent errorEvent) {
        defaultPlayer.postError(errorEvent);
    }

    /**
     * Autoplay is skipped while ConnectionStateKt.isActive reports the connection state as active.
     * Otherwise it follows the playback config, read after loadPlaylist has applied the playlist
     * options.
     */
    private final void autoplayIfEnabled() {
        ConnectionState connectionState = (ConnectionState) this.store.getState().getConnectionState().getValue();
        if (!ConnectionStateKt.isActive(connectionState)) {
            PlayerConfig config = this.configService.getPlayerConfig();
            if (config.getPlaybackConfig().isAutoplayEnabled()) {
                PlayerCore core;
                core = this.activeSession;
                if (core != null)
                    core.play();

            }
        }
    }

    /**
     * The field is cleared before dispose, so the player does not keep referring to a core that is
     * being disposed.
     */
    private final void releaseSession() {
        PlayerCore core = this.activeSession;
        this.activeSession = null;
        if (core != null)
            core.dispose();
    }

    /**
     * Any previous session is released before the new one is built, so a failed build leaves
     * activeSession null.
     */
    private final void loadPlaylist(PlaylistConfig playlistConfig) {
        this.releaseSession();
        this.configService.setPlaylistOptions(playlistConfig.getOptions());

        Object result;

        // Any throwable from building the component is captured into result through gn.p_2.a
        // instead of propagating from here.
        try {
            PlayerComponent playerComponent = this.playerComponent;

            PlaylistComponent playlistComponent = playerComponent.getPlaylistComponentFactory().create(playlistConfig);

            // The component is stored in its own holder before its PlayerCore becomes the active
            // session.
            playlistComponent.getComponentHolder().set(playlistComponent);
            this.activeSession = playlistComponent.getPlayerCore();
            result = gn.e0_2.a;

        } catch (Throwable error) {
            result = gn.p_2.a(error);
        }

        // When gn.o_2.a(result) gives a throwable, handleLoadError either reports it and its
        // return value replaces result, or rethrows it out of load.
        Throwable loadError = gn.o_2.a(result);

        if (loadError != null)
            result = this.handleLoadError(playlistConfig, loadError);
        // Active is emitted and autoplay attempted only when result is not a gn.o_2.a_2.
        if (!(result instanceof gn.o_2.a_2)) {
            this.getEventEmitter().emit(new PlayerEvent.Active());
            this.autoplayIfEnabled();
        }
    }

    // Rethrows a throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
