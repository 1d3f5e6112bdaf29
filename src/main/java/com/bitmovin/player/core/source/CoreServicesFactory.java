/*
 * Builds a PlaybackController from eight dependencies. The instance stores one source per
 * dependency. get() reads every source at call time and hands the results, in constructor order,
 * to the static create, which calls the PlaybackController constructor directly. The other static
 * create only wraps the eight sources in a new factory, so callers that already hold the values
 * can skip the factory and call the instance-taking create.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.live.SeekService;
import com.bitmovin.player.core.state.PlayerStore;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;

import fn.a_2;
import im.b_2;

public final class CoreServicesFactory implements b_2<PlaybackController> {
    /**
     * Match these fields by type, not by name: sourceProvider carries the EventEmitter3,
     * dependencyProvider the ConfigService, trackSelectorProvider the SourceProvider,
     * metadataProvider the TimeShiftService and sourceWindowProvider the SeekService.
     */
    private final a_2<ScopeProvider> scopeProvider;
    private final a_2<PlayerStore> storeProvider;
    private final a_2<EventEmitter3> sourceProvider;
    private final a_2<ConfigService> dependencyProvider;
    private final a_2<ExoPlayerWrapper> exoPlayerProvider;
    private final a_2<SourceProvider> trackSelectorProvider;
    private final a_2<TimeShiftService> metadataProvider;
    private final a_2<SeekService> sourceWindowProvider;

    public CoreServicesFactory(a_2<ScopeProvider> scopeProvider, a_2<PlayerStore> storeProvider, a_2<EventEmitter3> sourceProvider, a_2<ConfigService> dependencyProvider, a_2<ExoPlayerWrapper> exoPlayerProvider, a_2<SourceProvider> trackSelectorProvider, a_2<TimeShiftService> metadataProvider, a_2<SeekService> sourceWindowProvider) {
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.sourceProvider = sourceProvider;
        this.dependencyProvider = dependencyProvider;
        this.exoPlayerProvider = exoPlayerProvider;
        this.trackSelectorProvider = trackSelectorProvider;
        this.metadataProvider = metadataProvider;
        this.sourceWindowProvider = sourceWindowProvider;
    }

    public static CoreServicesFactory create(a_2<ScopeProvider> scopeProvider, a_2<PlayerStore> storeProvider, a_2<EventEmitter3> sourceProvider, a_2<ConfigService> dependencyProvider, a_2<ExoPlayerWrapper> exoPlayerProvider, a_2<SourceProvider> trackSelectorProvider, a_2<TimeShiftService> metadataProvider, a_2<SeekService> sourceWindowProvider) {
        return new CoreServicesFactory(scopeProvider, storeProvider, sourceProvider, dependencyProvider, exoPlayerProvider, trackSelectorProvider, metadataProvider, sourceWindowProvider);
    }

    /**
     * Arguments reach PlaybackController by position in exactly this order, so any reordering here
     * must match a reordering of that constructor.
     */
    public static PlaybackController create(ScopeProvider scopeProvider, PlayerStore store, EventEmitter3 source, ConfigService dependency, ExoPlayerWrapper exoPlayer, SourceProvider trackSelector, TimeShiftService metadata, SeekService sourceWindow) {
        return new PlaybackController(scopeProvider, store, source, dependency, exoPlayer, trackSelector, metadata, sourceWindow);
    }

    @Override
    public PlaybackController get() {
        // Sources are read left to right in field order, and each call builds a new
        // PlaybackController.
        return create(this.scopeProvider.get(), this.storeProvider.get(), this.sourceProvider.get(), this.dependencyProvider.get(), this.exoPlayerProvider.get(), this.trackSelectorProvider.get(), this.metadataProvider.get(), this.sourceWindowProvider.get());
    }
}
