/*
 * Builds ErrorHandler instances for dependency wiring from three providers. get() reads the
 * deficiency service, the player wrapper and the source provider from their providers and hands
 * them to the static create, which calls the constructor. Because that constructor registers a
 * listener, each get() leaves one more listener attached until its handler is disposed.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.core.deficiency.PlayerDeficiencyService;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;

public final class ErrorHandlerFactory implements im.b_2<ErrorHandler> {
    private final fn.a_2<PlayerDeficiencyService> deficiencyServiceProvider;
    private final fn.a_2<ExoPlayerWrapper> exoPlayerProvider;
    /**
     * Despite its name, this holds the provider of the SourceProvider given as the third
     * constructor argument.
     */
    private final fn.a_2<SourceProvider> sourceFactory;

    public ErrorHandlerFactory(fn.a_2<PlayerDeficiencyService> provider, fn.a_2<ExoPlayerWrapper> provider2, fn.a_2<SourceProvider> provider3) {
        this.deficiencyServiceProvider = provider;
        this.exoPlayerProvider = provider2;
        this.sourceFactory = provider3;
    }

    public static ErrorHandlerFactory create(fn.a_2<PlayerDeficiencyService> provider, fn.a_2<ExoPlayerWrapper> provider2, fn.a_2<SourceProvider> provider3) {
        return new ErrorHandlerFactory(provider, provider2, provider3);
    }

    public static ErrorHandler create(PlayerDeficiencyService deficiencyService, ExoPlayerWrapper exoPlayerWrapper, SourceProvider sourceProvider) {
        return new ErrorHandler(deficiencyService, exoPlayerWrapper, sourceProvider);
    }

    @Override
    public ErrorHandler get() {
        return create(this.deficiencyServiceProvider.get(), this.exoPlayerProvider.get(), this.sourceFactory.get());
    }
}
