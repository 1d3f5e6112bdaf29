/*
 * Dependency-injection factory for SelectedSubtitleTrackProcessor. It keeps four providers: the
 * PlayerStore4 state, the EventEmitter4, the BitmovinTrackSelector and the scope. get resolves all
 * of them and builds a new processor through newInstance, always in that argument order, so a
 * change to the processor's constructor must be matched in the constructor, create and newInstance
 * here.
 */
package com.bitmovin.player.core.subtitle2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter4;
import com.bitmovin.player.core.state.PlayerStore4;
import com.bitmovin.player.core.track.BitmovinTrackSelector;

import fn.Provider;
import im.Factory;

public final class CueRendererFactory implements Factory<SelectedSubtitleTrackProcessor> {
    private final Provider<BitmovinTrackSelector> settingsProvider;
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<EventEmitter4> sessionProvider;
    private final Provider<PlayerStore4> stateProvider;

    /**
     * Stores the four providers without resolving them. Nothing is fetched until get is called.
     */
    public CueRendererFactory(Provider<PlayerStore4> stateProvider, Provider<EventEmitter4> sessionProvider, Provider<BitmovinTrackSelector> settingsProvider, Provider<ScopeProvider> scopeProvider) {
        this.stateProvider = stateProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.scopeProvider = scopeProvider;
    }

    /**
     * Builds the processor from resolved values in the order state, emitter, track selector,
     * scope.
     */
    public static SelectedSubtitleTrackProcessor newInstance(PlayerStore4 playerStore4, EventEmitter4 eventEmitter4, BitmovinTrackSelector bitmovinTrackSelector, ScopeProvider scopeProvider) {
        return new SelectedSubtitleTrackProcessor(playerStore4, eventEmitter4, bitmovinTrackSelector, scopeProvider);
    }

    public static CueRendererFactory create(Provider<PlayerStore4> stateProvider, Provider<EventEmitter4> sessionProvider, Provider<BitmovinTrackSelector> settingsProvider, Provider<ScopeProvider> scopeProvider) {
        return new CueRendererFactory(stateProvider, sessionProvider, settingsProvider, scopeProvider);
    }

    @Override // fn.Provider
    public SelectedSubtitleTrackProcessor get() {
        // Resolves each provider anew on every call and returns a new processor. No instance is
        // reused between calls.
        return newInstance(this.stateProvider.get(), this.sessionProvider.get(), this.settingsProvider.get(), this.scopeProvider.get());
    }
}
