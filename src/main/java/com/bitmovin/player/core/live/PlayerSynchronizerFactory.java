/*
 * Builds a DefaultTimeService from eight dependencies: scope provider, player store, player event
 * emitter, config service, forward buffer checker, ExoPlayerWrapper, ImpressionConfig and a
 * LiveEdgeProvider. The instance form keeps each one as a provider and resolves all of them in
 * get(); the static create takes ready values, and of wraps the constructor.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.buffer.ForwardBufferChecker;
import com.bitmovin.player.core.events.PlayerEventEmitter;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.factory.ImpressionConfig;
import com.bitmovin.player.core.source.ConfigService;
import com.bitmovin.player.core.state.PlayerStore;

import fn.Provider;
import im.Factory;

public final class PlayerSynchronizerFactory implements Factory<DefaultTimeService> {
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<PlayerStore> storeProvider;
    private final Provider<PlayerEventEmitter> eventProvider;
    private final Provider<ConfigService> configProvider;
    private final Provider<ForwardBufferChecker> bufferProvider;
    private final Provider<ExoPlayerWrapper> exoPlayerProvider;
    private final Provider<ImpressionConfig> impressionConfigProvider;
    /**
     * Typed as the LiveEdgeProvider interface, so any implementation can be supplied, not only the
     * one PlaybackComponentFactory builds.
     */
    private final Provider<LiveEdgeProvider> liveEdgeProvider;

    /**
     * Arguments are stored without checks; a null provider only fails when get() dereferences it.
     */
    public PlayerSynchronizerFactory(Provider<ScopeProvider> scopeProvider, Provider<PlayerStore> storeProvider, Provider<PlayerEventEmitter> eventProvider, Provider<ConfigService> configProvider, Provider<ForwardBufferChecker> bufferProvider, Provider<ExoPlayerWrapper> exoPlayerProvider, Provider<ImpressionConfig> impressionConfigProvider, Provider<LiveEdgeProvider> liveEdgeProvider) {
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.eventProvider = eventProvider;
        this.configProvider = configProvider;
        this.bufferProvider = bufferProvider;
        this.exoPlayerProvider = exoPlayerProvider;
        this.impressionConfigProvider = impressionConfigProvider;
        this.liveEdgeProvider = liveEdgeProvider;
    }

    @Override
    public DefaultTimeService get() {
        // Providers are resolved left to right in create's parameter order, and each call produces
        // a new DefaultTimeService.
        return create(this.scopeProvider.get(), this.storeProvider.get(), this.eventProvider.get(), this.configProvider.get(), this.bufferProvider.get(), this.exoPlayerProvider.get(), this.impressionConfigProvider.get(), this.liveEdgeProvider.get());
    }

    /**
     * Same argument order as the constructor; this returns a factory, not a service.
     */
    public static PlayerSynchronizerFactory of(Provider<ScopeProvider> scopeProvider, Provider<PlayerStore> storeProvider, Provider<PlayerEventEmitter> eventProvider, Provider<ConfigService> configProvider, Provider<ForwardBufferChecker> bufferProvider, Provider<ExoPlayerWrapper> exoPlayerProvider, Provider<ImpressionConfig> impressionConfigProvider, Provider<LiveEdgeProvider> liveEdgeProvider) {
        return new PlayerSynchronizerFactory(scopeProvider, storeProvider, eventProvider, configProvider, bufferProvider, exoPlayerProvider, impressionConfigProvider, liveEdgeProvider);
    }

    /**
     * Parameter order matches the DefaultTimeService constructor exactly; when adding a
     * dependency, update the fields, both parameter lists, get() and this method together.
     */
    public static DefaultTimeService create(ScopeProvider scopeProvider, PlayerStore playerStore, PlayerEventEmitter playerEventEmitter, ConfigService configService, ForwardBufferChecker forwardBufferChecker, ExoPlayerWrapper exoPlayerWrapper, ImpressionConfig impressionConfig, LiveEdgeProvider liveEdgeProvider) {
        return new DefaultTimeService(scopeProvider, playerStore, playerEventEmitter, configService, forwardBufferChecker, exoPlayerWrapper, impressionConfig, liveEdgeProvider);
    }
}
