/*
 * Turns seek requests into a SetPlayheadModeAction carrying a Seek command and dispatches it to
 * the PlayerStore. The seek's origin is the current source id and playhead from the store's
 * playback state. Its destination is the target source id and the clamped position. A seek into
 * the active source is dropped when that source has a live window.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.core.playback.PlaybackCommand;
import com.bitmovin.player.core.playback.PlaybackOrigin;
import com.bitmovin.player.core.playback.PlayheadPosition;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.state.PlayerAction;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.state.SourceStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SeekDispatcher implements SeekService {
    private final PlayerStore store;

    public SeekDispatcher(final PlayerStore store) {
        Intrinsics.checkNotNullParameter(store, "store");
        this.store = store;
    }

    private final WindowInformation getWindowInformation(final String sourceId) {
        // Looks up the store for the given source id; the window information it holds can be null.
        return (WindowInformation) this.store.getSourceStore(Reflection.getOrCreateKotlinClass(SourceStore.class), sourceId).getWindowInformation().getValue();
    }

    private final String getCurrentSourceId() {
        return (String) this.store.getPlaybackState().getActiveSourceId().getValue();
    }

    @Override
    public void seek(final InternalSource internalSource, final double position, final boolean isPublic) {
        Intrinsics.checkNotNullParameter(internalSource, "to");
        final String currentSourceId = this.getCurrentSourceId();
        // Both conditions are required. Seeks to another source go ahead even if that source is
        // live, and the active source is skipped only once its window is known to be live.
        if (Intrinsics.areEqual(currentSourceId, internalSource.getId())) {
            final WindowInformation windowInformation = this.getWindowInformation(internalSource.getId());
            if (windowInformation != null && WindowInformationKt.isLiveWindow(windowInformation)) {
                return;
            }
        }
        // Read before dispatching so the command records where playback was.
        final Number currentPosition = (Number) this.store.getPlaybackState().getPlayhead().getValue();
        double targetPosition = position;
        // Negative targets clamp to the start, for example -3.5 becomes 0.0.
        if (position < 0.0) {
            targetPosition = 0.0;
        }
        // isPublic picks the Public origin, otherwise Internal; the origin position carries the
        // active source id, which may differ from the target's.
        this.store.dispatch(
                new PlayerAction.SetPlayheadModeAction(
                new PlaybackCommand.Seek(
                new PlayheadPosition(currentSourceId, currentPosition.doubleValue()),
                new PlayheadPosition(internalSource.getId(), targetPosition),
                (isPublic ? PlaybackOrigin.Public : PlaybackOrigin.Internal)
))
        );
    }
}
