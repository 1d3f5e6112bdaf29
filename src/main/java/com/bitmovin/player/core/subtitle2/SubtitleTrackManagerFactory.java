/*
 * Dependency-injection factory for ExternallyControlledSubtitleHandler. It keeps providers for the
 * PlayerStore, the scope and a SubtitleTrackController. On each get call it resolves them in that
 * order and constructs a new handler through newInstance, so every handler receives whatever
 * controller the provider yields at that moment.
 */
package com.bitmovin.player.core.subtitle2;

import com.bitmovin.player.api.media.subtitle.SubtitleTrackController;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.PlayerStore;

import fn.Provider;
import im.Factory;

public final class SubtitleTrackManagerFactory implements Factory<ExternallyControlledSubtitleHandler> {
    private final Provider<SubtitleTrackController> controllerProvider;
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<PlayerStore> storeProvider;

    /**
     * Only stores the three providers, in the same order the handler's constructor expects.
     */
    public SubtitleTrackManagerFactory(Provider<PlayerStore> storeProvider, Provider<ScopeProvider> scopeProvider, Provider<SubtitleTrackController> controllerProvider) {
        this.storeProvider = storeProvider;
        this.scopeProvider = scopeProvider;
        this.controllerProvider = controllerProvider;
    }

    /**
     * Constructs the handler from resolved values. The argument order is store, scope, controller.
     */
    public static ExternallyControlledSubtitleHandler newInstance(PlayerStore playerStore, ScopeProvider scopeProvider, SubtitleTrackController subtitleTrackController) {
        return new ExternallyControlledSubtitleHandler(playerStore, scopeProvider, subtitleTrackController);
    }

    public static SubtitleTrackManagerFactory create(Provider<PlayerStore> storeProvider, Provider<ScopeProvider> scopeProvider, Provider<SubtitleTrackController> controllerProvider) {
        return new SubtitleTrackManagerFactory(storeProvider, scopeProvider, controllerProvider);
    }

    @Override // fn.Provider
    public ExternallyControlledSubtitleHandler get() {
        // Resolves all three providers and returns a new handler on every call.
        return newInstance(this.storeProvider.get(), this.scopeProvider.get(), this.controllerProvider.get());
    }
}
