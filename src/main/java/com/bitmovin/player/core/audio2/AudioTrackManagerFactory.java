/*
 * Builds AvailableAudioProcessor instances. get() reads a ScopeProvider, a PlayerStore4 and an
 * EventEmitter4 from the three held a_2 objects and passes them in that order to the static
 * create, which calls the constructor. Each get() call returns a new processor.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter4;
import com.bitmovin.player.core.state.PlayerStore4;

import fn.a_2;

import im.b_2;

public final class AudioTrackManagerFactory implements b_2<AvailableAudioProcessor> {
    /**
     * Despite its name, this holds the EventEmitter4 source, as the constructor shows.
     */
    private final a_2<EventEmitter4> audioTrackConfig;
    /**
     * Holds the PlayerStore4 source, which get() passes as the second constructor argument.
     */
    private final a_2<PlayerStore4> audioTrackRepository;
    private final a_2<ScopeProvider> scopeProvider;

    public AudioTrackManagerFactory(a_2<ScopeProvider> scopeProvider, a_2<PlayerStore4> playerStoreProvider, a_2<EventEmitter4> eventEmitterProvider) {
        this.scopeProvider = scopeProvider;
        this.audioTrackRepository = playerStoreProvider;
        this.audioTrackConfig = eventEmitterProvider;
    }

    public static AudioTrackManagerFactory create(a_2<ScopeProvider> scopeProvider, a_2<PlayerStore4> playerStoreProvider, a_2<EventEmitter4> eventEmitterProvider) {
        return new AudioTrackManagerFactory(scopeProvider, playerStoreProvider, eventEmitterProvider);
    }

    public static AvailableAudioProcessor create(ScopeProvider scopeProvider, PlayerStore4 playerStore4, EventEmitter4 eventEmitter) {
        return new AvailableAudioProcessor(scopeProvider, playerStore4, eventEmitter);
    }

    @Override
    public AvailableAudioProcessor get() {
        return create(this.scopeProvider.get(), this.audioTrackRepository.get(), this.audioTrackConfig.get());
    }
}
