/*
 * Builds SelectedAudioProcessor instances. get() reads a ScopeProvider, a PlayerStore4 and an
 * EventEmitter4 from the three held a_2 objects and passes them in that order to the static
 * create, which calls the constructor. Each get() call returns a new processor.
 */
package com.bitmovin.player.core.audio2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter4;
import com.bitmovin.player.core.state.PlayerStore4;

import fn.a_2;

import im.b_2;

public final class AudioTrackSelectorFactory implements b_2<SelectedAudioProcessor> {
    /**
     * Holds the EventEmitter4 source, assigned from eventEmitterProvider.
     */
    private final a_2<EventEmitter4> configProvider;
    /**
     * Holds the PlayerStore4 source, and get() passes its value as the store argument.
     */
    private final a_2<PlayerStore4> eventEmitterProvider;
    private final a_2<ScopeProvider> scopeProvider;

    public AudioTrackSelectorFactory(a_2<ScopeProvider> scopeProvider, a_2<PlayerStore4> playerStoreProvider, a_2<EventEmitter4> eventEmitterProvider) {
        this.scopeProvider = scopeProvider;
        this.eventEmitterProvider = playerStoreProvider;
        this.configProvider = eventEmitterProvider;
    }

    public static AudioTrackSelectorFactory create(a_2<ScopeProvider> scopeProvider, a_2<PlayerStore4> playerStoreProvider, a_2<EventEmitter4> eventEmitterProvider) {
        return new AudioTrackSelectorFactory(scopeProvider, playerStoreProvider, eventEmitterProvider);
    }

    public static SelectedAudioProcessor create(ScopeProvider scopeProvider, PlayerStore4 playerStore4, EventEmitter4 eventEmitter) {
        return new SelectedAudioProcessor(scopeProvider, playerStore4, eventEmitter);
    }

    @Override
    public SelectedAudioProcessor get() {
        return create(this.scopeProvider.get(), this.eventEmitterProvider.get(), this.configProvider.get());
    }
}
