/*
 * Applies playlist edits and seeks requested through the API. Adding or removing a source updates,
 * in this order, the source registry, the local PlaylistController and, when present, the
 * CastPlaylistController. Invalid indices are ignored silently, while removing the active source
 * or seeking in an active live source emits a warning instead. Seeks go to the remote
 * PlaybackService while the cast connection state is Connected, and to the local one otherwise.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.cast.CastPlaylistController;
import com.bitmovin.player.core.connection.ConnectionState;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.PlaybackService;
import com.bitmovin.player.core.source.PlaylistController;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.source.SourceRegistry;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.warning.PlayerWarnings;

import app.util.m_2;

import java.util.List;

import vn.Intrinsics;

public final class PlaylistSourceController implements PlaylistApi2 {

    private final PlayerStore store;

    private final SourceRegistry sourceRegistry;
    private final SourceProvider sourceProvider;
    private final EventEmitter3 eventEmitter;
    private final PlaylistController localSourceLoader;
    /**
     * May be null; every use checks it first.
     */
    private final CastPlaylistController playbackAnalytics;
    private final PlaybackService localPlaybackService;
    /**
     * May be null; a seek made while connected is then dropped.
     */
    private final PlaybackService remotePlaybackService;

    public PlaylistSourceController(
        PlayerStore store,
        SourceRegistry sourceRegistry,
        SourceProvider sourceProvider,
        EventEmitter3 eventEmitter,
        PlaylistController localSourceLoader,
        CastPlaylistController playbackAnalytics,
        PlaybackService localPlaybackService,
        PlaybackService remotePlaybackService
    ) {
        this.store = store;
        this.sourceRegistry = sourceRegistry;
        this.sourceProvider = sourceProvider;
        this.eventEmitter = eventEmitter;
        this.localSourceLoader = localSourceLoader;
        this.playbackAnalytics = playbackAnalytics;
        this.localPlaybackService = localPlaybackService;
        this.remotePlaybackService = remotePlaybackService;
    }

    @Override
    public void add(Source source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Uses the same upper bound that add(Source, int) accepts, so the append passes that range
        // check whenever the playlist is not empty.
        add(source, m_2.h(sourceProvider.getSources()) + 1);
    }

    @Override
    public void add(Source source, int index) {
        Intrinsics.checkNotNullParameter(source, "source");
        // Any Source that does not implement InternalSource fails here with ClassCastException.
        InternalSource internalSource = (InternalSource) source;
        // An empty playlist rejects every add, even at index 0, and out-of-range indices are
        // dropped without a warning.
        if (sourceProvider.getSources().isEmpty() || index < 0 || index > m_2.h(sourceProvider.getSources()) + 1) {
            return;
        }
        sourceRegistry.registerSource(internalSource, index);
        localSourceLoader.addSource(internalSource, index);
        CastPlaylistController playbackAnalytics = this.playbackAnalytics;
        if (playbackAnalytics != null) {
            playbackAnalytics.insertSource(internalSource, index);
        }
    }

    @Override
    public List<InternalSource> getSources() {
        return sourceProvider.getSources();
    }

    @Override
    public void remove(int index) {
        // The upper bound here is m_2.h of the list, one less than add allows.
        if (index < 0 || index > m_2.h(sourceProvider.getSources())) {
            return;
        }
        removeSourceAt(sourceProvider.getSources().get(index), index);
    }

    @Override
    public void remove(Source source) {
        Intrinsics.checkNotNullParameter(source, "source");
        List<InternalSource> sources = sourceProvider.getSources();
        // indexOf matches by equals and returns the first position, so a source listed twice is
        // removed only at its first index.
        Number i = sources.indexOf(source);
        if (i.intValue() == -1) {
            i = null;
        }
        if (i != null) {
            removeSourceAt(source, i.intValue());
        }
    }

    @Override
    public void seek(Source source, double time) {
        Intrinsics.checkNotNullParameter(source, "source");
        InternalSource internalSource = (InternalSource) source;
        // Checked before routing, so the warning is emitted for local and remote seeks alike.
        if(source.isActive() && internalSource.isLive()) {
            PlayerWarnings.emitLiveSeekWarning(eventEmitter);
            return;
        }

        // While connected, seeking goes to the remote playback service
        PlaybackService playbackService = null;
        if (store.getCastState().getConnectionState().getValue() == ConnectionState.Connected) {
            playbackService = remotePlaybackService;
            if (playbackService == null) {
                return;
            }
        } else {
            playbackService = localPlaybackService;
        }

        playbackService.seek(internalSource, time);
    }

    private void removeSourceAt(Source source, int index) {
        // Guarded here so both remove overloads share the check; nothing is unregistered when it
        // fires.
        if (source.isActive()) {
            eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.IncorrectApiUsage, "The current active source must not be removed."));
            return;
        }

        sourceRegistry.unregisterSource((InternalSource) source);
        localSourceLoader.removeSource((InternalSource) source, index);

        CastPlaylistController playbackAnalytics = this.playbackAnalytics;
        if (playbackAnalytics != null) {
            // Unlike the registry and the local loader, the cast controller is given no index.
            playbackAnalytics.removeSource(source);
        }
    }
}
