/*
 * Dependency-injection factory for ForcedSubtitleTrackProcessor. It resolves a source id string, a
 * PlayerStore4 and a scope on each get call, then builds a new processor through newInstance with
 * those values in that order.
 */
package com.bitmovin.player.core.subtitle2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.PlayerStore4;

import fn.Provider;
import im.Factory;

public final class SubtitleRendererFactory implements Factory<ForcedSubtitleTrackProcessor> {
    private final Provider<ScopeProvider> scopeProvider;
    /**
     * The String provider supplies the source id that is handed to the processor.
     */
    private final Provider<String> sourceProvider;
    private final Provider<PlayerStore4> stateProvider;

    public SubtitleRendererFactory(Provider<String> sourceProvider, Provider<PlayerStore4> stateProvider, Provider<ScopeProvider> scopeProvider) {
        this.sourceProvider = sourceProvider;
        this.stateProvider = stateProvider;
        this.scopeProvider = scopeProvider;
    }

    /**
     * Constructs the processor from already resolved values. The argument order is source id,
     * store, scope.
     */
    public static ForcedSubtitleTrackProcessor newInstance(String sourceId, PlayerStore4 playerStore4, ScopeProvider scopeProvider) {
        return new ForcedSubtitleTrackProcessor(sourceId, playerStore4, scopeProvider);
    }

    public static SubtitleRendererFactory create(Provider<String> sourceProvider, Provider<PlayerStore4> stateProvider, Provider<ScopeProvider> scopeProvider) {
        return new SubtitleRendererFactory(sourceProvider, stateProvider, scopeProvider);
    }

    @Override // fn.Provider
    public ForcedSubtitleTrackProcessor get() {
        // Every call resolves all three providers and returns a new processor.
        return newInstance(this.sourceProvider.get(), this.stateProvider.get(), this.scopeProvider.get());
    }
}
