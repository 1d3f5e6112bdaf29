/*
 * Dagger factory that builds DownloadQualityListener from providers of the source id, the
 * PlayerStore4 and the EventEmitter4.
 */
package com.bitmovin.player.core.tracks;

import com.bitmovin.player.core.events.EventEmitter4;
import com.bitmovin.player.core.state.PlayerStore4;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadQualityListenerFactory implements Factory<DownloadQualityListener> {
    private final Provider<String> sourceIdProvider;
    private final Provider<PlayerStore4> storeProvider;
    private final Provider<EventEmitter4> eventEmitterProvider;

    public DownloadQualityListenerFactory(Provider<String> sourceIdProvider, Provider<PlayerStore4> storeProvider, Provider<EventEmitter4> eventEmitterProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    /**
     * Builds a listener directly from resolved values.
     */
    public static DownloadQualityListener create(String str, PlayerStore4 playerStore, EventEmitter4 eventEmitter) {
        return new DownloadQualityListener(str, playerStore, eventEmitter);
    }

    /**
     * Only captures the providers; none is resolved until get runs.
     */
    public static DownloadQualityListenerFactory create(Provider<String> provider, Provider<PlayerStore4> provider2, Provider<EventEmitter4> provider3) {
        return new DownloadQualityListenerFactory(provider, provider2, provider3);
    }

    @Override // javax.inject.Provider
    public DownloadQualityListener get() {
        // Resolves every provider on each call and returns a new listener; each listener has its
        // own disposed flag, so disposing one leaves the others active.
        return create(sourceIdProvider.get(), storeProvider.get(), eventEmitterProvider.get());
    }
}
