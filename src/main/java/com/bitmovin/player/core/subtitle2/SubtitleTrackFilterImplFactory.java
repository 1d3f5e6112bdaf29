/*
 * Dependency-injection factory for SubtitleTrackFilterImpl. It holds providers for the player
 * config, the source id, the source provider and the label extractor. On every get call it
 * resolves all four and builds a new filter. Because the filter reads the source's config in its
 * constructor, each new instance captures the config for whatever source the id names at that
 * time.
 */
package com.bitmovin.player.core.subtitle2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.tracks.FormatIdExtractor;

import fn.Provider;
import im.Factory;

public final class SubtitleTrackFilterImplFactory implements Factory<SubtitleTrackFilterImpl> {
    /**
     * Supplies the FormatIdExtractor that the filter stores as its label provider.
     */
    private final Provider<FormatIdExtractor> labelProviderProvider;
    private final Provider<PlayerConfig> playerConfigProvider;
    private final Provider<String> sourceIdProvider;
    private final Provider<SourceProvider> sourceProviderProvider;

    /**
     * Stores the four providers in the same order as the filter's constructor parameters. Nothing
     * is resolved yet.
     */
    public SubtitleTrackFilterImplFactory(Provider<PlayerConfig> playerConfigProvider, Provider<String> sourceIdProvider, Provider<SourceProvider> sourceProviderProvider, Provider<FormatIdExtractor> labelProviderProvider) {
        this.playerConfigProvider = playerConfigProvider;
        this.sourceIdProvider = sourceIdProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.labelProviderProvider = labelProviderProvider;
    }

    /**
     * Builds the filter from resolved values. The constructor's checks reject a null argument, and
     * it looks up the source at once.
     */
    public static SubtitleTrackFilterImpl newInstance(PlayerConfig playerConfig, String sourceId, SourceProvider sourceProvider, FormatIdExtractor formatIdExtractor) {
        return new SubtitleTrackFilterImpl(playerConfig, sourceId, sourceProvider, formatIdExtractor);
    }

    public static SubtitleTrackFilterImplFactory create(Provider<PlayerConfig> playerConfigProvider, Provider<String> sourceIdProvider, Provider<SourceProvider> sourceProviderProvider, Provider<FormatIdExtractor> labelProviderProvider) {
        return new SubtitleTrackFilterImplFactory(playerConfigProvider, sourceIdProvider, sourceProviderProvider, labelProviderProvider);
    }

    @Override // fn.Provider
    public SubtitleTrackFilterImpl get() {
        // Each call resolves every provider again and returns a new filter, so no filter is shared
        // between callers.
        return newInstance(this.playerConfigProvider.get(), this.sourceIdProvider.get(), this.sourceProviderProvider.get(), this.labelProviderProvider.get());
    }
}
