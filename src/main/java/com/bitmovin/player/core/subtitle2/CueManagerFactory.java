/*
 * Dependency-injection factory for AvailableSubtitleTrackProcessor. It holds providers for the
 * scope, the PlayerStore4 state and the EventEmitter4, and resolves each one again on every get
 * call. It then builds a new processor through newInstance.
 */
package com.bitmovin.player.core.subtitle2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter4;
import com.bitmovin.player.core.state.PlayerStore4;

import fn.Provider;
import im.Factory;

public final class CueManagerFactory implements Factory<AvailableSubtitleTrackProcessor> {
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<PlayerStore4> stateProvider;
    private final Provider<EventEmitter4> sessionProvider;

    public CueManagerFactory(Provider<ScopeProvider> scopeProvider, Provider<PlayerStore4> stateProvider, Provider<EventEmitter4> sessionProvider) {
        this.scopeProvider = scopeProvider;
        this.stateProvider = stateProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Builds the processor directly from resolved values, in the order scope, store, emitter. This
     * is the same order that get uses.
     */
    public static AvailableSubtitleTrackProcessor newInstance(ScopeProvider scopeProvider, PlayerStore4 playerStore4, EventEmitter4 eventEmitter4) {
        return new AvailableSubtitleTrackProcessor(scopeProvider, playerStore4, eventEmitter4);
    }

    public static CueManagerFactory create(Provider<ScopeProvider> scopeProvider, Provider<PlayerStore4> stateProvider, Provider<EventEmitter4> sessionProvider) {
        return new CueManagerFactory(scopeProvider, stateProvider, sessionProvider);
    }

    @Override // fn.Provider
    public AvailableSubtitleTrackProcessor get() {
        // Each call asks every provider afresh and returns a new processor. It never caches one.
        return newInstance(this.scopeProvider.get(), this.stateProvider.get(), this.sessionProvider.get());
    }
}
