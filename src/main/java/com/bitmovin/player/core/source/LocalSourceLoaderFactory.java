/*
 * Builds a PlaylistController, the type DefaultPlayer takes as its local source loader, from seven
 * providers. get asks each provider once, in the controller's constructor order, and newInstance
 * passes the values straight to that constructor. Every get builds a new controller, and create
 * wraps a set of providers in a new factory.
 */
package com.bitmovin.player.core.source;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.track.BitmovinTrackSelector;
import com.bitmovin.player.core.track.ParametersProvider;
import fn.Provider;
import im.Factory;

public final class LocalSourceLoaderFactory implements Factory<PlaylistController> {
    /**
     * Yields the BitmovinTrackSelector, passed fifth.
     */
    private final Provider<BitmovinTrackSelector> analyticsProvider;
    private final Provider<Context> contextProvider;
    private final Provider<PlayerConfig> configProvider;
    /**
     * Yields the ExoPlayerWrapper, passed last.
     */
    private final Provider<ExoPlayerWrapper> settingsProvider;
    /**
     * Yields the event emitter, passed first.
     */
    private final Provider<EventEmitter3> sourceProviderFactory;
    /**
     * Yields the ParametersProvider, passed sixth.
     */
    private final Provider<ParametersProvider> sessionProvider;
    /**
     * Yields the SourceProvider, passed fourth.
     */
    private final Provider<SourceProvider> sourceRegistryProvider;

    public LocalSourceLoaderFactory(Provider<EventEmitter3> eventEmitterProvider, Provider<Context> contextProvider, Provider<PlayerConfig> configProvider, Provider<SourceProvider> sourceRegistryProvider, Provider<BitmovinTrackSelector> analyticsProvider, Provider<ParametersProvider> sessionProvider, Provider<ExoPlayerWrapper> settingsProvider) {
        this.sourceProviderFactory = eventEmitterProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.sourceRegistryProvider = sourceRegistryProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public PlaylistController get() {
        // Each provider is asked once per call, in parameter order.
        return newInstance(this.sourceProviderFactory.get(), this.contextProvider.get(), this.configProvider.get(), this.sourceRegistryProvider.get(), this.analyticsProvider.get(), this.sessionProvider.get(), this.settingsProvider.get());
    }

    public static PlaylistController newInstance(EventEmitter3 sourceProviderFactory, Context context, PlayerConfig configProvider, SourceProvider sourceRegistryProvider, BitmovinTrackSelector analyticsProvider, ParametersProvider sessionProvider, ExoPlayerWrapper settingsProvider) {
        return new PlaylistController(sourceProviderFactory, context, configProvider, sourceRegistryProvider, analyticsProvider, sessionProvider, settingsProvider);
    }

    public static LocalSourceLoaderFactory create(Provider<EventEmitter3> eventEmitterProvider, Provider<Context> contextProvider, Provider<PlayerConfig> configProvider, Provider<SourceProvider> sourceRegistryProvider, Provider<BitmovinTrackSelector> analyticsProvider, Provider<ParametersProvider> sessionProvider, Provider<ExoPlayerWrapper> settingsProvider) {
        return new LocalSourceLoaderFactory(eventEmitterProvider, contextProvider, configProvider, sourceRegistryProvider, analyticsProvider, sessionProvider, settingsProvider);
    }
}
