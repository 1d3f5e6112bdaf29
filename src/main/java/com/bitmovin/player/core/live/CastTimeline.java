/*
 * Serves timeline queries during a cast session from the last player state the cast receiver
 * reported. The constructor registers a PlayerStateSubscription for PrivateCastEvent.PlayerState
 * messages, and each one reaches onPlayerState. That method caches the state and emits
 * CastTimeUpdated only when hasPlaybackTimeChanged sees a new current time or duration. Duration,
 * time shift and maximum time shift are read from that cache, with fixed fallbacks while it is
 * empty. getDuration also needs setPlaybackService to have run first, and latency, catch-up and
 * fallback settings return constants or ignore their input.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.cast.CastMessagingService;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.source.ConfigService;
import com.bitmovin.player.core.source.PlaybackService;
import com.bitmovin.player.event.PrivateCastEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class CastTimeline implements TimeService {
    private final CastMessagingService castMessagingService;
    private final EventEmitter3 eventEmitter;
    private final ConfigService configService;

    private PlaybackService playbackService;
    /**
     * Null until the first state message and again after dispose; every getter that reads it has a
     * fallback for null.
     */
    private PlayerState playerState;

    public CastTimeline(final CastMessagingService castMessagingService, final EventEmitter3 eventEmitter,
                        final ConfigService configService) {
        final PlayerStateSubscription subscription;
        Intrinsics.checkNotNullParameter(castMessagingService, "castMessagingService");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(configService, "configService");
        this.castMessagingService = castMessagingService;
        this.eventEmitter = eventEmitter;
        this.configService = configService;

        Class<?> playerStateClazz = PrivateCastEvent.PlayerState.class;

        KClass<?> clazz = Reflection.getOrCreateKotlinClass(playerStateClazz);

        subscription = new PlayerStateSubscription(this);

        // Registers for messages of type PrivateCastEvent.PlayerState, identified by its Kotlin
        // class, so only player-state messages reach this timeline.
        this.castMessagingService.subscribe(clazz, subscription);
    }

    /**
     * Static bridge that lets the subscription objects, which are separate classes, reach the
     * private onPlayerState.
     */
    public static void access$onPlayerState(CastTimeline castTimeline, PrivateCastEvent.PlayerState playerState) {
        castTimeline.onPlayerState(playerState);
    }

    private void onPlayerState(PrivateCastEvent.PlayerState playerState) {
        // The comparison must run before the field is overwritten; comparing afterwards would
        // compare the state with itself and never emit. The first message always counts as changed
        // because the previous state is null.
        final boolean hasChanged = PlayerStateChangeKt.hasPlaybackTimeChanged(playerState.getPlayerState(), this.playerState);
        this.playerState = playerState.getPlayerState();
        if (hasChanged) {
            eventEmitter.emit(new PlayerEvent.CastTimeUpdated());
        }
    }

    @Override
    public void setPlaybackService(PlaybackService playbackService) {
        Intrinsics.checkNotNullParameter(playbackService, "playbackService");
        this.playbackService = playbackService;
    }

    @Override
    public double getBufferLength() {
        return 0.0;
    }

    @Override
    public void dispose() {
        // Clearing the cache first makes the getters return their fallbacks from here on.
        this.playerState = null;
        castMessagingService.unsubscribe(new PlayerStateUnsubscription(this));
    }

    @Override
    public LowLatencySynchronizationConfig getCatchupConfig() {
        return null;
    }

    @Override
    public double getDuration() {
        double duration;
        PlaybackService playbackService = this.playbackService;
        if (playbackService == null) {
            // Throws when setPlaybackService has not run yet, so the playback service must be
            // injected before the duration is asked for.
            Intrinsics.throwUninitializedPropertyAccessException("playbackService");
            throw null;
        }
        // Live sources report infinite duration whatever the cached state says. A non-live source
        // with no state yet, or with a state that has no duration, reports -1.0.
        if (playbackService.isLive()) {
            duration = Double.POSITIVE_INFINITY;
        } else {
            Double playerDuration;
            PlayerState ps = playerState;
            if (ps != null && (playerDuration = ps.getDuration()) != null) {
                duration = playerDuration;
                return duration;
            }
            duration = -1.0;
        }
        return duration;
    }

    @Override
    public LowLatencySynchronizationConfig getFallbackConfig() {
        return null;
    }
    @Override
    public void setCatchupConfig(LowLatencySynchronizationConfig catchupConfig) {
        Intrinsics.checkNotNullParameter(catchupConfig, "catchupConfig");
        // no-op
    }

    @Override
    public double getLatency() {
        return 0.0;
    }

    @Override
    public double getMaxTimeShift() {
        double maxTimeShift;
        PlayerState ps = playerState;
        // Zero whenever no state has arrived or time shifting is disabled in the player config.
        // Otherwise the reported value is used only if it does not exceed the configured
        // threshold: with a threshold of -30, a reported -60 is returned and -10 yields 0.
        if ((ps == null) || !configService.getPlayerConfig().getPlaybackConfig().isTimeShiftEnabled()) {
            maxTimeShift = 0;
        } else if (ps.getMaxTimeShift() <= configService.getTimeShiftThreshold()) {
            maxTimeShift = ps.getMaxTimeShift();
        } else {
            maxTimeShift = 0;
        }

        return maxTimeShift;
    }

    @Override
    public double getTargetLatency() {
        return -1;
    }

    @Override
    public void setTargetLatency(double targetOffset) {
        // no-op
    }

    @Override
    public double getTimeShift() {
        // Before the first state message the time shift reads as 0.0.
        double timeShift = 0.0;
        PlayerState state = this.playerState;
        if (state != null) {
            timeShift = state.getTimeShift();
        }
        return timeShift;
    }

    @Override
    public void setFallbackConfig(LowLatencySynchronizationConfig fallbackConfig) {
        Intrinsics.checkNotNullParameter(fallbackConfig, "fallbackConfig");
        // no-op
    }
}
