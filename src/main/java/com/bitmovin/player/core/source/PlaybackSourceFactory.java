/*
 * Builds LocalStartOffsetService instances for injection. The six held providers are resolved in
 * each get call and passed, in constructor order, to a new LocalStartOffsetService. The static
 * create overloads give either the service from resolved dependencies or the factory itself from
 * providers.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.live.LiveEdgeProvider;
import com.bitmovin.player.core.live.SeekService;
import com.bitmovin.player.core.state.PlayerStore;
import fn.a_2;
import im.b_2;

public final class PlaybackSourceFactory implements b_2<LocalStartOffsetService> {
    private final a_2<PlayerStore> store;
    private final a_2<SourceProvider> sourceProvider;
    private final a_2<ScopeProvider> scopeProvider;
    private final a_2<TimeShiftService> seekController;
    private final a_2<SeekService> sourceStateProvider;
    private final a_2<LiveEdgeProvider> errorStateProvider;

    public PlaybackSourceFactory(a_2<PlayerStore> store, a_2<SourceProvider> sourceProvider, a_2<ScopeProvider> scopeProvider, a_2<TimeShiftService> seekController, a_2<SeekService> sourceStateProvider, a_2<LiveEdgeProvider> errorStateProvider) {
        this.store = store;
        this.sourceProvider = sourceProvider;
        this.scopeProvider = scopeProvider;
        this.seekController = seekController;
        this.sourceStateProvider = sourceStateProvider;
        this.errorStateProvider = errorStateProvider;
    }

    public static LocalStartOffsetService create(PlayerStore store, SourceProvider sourceProvider, ScopeProvider scopeProvider, TimeShiftService seekController, SeekService sourceStateProvider, LiveEdgeProvider errorStateProvider) {
        // Arguments are passed by position, so their order here must match the
        // LocalStartOffsetService constructor: the TimeShiftService goes fourth, then the
        // SeekService, then the LiveEdgeProvider.
        return new LocalStartOffsetService(store, sourceProvider, scopeProvider, seekController, sourceStateProvider, errorStateProvider);
    }

    @Override // fn.a_2
    public LocalStartOffsetService get() {
        // Every get resolves all six providers anew and returns a new service.
        return create(this.store.get(), this.sourceProvider.get(), this.scopeProvider.get(), this.seekController.get(), this.sourceStateProvider.get(), this.errorStateProvider.get());
    }

    public static PlaybackSourceFactory create(a_2<PlayerStore> store, a_2<SourceProvider> sourceProvider, a_2<ScopeProvider> scopeProvider, a_2<TimeShiftService> seekController, a_2<SeekService> sourceStateProvider, a_2<LiveEdgeProvider> errorStateProvider) {
        return new PlaybackSourceFactory(store, sourceProvider, scopeProvider, seekController, sourceStateProvider, errorStateProvider);
    }
}
