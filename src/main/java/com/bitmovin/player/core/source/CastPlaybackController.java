/*
 * Controls playback on a cast receiver. Play, pause and seek run on the main handler against the
 * RemoteMediaClient of the connected session, while speed, time shift and seeks to another source
 * go through the cast messaging service. PlayerState messages from the receiver replace the cached
 * playerState and are turned into store playback actions and Play or Paused events; isLive, seek
 * and getDroppedFrames read that cache. The constructor registers a CastStarted listener, a
 * PlayerState subscription and a cast state listener, and dispose passes matching objects to off,
 * unsubscribe and removeCastStateListener.
 */
package com.bitmovin.player.core.source;

import android.os.Handler;

import com.bitmovin.player.api.SeekMode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.playlist.ReplayMode;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.cast.CastExtensionsKt;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.cast.RemoteSourceLoader;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.factory.TimeUnits;
import com.bitmovin.player.core.internal.InternalEventEmitter;
import com.bitmovin.player.core.internal.ThreadingUtil;
import com.bitmovin.player.core.playback.PlaybackState;
import com.bitmovin.player.core.playback.PlaybackStateKt;
import com.bitmovin.player.core.state.PlayerAction;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.event.PrivateCastEvent;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.List;

public final class CastPlaybackController implements PlaybackService {
    private final EventEmitter3 eventEmitter;
    private final PlayerStore store;
    private final ConfigService configService;
    private final CastStateListener castStateListener;
    /**
     * Speed last accepted by setPlaybackSpeed. It is only recorded here and never read back from
     * the receiver, and it resets to 1 at construction, on CastStarted and in dispose.
     */
    private float playbackSpeed;
    private final Handler mainHandler;
    private final RemoteSourceLoader remoteSourceLoader;
    private final CastContext castContext;
    private final CastMessagingService castMessagingService;
    /**
     * Latest receiver state, replaced on every PlayerState message; until the first message
     * arrives, isLive, seek and getDroppedFrames use the initial value built in the constructor.
     */
    private PlayerState playerState;
    private final SourceProvider sourceProvider;

    public CastPlaybackController(final PlayerStore store, final SourceProvider sourceProvider, final RemoteSourceLoader remoteSourceLoader, final CastContext castContext, final CastMessagingService castMessagingService, final Handler mainHandler, final EventEmitter3 eventEmitter, final ConfigService configService) {
        vn.k_2.f(store, "store");
        vn.k_2.f(sourceProvider, "sourceProvider");
        vn.k_2.f(remoteSourceLoader, "remoteSourceLoader");
        vn.k_2.f(castContext, "castContext");
        vn.k_2.f(castMessagingService, "castMessagingService");
        vn.k_2.f(mainHandler, "mainHandler");
        vn.k_2.f(eventEmitter, "eventEmitter");
        vn.k_2.f(configService, "configService");
        this.store = store;
        this.sourceProvider = sourceProvider;
        this.remoteSourceLoader = remoteSourceLoader;
        this.castContext = castContext;
        this.castMessagingService = castMessagingService;
        this.mainHandler = mainHandler;
        this.eventEmitter = eventEmitter;
        this.configService = configService;
        this.playbackSpeed = 1.0f;
        this.playerState = new PlayerState(false, false, false, false, false, false, false, false, 0, 0.0, null, null, 0, 0.0, 0.0, 0.0, null, null, null, null, null, null, 4194303, null);
        // Emits CastAvailable each time the cast state leaves 1 or returns to 1, tracking the last
        // seen state itself and starting from 1.
        this.castStateListener = new CastStateListener() {
            // 1 is CastState.NO_DEVICES_AVAILABLE
            private int lastCastState = 1;

            @Override
            public void onCastStateChanged(final int newCastState) {
                final int previousCastState = this.lastCastState;
                // A repeated state is dropped so each change is handled once; for example the
                // sequence 1, 2, 3, 1 emits on 1 to 2 and on 3 to 1, but nothing on 2 to 3.
                if (newCastState == previousCastState) {
                    return;
                }
                InternalEventEmitter emitter;
                PlayerEvent.CastAvailable available;
                if (previousCastState == 1) {
                    emitter = getEventEmitter(CastPlaybackController.this);
                    available = new PlayerEvent.CastAvailable();
                    emitter.emit(available);
                } else if (newCastState == 1) {
                    emitter = getEventEmitter(CastPlaybackController.this);
                    available = new PlayerEvent.CastAvailable();
                    emitter.emit(available);
                }
                // Recorded only after any event is emitted, so the next callback compares against
                // this state.
                this.lastCastState = newCastState;
            }
        };
        this.resetPlaybackSpeed();
        // Each CastStarted resets the speed to 1, and PlayerState messages feed
        // syncRemotePlayerState; both handlers are method references wrapped in function objects
        // that hold this instance as receiver.
        eventEmitter.on(vn.c0_2.a(PlayerEvent.CastStarted.class), new CastStartedFunction(this));
        castMessagingService.subscribe(vn.c0_2.a(PrivateCastEvent.PlayerState.class), new SyncPlayerStateFunction(this));
        castContext.addCastStateListener(this.castStateListener);
    }

