/*
 * Tracks what a cast receiver is playing and republishes it as private cast events. A progress
 * listener and a status callback on the remote media client drive the updates. Status callbacks
 * refresh the playlist aggregator, publish the available audio and subtitle tracks and emit a full
 * PlayerState; progress ticks pass the position into the state. Public CastStarted events reattach
 * both listeners to the current client, and CastStopped resets the state. Registration and removal
 * are posted to the main handler, and after dispose the isDisposed flag makes late callbacks
 * return early.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.events.CastEventEmitter;
import com.bitmovin.player.core.events.PrivateEventBus;
import com.bitmovin.player.core.events.PrivateEventListener;
import com.bitmovin.player.core.events.PublicEventEmitter;
import com.bitmovin.player.core.factory.TimeUnits;
import com.bitmovin.player.core.internal.ThreadingUtil;
import com.bitmovin.player.event.PrivateCastEvent;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.List;

import bo.d_2;
import gn.e0_2;
import un.l_2;
import vn.c0_2;
import vn.k_2;

public final class CastSessionController implements Disposable, PrivateEventBus<PrivateCastEvent> {
    private final CastContext castContext;
    private final CastStatusListener playlistState;
    private final CastEventEmitter eventEmitter;
    private final PublicEventEmitter publicEventEmitter;
    private final Handler mainHandler;
    /**
     * Replaced with a new snapshot on each update rather than changed in place; getPlayerState
     * returns the latest one.
     */
    private PlayerState playerState;
    private final RemoteMediaClient.ProgressListener progressListener;
    private final RemoteMediaClient.Callback remoteCallback;
    /**
     * Set by dispose before listener removal is posted to the main thread, so callbacks that
     * arrive in between see it and stop.
     */
    private boolean isDisposed;

    public CastSessionController(CastContext castContext, CastStatusListener playlistStateAggregator, CastEventEmitter eventEmitter, PublicEventEmitter publicEventEmitter, Handler mainHandler) {
        k_2.f(castContext, "castContext");
        k_2.f(playlistStateAggregator, "playlistStateAggregator");
        k_2.f(eventEmitter, "eventEmitter");
        k_2.f(publicEventEmitter, "publicEventEmitter");
        k_2.f(mainHandler, "mainHandler");
        this.castContext = castContext;
        this.playlistState = playlistStateAggregator;
        this.eventEmitter = eventEmitter;
        this.publicEventEmitter = publicEventEmitter;
        this.mainHandler = mainHandler;
        // Same default values that resetPlayerState restores.
        this.playerState = new PlayerState(false, false, false, false, false, false, false, false, 0, 0.0d, null, null, 0, 0.0d, 0.0d, 0.0d, null, null, null, null, null, null, 4194303, null);
        // The listener registered for progress passes every tick to handleProgressUpdate, so the
        // position is updated between status callbacks.
        this.progressListener = new RemoteMediaClient.ProgressListener() {
            @Override
            public void onProgressUpdated(long progressMs, long durationMs) {
                CastSessionController.handleProgressUpdate(CastSessionController.this, progressMs, durationMs);
            }
        };
        this.remoteCallback = new RemoteMediaClient.Callback() {
            @Override
            public void onMediaError(MediaError error) {
                k_2.f(error, "error");
                // Media errors go straight to the public emitter as warnings, without the
                // isDisposed check the other callbacks make.
                CastStateHelper.emitMediaError(CastSessionController.this.publicEventEmitter, error);
            }

            @Override
            public void onQueueStatusUpdated() {
                if (CastSessionController.this.isDisposed) {
                    return;
                }
                // Queue changes only refresh the aggregator; a null client is passed on as null.
                CastSessionController.this.playlistState.update(CastExtensionsKt.getRemoteMediaClient(CastSessionController.this.castContext));
            }

            @Override
            public void onStatusUpdated() {
                if (CastSessionController.this.isDisposed) {
                    return;
                }
                // The client is looked up from the current session on each callback rather than
                // taken from the registration, so state follows whichever session is current.
                RemoteMediaClient remoteMediaClient = CastExtensionsKt.getRemoteMediaClient(CastSessionController.this.castContext);
                // The aggregator is updated before the null check, so it is told about a missing
                // client too.
                CastSessionController.this.playlistState.update(remoteMediaClient);
                if (remoteMediaClient == null) {
                    return;
                }
                // Track lists are emitted before the new PlayerState, so subscribers see the
                // available tracks first.
                List<AudioTrack> availableAudio = CastStateHelper.getAudioTracks(remoteMediaClient);
                CastSessionController.this.eventEmitter.emit(new PrivateCastEvent.GetAvailableAudio(availableAudio.toArray(new AudioTrack[0])));
                List<SubtitleTrack> availableSubtitles = CastStateHelper.getSubtitleTracks(remoteMediaClient);
                CastSessionController.this.eventEmitter.emit(new PrivateCastEvent.GetAvailableSubtitles(availableSubtitles.toArray(new SubtitleTrack[0])));
                MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();
                // The active subtitle and audio tracks are matched against the lists just emitted.
                SubtitleTrack activeSubtitle = CastTracksKt.getActiveSubtitleTrack(mediaStatus, availableSubtitles);
                MediaStatus currentMediaStatus = remoteMediaClient.getMediaStatus();
                AudioTrack activeAudio = CastTracksKt.getActiveAudioTrack(currentMediaStatus, availableAudio);
                // No current time is passed here; only the progress path supplies one.
                CastSessionController.this.updatePlayerState(remoteMediaClient, null, activeSubtitle, activeAudio);
                CastSessionController.this.eventEmitter.emit(new PrivateCastEvent.PlayerState(CastSessionController.this.getPlayerState()));
            }
        };
        // Both handlers call back into this controller; dispose turns them off again.
        publicEventEmitter.on(c0_2.a(PlayerEvent.CastStarted.class), new CastStartedHandler(this));
        publicEventEmitter.on(c0_2.a(PlayerEvent.CastStopped.class), new CastStoppedHandler(this));
        // Posted to the main handler, attaching to any session that is already live when the
        // controller is created.
        ThreadingUtil.INSTANCE.runOnMainThread(mainHandler, new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                CastSessionController.registerListeners(CastSessionController.this);
            }
        });
    }

    /**
     * Returns early after dispose. Removing first and then re-adding means a repeated CastStarted
     * on the same client leaves one registration, not two.
     */
    private final void onCastStarted(PlayerEvent.CastStarted event) {
        if (this.isDisposed) {
            return;
        }
        RemoteMediaClient client = CastExtensionsKt.getRemoteMediaClient(this.castContext);
        if (client != null) {
            client.removeProgressListener(this.progressListener);
            client.unregisterCallback(this.remoteCallback);
            // Asks for a progress tick every 500 ms. The shared progress listener turns these
            // ticks into state updates.
            client.addProgressListener(this.progressListener, 500L);
            client.registerCallback(this.remoteCallback);
            // Pushes the client's queue state at once instead of waiting for the first status
            // callback.
            this.playlistState.update(client);
        } else {
            this.publicEventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.General, "Could not attach listeners to remote media client."));
        }
    }

    private final void onCastStopped(PlayerEvent.CastStopped event) {
        // Only clears the state; listeners stay on the old client until a later CastStarted or
        // dispose removes them.
        resetPlayerState();
    }

    /**
     * Runs on the main handler. Unlike onCastStarted it does not remove first, and it does nothing
     * when there is no session or client.
     */
    private static final void registerListeners(CastSessionController controller) {
        k_2.f(controller, "this$0");
        SessionManager sessionManager = controller.castContext.getSessionManager();
        CastSession currentCastSession = sessionManager.getCurrentCastSession();
        if (currentCastSession != null) {
            RemoteMediaClient remoteMediaClient = currentCastSession.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                remoteMediaClient.addProgressListener(controller.progressListener, 500L);
                remoteMediaClient.registerCallback(controller.remoteCallback);
            }
        }
    }

    /**
     * A disposed controller yields a null context, so the tick is dropped. The position is
     * converted from milliseconds and passed as the current time, with no track changes; the
     * duration argument is not used here.
     */
    private static final void handleProgressUpdate(CastSessionController controller, long progressMs, long totalDurationMs) {
        k_2.f(controller, "this$0");
        CastContext context = !controller.isDisposed ? controller.castContext : null;
        if (context != null) {
            RemoteMediaClient client = CastExtensionsKt.getRemoteMediaClient(context);
            if (client != null) {
                controller.updatePlayerState(client, Double.valueOf(TimeUnits.millisToDouble(progressMs)), null, null);
                controller.eventEmitter.emit(new PrivateCastEvent.PlayerState(controller.playerState));
            }
        }
    }

    /**
     * Static bridges used by the handler classes to reach the private event methods.
     */
    public static final void onCastStarted(CastSessionController controller, PlayerEvent.CastStarted event) {
        controller.onCastStarted(event);
    }

    public static final void onCastStopped(CastSessionController controller, PlayerEvent.CastStopped event) {
        controller.onCastStopped(event);
    }

    public final void updatePlayerState(RemoteMediaClient remoteMediaClient, Double currentTime, SubtitleTrack activeSubtitle, AudioTrack activeAudio) {
        k_2.f(remoteMediaClient, "remoteMediaClient");
        // Builds the next snapshot from the previous one, the client's current media status, the
        // given tracks and time.
        synchronized (this.playerState) {
            this.playerState = CastStateHelper.toPlayerState(this.playerState, remoteMediaClient.getMediaStatus(), activeSubtitle, activeAudio, currentTime);
        }
    }

    /**
     * Each set bit in mask nulls one argument before delegating: 2 the time, 4 the subtitle, 8 the
     * audio track. For example, mask 6 clears time and subtitle and keeps the audio track.
     */
    public static void updatePlayerStateWithDefaults(CastSessionController castSessionController, RemoteMediaClient remoteMediaClient, Double currentTime, SubtitleTrack subtitleTrack, AudioTrack audioTrack, int mask, Object marker) {
        if ((mask & 2) != 0) {
            currentTime = null;
        }
        if ((mask & 4) != 0) {
            subtitleTrack = null;
        }
        if ((mask & 8) != 0) {
            audioTrack = null;
        }
        castSessionController.updatePlayerState(remoteMediaClient, currentTime, subtitleTrack, audioTrack);
    }

    public final PlayerState getPlayerState() {
        return this.playerState;
    }

    /**
     * Also resets the playlist aggregator, so both sources of cast state are cleared together.
     */
    public final void resetPlayerState() {
        synchronized (this.playerState) {
            this.playerState = new PlayerState(false, false, false, false, false, false, false, false, 0, 0.0d, null, null, 0, 0.0d, 0.0d, 0.0d, null, null, null, null, null, null, 4194303, null);
            this.playlistState.reset();
        }
    }

    @Override // com.bitmovin.player.base.internal.Disposable
    public void dispose() {
        // Set first so that callbacks arriving before the posted removal runs return early.
        this.isDisposed = true;
        // Off is called with new objects naming the same handler methods on this controller as the
        // handlers registered in the constructor.
        this.publicEventEmitter.off(new CastStartedReference(this));
        this.publicEventEmitter.off(new CastStoppedReference(this));
        ThreadingUtil.INSTANCE.runOnMainThread(this.mainHandler, new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                CastSessionController.unregisterListeners(CastSessionController.this);
            }
        });
    }

    /**
     * Only the current session's client is touched; listeners left on a client from an earlier
     * session are not removed here.
     */
    private static final void unregisterListeners(CastSessionController controller) {
        k_2.f(controller, "this$0");
        CastSession currentCastSession = controller.castContext.getSessionManager().getCurrentCastSession();
        if (currentCastSession != null) {
            RemoteMediaClient remoteMediaClient = currentCastSession.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                remoteMediaClient.removeProgressListener(controller.progressListener);
                remoteMediaClient.unregisterCallback(controller.remoteCallback);
            }
        }
    }

    @Override // com.bitmovin.player.core.events.PrivateEventBus
    public <E extends PrivateCastEvent> void subscribeAll(l_2<? super E, e0_2> action) {
        k_2.f(action, "action");
        this.eventEmitter.subscribeAll(action);
    }

    @Override // com.bitmovin.player.core.events.PrivateEventBus
    public <E extends PrivateCastEvent> void subscribe(d_2<E> eventClass, l_2<? super E, e0_2> action) {
        k_2.f(eventClass, "eventClass");
        k_2.f(action, "action");
        this.eventEmitter.subscribe(eventClass, action);
    }

    @Override // com.bitmovin.player.core.events.PrivateEventBus
    public <E extends PrivateCastEvent> void subscribe(Class<E> eventClass, PrivateEventListener<E> eventListener) {
        k_2.f(eventClass, "eventClass");
        k_2.f(eventListener, "eventListener");
        this.eventEmitter.subscribe(eventClass, eventListener);
    }

    @Override // com.bitmovin.player.core.events.PrivateEventBus
    public <E extends PrivateCastEvent> void subscribe(PrivateEventListener<E> eventListener) {
        k_2.f(eventListener, "eventListener");
        this.eventEmitter.subscribe(eventListener);
    }
}
