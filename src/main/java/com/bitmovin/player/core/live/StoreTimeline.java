/*
 * Answers current time, live latency and live window start for the active source. Current time
 * comes from the store's playback command. A seek or time shift reports its origin position, and
 * only the idle state asks the player wrapper for its position, converting it with the source's
 * window information. Latency and window start need a live window on the active source and
 * otherwise return 0.0.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.playback.PlaybackCommand;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.state.SourceStore;
import com.bitmovin.player.core.factory.TimeUnits;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class StoreTimeline implements TimelineService {
    private final PlayerStore store;
    private final SourceProvider sourceProvider;
    private final ExoPlayerWrapper exoPlayer;

    public StoreTimeline(final PlayerStore store, final SourceProvider sourceProvider,
                           final ExoPlayerWrapper exoPlayer) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        this.store = store;
        this.sourceProvider = sourceProvider;
        this.exoPlayer = exoPlayer;
    }

    /**
     * Returns null when there is no active source, when its window information is not yet known,
     * or when the window is not a live window. Otherwise it returns the window paired with the
     * source's configured type.
     */
    private Pair<LiveWindowInformation, SourceType> getCurrentLiveSource() {
        Pair<LiveWindowInformation, SourceType> liveSource = null;
        final InternalSource currentSource = sourceProvider.getActiveSource();
        if (currentSource != null) {
            final SourceStore sourceStore = store.getSourceStore(Reflection.getOrCreateKotlinClass(SourceStore.class), currentSource.getId());
            WindowInformation windowInformation = (sourceStore.getWindowInformation().getValue());

            if (windowInformation == null) {
                return null;
            }
            if (windowInformation instanceof LiveWindowInformation) {
                return new Pair<LiveWindowInformation, SourceType>((LiveWindowInformation) windowInformation, currentSource.getConfig().getType());
            }
        }

        return liveSource;
    }

    @Override
    public void dispose() {
    }

    @Override
    public double getCurrentTime() {
        // With no active source the time reads as 0.0.
        double relativePosition = 0.0;
        final InternalSource currentSource = this.sourceProvider.getActiveSource();
        if (currentSource != null) {
            final WindowInformation windowInformation;
            final PlaybackCommand playbackCommand = store.getPlaybackState().getPlaybackCommand().getValue();
            if (playbackCommand instanceof PlaybackCommand.Seek) {
                // During a seek the time stays at the position the seek started from, but only if
                // it started in the current source; a seek from another source reports 0.0.
                final PlaybackCommand.Seek seek = (PlaybackCommand.Seek) playbackCommand;
                relativePosition = Intrinsics.areEqual(seek.getFrom().getSourceId(), currentSource.getId()) ? seek.getFrom().getPosition() : 0.0;
            } else if (playbackCommand instanceof PlaybackCommand.TimeShift) {
                // During a time shift the origin of the shift is reported.
                relativePosition = ((PlaybackCommand.TimeShift)playbackCommand).getFrom();
            } else if (playbackCommand instanceof PlaybackCommand.Idle) {
                windowInformation = store.getSourceStore(Reflection.getOrCreateKotlinClass(SourceStore.class), currentSource.getId()).getWindowInformation().getValue();
                if (windowInformation != null) {
                    // Converts the player's current position into playback time using the window
                    // and the source type; without window information the time is 0.
                    relativePosition = PlaybackPositionKt.toPlaybackTime(windowInformation, this.exoPlayer.getCurrentPosition(), currentSource.getConfig().getType());
                } else {
                    relativePosition = 0;
                }
            } else {
                // Any other command type throws instead of returning a time.
                throw new NoWhenBranchMatchedException();
            }
        }
        return relativePosition;
    }

    @Override
    public double getLiveLatency() {
        double liveLatency;
        final Pair<LiveWindowInformation, SourceType> currentLiveSource = getCurrentLiveSource();
        if (currentLiveSource != null) {
            final LiveWindowInformation liveWindowInformation = currentLiveSource.getFirst();
            // Subtracts sessionStart and the source timestamp of 0 from windowStart, then converts
            // from milliseconds. With windowStart 100000 and sessionStart 40000, an HLS source
            // gives 100000 - 40000 - 60000 = 0, and another type gives 100000 - 40000 - 100000 =
            // -40000.
            liveLatency = TimeUnits.millisToDouble(liveWindowInformation.getWindowStartTime() - liveWindowInformation.getSessionStartTime() - WindowInformationKt.toSourceTimestamp(liveWindowInformation, 0L, currentLiveSource.getSecond()));
        }
        else {
            liveLatency = 0.0;
        }
        return liveLatency;
    }

    @Override
    public double getLiveWindowStart() {
        double windowStart;
        final Pair<LiveWindowInformation, SourceType> currentLiveSource = getCurrentLiveSource();
        if (currentLiveSource != null) {
            final LiveWindowInformation liveWindowInformation = currentLiveSource.getFirst();
            // The same inputs give 100000 - 60000 = 40000 for HLS and 100000 - 100000 = 0 for
            // other types.
            windowStart = TimeUnits.millisToDouble(liveWindowInformation.getWindowStartTime() - WindowInformationKt.toSourceTimestamp(liveWindowInformation, 0L, currentLiveSource.getSecond()));
        }
        else {
            windowStart = 0.0;
        }
        return windowStart;
    }

}