    private final void castStarted(final PlayerEvent.CastStarted castStarted) {
        this.resetPlaybackSpeed();
    }

    /**
     * Called from seek on the main handler; without a connected session or remote client it does
     * nothing. Negative positions are clamped first, so -5.0 is sent as 0.0, and the value is then
     * converted by TimeUnits.toLongUnits for MediaSeekOptions.
     */
    private static final void seekRemote(final CastPlaybackController castPlaybackController, final double position) {
        vn.k_2.f(castPlaybackController, "this$0");
        final CastSession connectedSession = CastExtensionsKt.getConnectedSession(castPlaybackController.castContext);
        if (connectedSession != null) {
            final RemoteMediaClient remoteMediaClient = connectedSession.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                remoteMediaClient.seek(new MediaSeekOptions.Builder().setPosition(TimeUnits.toLongUnits((position < 0.0) ? 0.0 : position)).build());
            }
        }
    }

    private final PlaybackState getPlaybackState() {
        return (PlaybackState)this.store.getPlaybackState().getState().getValue();
    }

    private final void resetPlaybackSpeed() {
        this.playbackSpeed = 1.0f;
    }

    /**
     * Acts only on rising edges between the previous and new state, tested in the order ended,
     * playing, paused, and handles only the first that matches; a message that is both newly ended
     * and newly playing dispatches only Finished. active is read before any dispatch, so it
     * reflects the store state before this message.
     */
    private final void syncRemotePlayerState(final PrivateCastEvent.PlayerState playerState) {
        final boolean active = PlaybackStateKt.isActive(this.getPlaybackState());
        final PlayerState previousState = this.playerState;
        // The assignment inside the condition stores the new state before any test, so the cache
        // is updated even when no branch fires.
        if ((this.playerState = playerState.getPlayerState()).getHasEnded() && !previousState.getHasEnded()) {
            this.store.dispatch(new PlayerAction.UpdatePlaybackAction(PlaybackState.Finished));
            return;
        }
        if (this.playerState.isPlaying() && !previousState.isPlaying()) {
            this.store.dispatch(new PlayerAction.UpdatePlaybackAction(PlaybackState.Play));
            // The Play event is emitted only if the store was not already active, and Play is
            // always dispatched before Playing.
            if (!active) {
                this.eventEmitter.emit(new PlayerEvent.Play(playerState.getPlayerState().getCurrentTime()));
            }
            this.store.dispatch(new PlayerAction.UpdatePlaybackAction(PlaybackState.Playing));
            return;
        }
        if (this.playerState.isPaused() && !previousState.isPaused()) {
            this.store.dispatch(new PlayerAction.UpdatePlaybackAction(PlaybackState.Paused));
            // Paused is dispatched either way, but the Paused and CastPaused events are emitted
            // only if the store was active before this message.
            if (active) {
                this.eventEmitter.emit(new PlayerEvent.Paused(playerState.getPlayerState().getCurrentTime()));
                this.eventEmitter.emit(new PlayerEvent.CastPaused());
            }
        }
    }

    private static final void pauseRemote(final CastPlaybackController castPlaybackController) {
        vn.k_2.f(castPlaybackController, "this$0");
        final CastSession connectedSession = CastExtensionsKt.getConnectedSession(castPlaybackController.castContext);
        if (connectedSession != null) {
            final RemoteMediaClient remoteMediaClient = connectedSession.getRemoteMediaClient();
            // Skipped when the receiver already reports paused, so repeated calls send no extra
            // pause command.
            if (remoteMediaClient != null && !remoteMediaClient.isPaused()) {
                remoteMediaClient.pause();
            }
        }
    }

    private static final void playRemote(final CastPlaybackController castPlaybackController) {
        vn.k_2.f(castPlaybackController, "this$0");
        final CastSession connectedSession = CastExtensionsKt.getConnectedSession(castPlaybackController.castContext);
        if (connectedSession != null) {
            final RemoteMediaClient remoteMediaClient = connectedSession.getRemoteMediaClient();
            // Skipped when the receiver already reports playing, so repeated calls send no extra
            // play command.
            if (remoteMediaClient != null && !remoteMediaClient.isPlaying()) {
                remoteMediaClient.play();
            }
        }
    }

    @Override
    public void requestTimeShift(final double offset, final boolean flag) {
        this.timeShift(offset);
    }

    @Override
    public void setSeekMode(final SeekMode seekMode) {
    }

    @Override
    public void setInternalPlaybackSpeed(final float speed) {
    }

    @Override
    public void seekToSource(final Source source, final double seekTarget) {
        vn.k_2.f(source, "to");
        this.castMessagingService.seekToSource(source, seekTarget);
    }

    @Override
    public void requestSeek(final double position, final boolean flag) {
        this.seek(position);
    }

    @Override
    public void dispose() {
        // The removal wrappers are new objects that name the same receiver and method as the ones
        // registered in the constructor.
        this.eventEmitter.off(new CastStartedRemoveFunction(this));
        this.castContext.removeCastStateListener(this.castStateListener);
        this.castMessagingService.unsubscribe(new SyncPlayerStateRemoveFunction(this));
        this.resetPlaybackSpeed();
    }

    @Override
    public float getPlaybackSpeed() {
        return this.playbackSpeed;
    }

    @Override
    public boolean isLive() {
        return this.playerState.isLive();
    }

    @Override
    public void replay() {
        final List<Source> sources = this.sourceProvider.getSources();
        int startIndex = 0;
        final ReplayMode replayMode = this.configService.getPlaylistOptions().getReplayMode();
        if (replayMode == ReplayMode.LastSource) {
            startIndex = df.m_2.h(sources);
        }
        this.remoteSourceLoader.load(new PlaylistConfig(sources, null, 2, null), this.getPlaybackSpeed(), Boolean.TRUE, Integer.valueOf(startIndex), Double.valueOf(0.0), true);
    }

    @Override
    public int getDroppedFrames() {
        return this.playerState.getDroppedFrames();
    }

    @Override
    public void pause() {
        // Posted through ThreadingUtil onto the main handler, which then reaches pauseRemote
        // through pauseCast.
        ThreadingUtil.INSTANCE.runOnMainThread(this.mainHandler, () -> pauseCast(this));
    }

    @Override
    public void play() {
        ThreadingUtil.INSTANCE.runOnMainThread(this.mainHandler, () -> playCast(this));
    }

    @Override
    public void seek(final double position) {
        // Seeking is refused for live content, as reported by the cached receiver state; otherwise
        // the remote seek runs on the main handler.
        if (this.isLive()) {
            return;
        }
        ThreadingUtil.INSTANCE.runOnMainThread(this.mainHandler, () -> seekRemote(this, position));
    }

    @Override
    public void setPlaybackSpeed(final float playbackSpeed) {
        // Zero or negative speeds are ignored, so 0.0 or -1.0 keep the current speed and send
        // nothing; a valid speed is stored before it is sent to the receiver.
        if (playbackSpeed <= 0.0f) {
            return;
        }
        this.playbackSpeed = playbackSpeed;
        this.castMessagingService.setPlaybackSpeed(playbackSpeed);
    }

    @Override
    public void timeShift(double position) {
        this.castMessagingService.timeShift(position);
    }

    /**
     * These static bridges let the anonymous listener, the lambdas and the function wrapper
     * classes reach this instance's fields and private methods.
     */
    public static EventEmitter3 getEventEmitter(final CastPlaybackController castPlaybackController) {
        return castPlaybackController.eventEmitter;
    }

    public static void handleCastStarted(final CastPlaybackController controller, final PlayerEvent.CastStarted castStarted) {
        controller.castStarted(castStarted);
    }

    public static void handleSyncPlayerState(final CastPlaybackController controller, final PrivateCastEvent.PlayerState playerState) {
        controller.syncRemotePlayerState(playerState);
    }

    public static void playCast(final CastPlaybackController castPlaybackController) {
        playRemote(castPlaybackController);
    }

    public static void pauseCast(final CastPlaybackController castPlaybackController) {
        pauseRemote(castPlaybackController);
    }
}
