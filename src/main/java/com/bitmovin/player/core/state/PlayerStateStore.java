/*
 * Holds the player's settings, each in its own StateHolder, and changes them only through
 * dispatch, which matches the action type and hands a small update function to the matching
 * holder. Volume requests choose between keeping and clearing the muted flag, while forward buffer
 * changes pull the startup and restart thresholds down to the forward level less 0.5, and
 * threshold requests are passed through that same level. Factory.create builds a store from a
 * PlayerConfig, then hands the forward level, startup threshold and restart threshold to applyAll
 * in that order, so the thresholds see the configured forward level.
 */
package com.bitmovin.player.core.state;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.model.ConnectionState;
import com.bitmovin.player.core.model.VolumeState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A class holding state and transform actions of it.
 * Works with immutable values of state
 */
public final class PlayerStateStore extends StoreBase<SettingAction> {
    /**
     * Shared Factory used to build stores from a PlayerConfig.
     */
    public static final Factory Companion = new Factory(null);
    private final StateHolder<Boolean> isAppInBackground;
    /**
     * Set to true by DestroyAction; this class has no getter for it.
     */
    private final StateHolder<Boolean> isDestroyed;
    private final StateHolder<Double> backwardTargetBufferLevel;
    private final StateHolder<ConnectionState> remoteConnection;
    private final StateHolder<Double> forwardTargetBufferLevel;
    private final StateHolder<VolumeState> localVolume;
    private final StateHolder<VolumeState> remoteVolume;
    /**
     * When the forward level changes through dispatch, a startup or restart threshold above the
     * forward level less 0.5 is lowered to that value.
     */
    private final StateHolder<Double> restartThreshold;
    private final StateHolder<Double> startupThreshold;

    public PlayerStateStore() {
        // Mask 511 has all nine bits set, so every holder takes its default: volumes 100 unmuted,
        // forward level 50, backward 0, startup 2.5, restart 5, disconnected, not in background,
        // not destroyed.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    public PlayerStateStore(
            StateHolder<VolumeState> localVolume,
            StateHolder<VolumeState> remoteVolume,
            StateHolder<Double> forwardTargetBufferLevel,
            StateHolder<Double> backwardTargetBufferLevel,
            StateHolder<Double> startupThreshold,
            StateHolder<Double> restartThreshold,
            StateHolder<ConnectionState> remoteConnection,
            StateHolder<Boolean> isAppInBackground,
            StateHolder<Boolean> isDestroyed) {
        // Passes mask 1 to StoreBase, so the store has no name.
        super(null, 1, null);
        // Each holder must be non-null; a null throws before any field is set.
        Intrinsics.checkNotNullParameter(localVolume, "localVolume");
        Intrinsics.checkNotNullParameter(remoteVolume, "remoteVolume");
        Intrinsics.checkNotNullParameter(forwardTargetBufferLevel, "forwardTargetBufferLevel");
        Intrinsics.checkNotNullParameter(backwardTargetBufferLevel, "backwardTargetBufferLevel");
        Intrinsics.checkNotNullParameter(startupThreshold, "startupThreshold");
        Intrinsics.checkNotNullParameter(restartThreshold, "restartThreshold");
        Intrinsics.checkNotNullParameter(remoteConnection, "remoteConnection");
        Intrinsics.checkNotNullParameter(isAppInBackground, "isAppInBackground");
        Intrinsics.checkNotNullParameter(isDestroyed, "isDestroyed");
        this.localVolume = localVolume;
        this.remoteVolume = remoteVolume;
        this.forwardTargetBufferLevel = forwardTargetBufferLevel;
        this.backwardTargetBufferLevel = backwardTargetBufferLevel;
        this.startupThreshold = startupThreshold;
        this.restartThreshold = restartThreshold;
        this.remoteConnection = remoteConnection;
        this.isAppInBackground = isAppInBackground;
        this.isDestroyed = isDestroyed;
    }

