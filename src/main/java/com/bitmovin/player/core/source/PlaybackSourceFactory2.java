/*
 * Builds PlaybackStateController instances for dependency wiring from six providers. get() reads
 * each provider once and passes the values to the static create in constructor order: scope
 * provider, store, event emitter, then two LiveDataObserver values and a PlaybackTimeTranslator2.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.live.PlaybackTimeTranslator2;
import com.bitmovin.player.core.state.PlayerStore;

public final class PlaybackSourceFactory2 implements im.b_2<PlaybackStateController> {
    private final fn.a_2<PlaybackTimeTranslator2> adapterProvider;
    /**
     * bufferProvider and rendererProvider share the type LiveDataObserver, so swapping them would
     * still compile. create passes the first as localPlaybackService and the second as
     * castPlaybackService.
     */
    private final fn.a_2<LiveDataObserver> bufferProvider;
    private final fn.a_2<EventEmitter3> eventEmitterProvider;
    private final fn.a_2<LiveDataObserver> rendererProvider;
    private final fn.a_2<ScopeProvider> scopeProvider;
    private final fn.a_2<PlayerStore> storeProvider;

    /**
     * provider4 is stored as bufferProvider and provider5 as rendererProvider. get() relies on
     * this mapping, so the two must stay matched.
     */
    public PlaybackSourceFactory2(fn.a_2<ScopeProvider> provider, fn.a_2<PlayerStore> provider2, fn.a_2<EventEmitter3> provider3, fn.a_2<LiveDataObserver> provider4, fn.a_2<LiveDataObserver> provider5, fn.a_2<PlaybackTimeTranslator2> provider6) {
        this.scopeProvider = provider;
        this.storeProvider = provider2;
        this.eventEmitterProvider = provider3;
        this.bufferProvider = provider4;
        this.rendererProvider = provider5;
        this.adapterProvider = provider6;
    }

    public static PlaybackSourceFactory2 create(fn.a_2<ScopeProvider> provider, fn.a_2<PlayerStore> provider2, fn.a_2<EventEmitter3> provider3, fn.a_2<LiveDataObserver> provider4, fn.a_2<LiveDataObserver> provider5, fn.a_2<PlaybackTimeTranslator2> provider6) {
        return new PlaybackSourceFactory2(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static PlaybackStateController create(ScopeProvider scopeProvider, PlayerStore playerStore, EventEmitter3 eventEmitter3, LiveDataObserver localPlaybackService, LiveDataObserver castPlaybackService, PlaybackTimeTranslator2 playbackTimeTranslator2) {
        return new PlaybackStateController(scopeProvider, playerStore, eventEmitter3, localPlaybackService, castPlaybackService, playbackTimeTranslator2);
    }

    @Override
    public PlaybackStateController get() {
        return create(this.scopeProvider.get(), this.storeProvider.get(), this.eventEmitterProvider.get(), this.bufferProvider.get(), this.rendererProvider.get(), this.adapterProvider.get());
    }
}
