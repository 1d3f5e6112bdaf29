/*
 * Dagger factory that builds an AudioSelectionHandler from providers of the source id, the
 * PlayerStore4 and the TrackGroupIdMapper.
 */
package com.bitmovin.player.core.tracks;

import com.bitmovin.player.core.audio2.TrackGroupIdMapper;
import com.bitmovin.player.core.state.PlayerStore4;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AudioSelectionHandlerFactory implements Factory<AudioSelectionHandler> {
    private final Provider<String> sourceIdProvider;
    private final Provider<PlayerStore4> storeProvider;
    private final Provider<TrackGroupIdMapper> audioTrackIdStorageProvider;

    public AudioSelectionHandlerFactory(Provider<String> sourceIdProvider, Provider<PlayerStore4> storeProvider, Provider<TrackGroupIdMapper> audioTrackIdStorageProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.storeProvider = storeProvider;
        this.audioTrackIdStorageProvider = audioTrackIdStorageProvider;
    }

    /**
     * Builds a handler straight from resolved values, without going through any provider.
     */
    public static AudioSelectionHandler create(String str, PlayerStore4 playerStore, TrackGroupIdMapper trackGroupIdMapper) {
        return new AudioSelectionHandler(str, playerStore, trackGroupIdMapper);
    }

    /**
     * Only stores the three providers; nothing is resolved until get runs.
     */
    public static AudioSelectionHandlerFactory create(Provider<String> provider, Provider<PlayerStore4> provider2, Provider<TrackGroupIdMapper> provider3) {
        return new AudioSelectionHandlerFactory(provider, provider2, provider3);
    }

    @Override // javax.inject.Provider
    public AudioSelectionHandler get() {
        // Every call asks each provider again and constructs a new handler; the factory keeps no
        // instance between calls.
        return create(sourceIdProvider.get(), storeProvider.get(), audioTrackIdStorageProvider.get());
    }
}