    public /* synthetic */ PlayerStateStore(
            StateHolder localVolume,
            StateHolder remoteVolume,
            StateHolder forwardTargetBufferLevel,
            StateHolder backwardTargetBufferLevel,
            StateHolder startupThreshold,
            StateHolder restartThreshold,
            StateHolder remoteConnection,
            StateHolder isAppInBackground,
            StateHolder isDestroyed,
            int i,
            DefaultConstructorMarker defaultConstructorMarker) {
        // Each bit of i marks a missing argument, bit 0 for localVolume up to bit 8 (256) for
        // isDestroyed; a set bit swaps in a fresh MutableStateValue, so stores built this way
        // never share default holders.
        this((i & 1) != 0 ? new MutableStateValue(new VolumeState(100, false)) : localVolume,
                (i & 2) != 0 ? new MutableStateValue(new VolumeState(100, false)) : remoteVolume,
                (i & 4) != 0 ? new MutableStateValue(Double.valueOf(50.0d)) : forwardTargetBufferLevel,
                (i & 8) != 0 ? new MutableStateValue(Double.valueOf(0.0d)) : backwardTargetBufferLevel,
                (i & 16) != 0 ? new MutableStateValue(Double.valueOf(2.5d)) : startupThreshold,
                (i & 32) != 0 ? new MutableStateValue(Double.valueOf(5.0d)) : restartThreshold,
                (i & 64) != 0 ? new MutableStateValue(ConnectionState.Disconnected) : remoteConnection,
                (i & 128) != 0 ? new MutableStateValue(Boolean.FALSE) : isAppInBackground,
                (i & 256) != 0 ? new MutableStateValue(Boolean.FALSE) : isDestroyed);
    }

    // Lets the update lambdas read the capped forward buffer level
    public static final double getForwardBufferLevel(PlayerStateStore playerStateStore) {
        return playerStateStore.computeForwardBufferLevel();
    }

    /**
     * Returns the forward target buffer level minus 0.5, floored at zero: 10 gives 9.5 and 0.3
     * gives 0. Thresholds are compared with and lowered to this value.
     */
    private final double computeForwardBufferLevel() {
        double doubleValue = ((Number) this.forwardTargetBufferLevel.getValue()).doubleValue() - 0.5d;
        return doubleValue < 0.0d ? 0.0d : doubleValue;
    }

    public final StateHolder<Double> getBackwardTargetBufferLevel() {
        return this.backwardTargetBufferLevel;
    }

    public final StateHolder<Double> getForwardTargetBufferLevel() {
        return this.forwardTargetBufferLevel;
    }

    public final StateHolder<VolumeState> getLocalVolume() {
        return this.localVolume;
    }

    public final StateHolder<ConnectionState> getRemoteConnection() {
        return this.remoteConnection;
    }

    public final StateHolder<VolumeState> getRemoteVolume() {
        return this.remoteVolume;
    }

    public final StateHolder<Double> getRestartThreshold() {
        return this.restartThreshold;
    }

    public final StateHolder<Double> getStartupThreshold() {
        return this.startupThreshold;
    }

    public final StateHolder<Boolean> getAppInBackground() {
        return this.isAppInBackground;
    }

