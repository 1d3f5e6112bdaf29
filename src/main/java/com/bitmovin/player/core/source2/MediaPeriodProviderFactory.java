/*
 * Dagger factory that builds a new MediaSourceStateAggregator on each get() call from eight
 * dependencies pulled from their providers at that moment. create() only wraps the providers,
 * createInstance() does the construction, and get() joins the two. Because each provider is
 * queried per call, sharing of dependencies between aggregators depends on how those providers are
 * scoped.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.buffer.BufferWaiter;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.source.MediaSourceFactory;
import com.bitmovin.player.core.state.PlayerStore4;
import com.bitmovin.player.core.tracks.TrackChangeListener;
import com.bitmovin.player.core.tracks.TrackSelectionCallback;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MediaPeriodProviderFactory implements Factory<MediaSourceStateAggregator> {

    /**
     * Go by each field's declared type: get() passes the fields to the constructor by position,
     * and that order decides where each dependency lands.
     */
    private final Provider<BufferWaiter> adapterProvider;
    private final Provider<ExoPlayerWrapper> analyticsProvider;
    private final Provider<String> idProvider;
    private final Provider<TrackChangeListener> mediaLoaderProvider;
    private final Provider<TrackSelectionCallback> playbackProvider;
    private final Provider<PlayerStore4> configProvider;
    private final Provider<ScopeProvider> scopeProvider;
    private final Provider<MediaSourceFactory> sourceProvider;

    public MediaPeriodProviderFactory(Provider<String> idProvider,
                                      Provider<ScopeProvider> scopeProvider,
                                      Provider<PlayerStore4> configProvider,
                                      Provider<ExoPlayerWrapper> analyticsProvider,
                                      Provider<MediaSourceFactory> sourceProvider,
                                      Provider<TrackChangeListener> mediaLoaderProvider,
                                      Provider<BufferWaiter> adapterProvider,
                                      Provider<TrackSelectionCallback> playbackProvider) {
        // Only stores the providers; no dependency is requested at construction time.
        super();
        this.idProvider = idProvider;
        this.scopeProvider = scopeProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
        this.sourceProvider = sourceProvider;
        this.mediaLoaderProvider = mediaLoaderProvider;
        this.adapterProvider = adapterProvider;
        this.playbackProvider = playbackProvider;
    }

    public static MediaSourceStateAggregator createInstance(String id, ScopeProvider scopeProvider, PlayerStore4 playerStore, ExoPlayerWrapper exoPlayerWrapper, MediaSourceFactory mediaSourceFactory, TrackChangeListener trackChangeListener, BufferWaiter bufferWaiter, TrackSelectionCallback trackSelectionCallback) {
        // Argument order must match the MediaSourceStateAggregator constructor: id, scope
        // provider, store, ExoPlayer wrapper, media source factory, track change listener, buffer
        // waiter, track selection callback.
        return new MediaSourceStateAggregator(id, scopeProvider, playerStore, exoPlayerWrapper, mediaSourceFactory, trackChangeListener, bufferWaiter, trackSelectionCallback);
    }

    public static MediaPeriodProviderFactory create(Provider<String> idProvider,
                                                    Provider<ScopeProvider> scopeProvider,
                                                    Provider<PlayerStore4> configProvider,
                                                    Provider<ExoPlayerWrapper> analyticsProvider,
                                                    Provider<MediaSourceFactory> sourceProvider,
                                                    Provider<TrackChangeListener> mediaLoaderProvider,
                                                    Provider<BufferWaiter> adapterProvider,
                                                    Provider<TrackSelectionCallback> playbackProvider) {
        // Wraps the providers without requesting any dependency, so creating the factory has no
        // effect on them.
        return new MediaPeriodProviderFactory(idProvider, scopeProvider, configProvider, analyticsProvider, sourceProvider, mediaLoaderProvider, adapterProvider, playbackProvider);
    }

    @Override
    public MediaSourceStateAggregator get() {
        // Every dependency is fetched before the constructor runs, in argument order; if a
        // provider throws, no aggregator is built.
        return MediaPeriodProviderFactory.createInstance(this.idProvider.get(), this.scopeProvider.get(), this.configProvider.get(), this.analyticsProvider.get(), this.sourceProvider.get(), this.mediaLoaderProvider.get(), this.adapterProvider.get(), this.playbackProvider.get());
    }
}
