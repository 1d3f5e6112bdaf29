/*
 * Builds PreferredAudioProcessor instances. get() pulls a PlayerStore4, a BitmovinTrackSelector
 * and a ScopeProvider from the three held a_2 objects and passes them to the static create, which
 * calls the constructor in that same order. Each get() call yields a new processor, and the static
 * create that takes a_2 arguments only wraps them in a new factory.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.PlayerStore4;
import com.bitmovin.player.core.track.BitmovinTrackSelector;

import fn.a_2;

import im.b_2;

public final class AudioQualityProviderFactory implements b_2<PreferredAudioProcessor> {
    /**
     * Despite its name, this holds the BitmovinTrackSelector source, because the constructor
     * assigns trackSelectorProvider here.
     */
    private final a_2<BitmovinTrackSelector> audioQualityProvider;
    /**
     * Holds the PlayerStore4 source, assigned from playerStoreProvider, whose value get() passes
     * as the first constructor argument.
     */
    private final a_2<PlayerStore4> eventEmitter;
    private final a_2<ScopeProvider> scopeProvider;

    public AudioQualityProviderFactory(a_2<PlayerStore4> playerStoreProvider, a_2<BitmovinTrackSelector> trackSelectorProvider, a_2<ScopeProvider> scopeProvider) {
        this.eventEmitter = playerStoreProvider;
        this.audioQualityProvider = trackSelectorProvider;
        this.scopeProvider = scopeProvider;
    }

    public static AudioQualityProviderFactory create(a_2<PlayerStore4> playerStoreProvider, a_2<BitmovinTrackSelector> trackSelectorProvider, a_2<ScopeProvider> scopeProvider) {
        return new AudioQualityProviderFactory(playerStoreProvider, trackSelectorProvider, scopeProvider);
    }

    public static PreferredAudioProcessor create(PlayerStore4 playerStore4, BitmovinTrackSelector bitmovinTrackSelector, ScopeProvider scopeProvider) {
        return new PreferredAudioProcessor(playerStore4, bitmovinTrackSelector, scopeProvider);
    }

    @Override
    public PreferredAudioProcessor get() {
        return create(this.eventEmitter.get(), this.audioQualityProvider.get(), this.scopeProvider.get());
    }
}