    /**
     * Routes one action to the holder it changes by checking its type in turn; each branch returns
     * after its update, and an action type not listed throws NoWhenBranchMatchedException.
     */
    public void dispatch(SettingAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof SettingAction.SetLocalVolumeAction) {
            SettingAction.SetLocalVolumeAction setLocalVolumeAction = (SettingAction.SetLocalVolumeAction) action;
            // A positive volume on a muted output also unmutes it
            if (this.localVolume.getValue().isMuted() && setLocalVolumeAction.getLocalVolume() > 0) {
                // The setter builds a new unmuted state, so 20 on a muted 80 gives 20 unmuted.
                PlayerStateKt.toMutable(this.localVolume).update(new LocalVolumeSetter(action));
                return;
            }
            // Every other case keeps the muted flag: unmuted stays unmuted, and a muted store
            // given 0 or less stays muted at level 0.
            PlayerStateKt.toMutable(this.localVolume).update(new LocalVolumeUpdater(action));
            return;
        }
        if (action instanceof SettingAction.SetRemoteVolumeAction) {
            SettingAction.SetRemoteVolumeAction setRemoteVolumeAction = (SettingAction.SetRemoteVolumeAction) action;
            // Remote volume follows the same rule as local: a positive request on a muted output
            // unmutes it.
            if (this.remoteVolume.getValue().isMuted() && setRemoteVolumeAction.getRemoteVolume() > 0) {
                PlayerStateKt.toMutable(this.remoteVolume).update(new RemoteVolumeSetter(action));
                return;
            }
            PlayerStateKt.toMutable(this.remoteVolume).update(new RemoteVolumeUpdater(action));
            return;
        }
        // Mute and unmute change only the flag and keep the stored level.
        if (action instanceof SettingAction.MuteLocalVolumeAction) {
            PlayerStateKt.toMutable(this.localVolume).update(LocalVolumeMuter.INSTANCE);
            return;
        }
        if (action instanceof SettingAction.MuteRemoteVolumeAction) {
            PlayerStateKt.toMutable(this.remoteVolume).update(RemoteVolumeMuter.INSTANCE);
            return;
        }
        if (action instanceof SettingAction.UnmuteLocalVolumeAction) {
            PlayerStateKt.toMutable(this.localVolume).update(LocalVolumeUnmuter.INSTANCE);
            return;
        }
        if (action instanceof SettingAction.UnmuteRemoteVolumeAction) {
            PlayerStateKt.toMutable(this.remoteVolume).update(RemoteVolumeUnmuter.INSTANCE);
            return;
        }
        if (action instanceof SettingAction.SetForwardTargetBufferLevelAction) {
            // Levels of 0 or less are ignored, and so is NaN because the test is negated; no
            // holder changes.
            if (!(((SettingAction.SetForwardTargetBufferLevelAction) action).getForwardTargetBufferLevel() > 0.0d)) {
                return;
            }
            // The forward level is stored first because computeForwardBufferLevel reads it for
            // both threshold checks below.
            PlayerStateKt.toMutable(this.forwardTargetBufferLevel).update(new ForwardBufferMapper(action));
            // Thresholds above the new forward buffer level are lowered to it
            if (((Number) this.startupThreshold.getValue()).doubleValue() > computeForwardBufferLevel()) {
                // Ignores the current threshold and returns the store's capped forward level:
                // forward 2 gives 1.5, so a startup threshold of 2.5 becomes 1.5.
                final class StartupThresholdBufferUpdater extends Lambda implements Function1 {
                    public StartupThresholdBufferUpdater() {
                        super(1);
                    }

                    public final Double toForwardBufferLevel(double d) {
                        return PlayerStateStore.getForwardBufferLevel(PlayerStateStore.this);
                    }

                    @Override
                    public Object invoke(Object o) {
                        return toForwardBufferLevel(((Number) o).doubleValue());
                    }
                }
                PlayerStateKt.toMutable(this.startupThreshold).update(new StartupThresholdBufferUpdater());
            }
            // The restart threshold is checked on its own, so either, both or neither threshold
            // may be lowered.
            if (!(((Number) this.restartThreshold.getValue()).doubleValue() > computeForwardBufferLevel())) {
                return;
            }
            // Works like the startup updater: setting forward 3 moves a restart threshold of 5
            // down to 2.5.
            final class RestartThresholdBufferUpdater extends Lambda implements Function1 {
                public RestartThresholdBufferUpdater() {
                    super(1);
                }

                public final Double toForwardBufferLevel(double d) {
                    return PlayerStateStore.getForwardBufferLevel(PlayerStateStore.this);
                }

                @Override
                public Object invoke(Object o) {
                    return toForwardBufferLevel(((Number) o).doubleValue());
                }
            }
            PlayerStateKt.toMutable(this.restartThreshold).update(new RestartThresholdBufferUpdater());
            return;
        }
        if (action instanceof SettingAction.SetStartupThresholdAction) {
            // The update function gets this store so it reads the current capped forward level
            // when it runs, not when the action was built.
            PlayerStateKt.toMutable(this.startupThreshold).update(new StartupThresholdClamp(action, this));
            return;
        }
        if (action instanceof SettingAction.SetRestartThresholdAction) {
            PlayerStateKt.toMutable(this.restartThreshold).update(new RestartThresholdClamp(action, this));
            return;
        }
        if (action instanceof SettingAction.SetBackwardTargetBufferLevelAction) {
            // Zero is allowed here, unlike the forward level; negative and NaN levels are dropped.
            if (!(((SettingAction.SetBackwardTargetBufferLevelAction) action).getBackwardTargetBufferLevel() >= 0.0d)) {
                return;
            }
            PlayerStateKt.toMutable(this.backwardTargetBufferLevel).update(new BackwardBufferLevelMapper(action));
            return;
        }
        if (action instanceof SettingAction.SetAppInBackgroundAction) {
            PlayerStateKt.toMutable(this.isAppInBackground).update(new AppInBackgroundMapper(action));
            return;
        }
        if (action instanceof SettingAction.SetRemoteConnectionAction) {
            PlayerStateKt.toMutable(this.remoteConnection).update(new RemoteConnectionMapper(action));
            return;
        } else if (!(action instanceof SettingAction.DestroyAction)) {
            throw new NoWhenBranchMatchedException();
        } else {
            // DestroyAction is the last known type; it sets the destroyed flag to true.
            PlayerStateKt.toMutable(this.isDestroyed).update(DestroyedFlagSetter.INSTANCE);
            return;
        }
    }

    /**
     * Builds stores from a PlayerConfig and is reached through Companion.
     */
    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final PlayerStateStore create(PlayerConfig playerConfig) {
            Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
            // Any low latency config turns this mode on, and then the configured forward level and
            // both thresholds are dropped in favour of the defaults below.
            boolean isLowLatency = playerConfig.getLiveConfig().getLowLatencyConfig() != null;
            double defaultForwardDuration = 10.0d;
            Double forwardDuration = playerConfig.getBufferConfig().getAudioAndVideo().getForwardDuration();
            forwardDuration.doubleValue();
            if (isLowLatency) {
                forwardDuration = null;
            }
            // Low latency gives 10; otherwise the configured forward duration is used.
            double forwardTargetBufferLevel = forwardDuration != null ? forwardDuration.doubleValue() : defaultForwardDuration;
            Double startupThreshold = playerConfig.getBufferConfig().getStartupThreshold();
            double defaultThreshold = 0.0d;
            startupThreshold.doubleValue();
            if (isLowLatency) {
                startupThreshold = null;
            }
            // Under low latency both thresholds fall back to 0, while the forward level falls back
            // to 10.
            double startupThresholdValue = startupThreshold != null ? startupThreshold.doubleValue() : defaultThreshold;
            Double restartThreshold = playerConfig.getBufferConfig().getRestartThreshold();
            restartThreshold.doubleValue();
            if (isLowLatency) {
                restartThreshold = null;
            }
            double restartThresholdValue = restartThreshold != null ? restartThreshold.doubleValue() : defaultThreshold;
            // Mask 510 leaves only bit 0 clear, so only localVolume is supplied: level 100, muted
            // as the playback config says; every other holder takes the constructor default.
            PlayerStateStore playerStateStore = new PlayerStateStore(new MutableStateValue(new VolumeState(100, playerConfig.getPlaybackConfig().isMuted())), null, null, null, null, null, null, null, null, 510, null);
            // The forward level is listed first because the threshold actions read the store's
            // capped forward level when applied; with low latency that is 10 - 0.5 = 9.5, and both
            // thresholds are requested as 0.
            PlayerStateKt.applyAll(playerStateStore, new SettingAction.SetForwardTargetBufferLevelAction(forwardTargetBufferLevel), new SettingAction.SetStartupThresholdAction(startupThresholdValue), new SettingAction.SetRestartThresholdAction(restartThresholdValue));
            return playerStateStore;
        }
    }
}
