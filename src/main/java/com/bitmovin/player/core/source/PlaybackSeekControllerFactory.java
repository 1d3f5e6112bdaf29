/*
 * Injection factory for PlaybackSeekController. It holds one provider per constructor argument,
 * and on each get call it resolves them and builds a new controller. The static create overloads
 * build either the controller from ready instances or the factory from providers.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.live.TimeService;
import com.bitmovin.player.core.state.PlayerStore;
import fn.a_2;
import im.b_2;

public final class PlaybackSeekControllerFactory implements b_2<PlaybackSeekController> {
    private final a_2<PlayerStore> store;
    private final a_2<SourceProvider> sourceProvider;
    private final a_2<TimeService> timeService;

    public PlaybackSeekControllerFactory(a_2<PlayerStore> store, a_2<SourceProvider> sourceProvider, a_2<TimeService> timeService) {
        this.store = store;
        this.sourceProvider = sourceProvider;
        this.timeService = timeService;
    }

    public static PlaybackSeekController create(PlayerStore store, SourceProvider sourceProvider, TimeService timeService) {
        return new PlaybackSeekController(store, sourceProvider, timeService);
    }

    @Override // fn.a_2
    public PlaybackSeekController get() {
        // Providers are resolved on every call, so each get returns a new controller.
        return create(this.store.get(), this.sourceProvider.get(), this.timeService.get());
    }

    public static PlaybackSeekControllerFactory create(a_2<PlayerStore> store, a_2<SourceProvider> sourceProvider, a_2<TimeService> timeService) {
        return new PlaybackSeekControllerFactory(store, sourceProvider, timeService);
    }
}
