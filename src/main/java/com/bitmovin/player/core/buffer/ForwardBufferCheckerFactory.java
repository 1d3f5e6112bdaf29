/*
 * Supplies ForwardBufferChecker instances to a provider-based graph, resolving the SourceProvider
 * only when get() is called.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.source.SourceProvider;

import fn.Provider;

import im.Factory;

public final class ForwardBufferCheckerFactory implements Factory<ForwardBufferChecker> {
    private final Provider<SourceProvider> sourceProvider;

    public ForwardBufferCheckerFactory(Provider<SourceProvider> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ForwardBufferChecker newInstance(SourceProvider sourceProvider) {
        return new ForwardBufferChecker(sourceProvider);
    }

    /**
     * Stores the provider without calling it, so the source provider is resolved only inside
     * get().
     */
    public static ForwardBufferCheckerFactory create(Provider<SourceProvider> sourceProvider) {
        return new ForwardBufferCheckerFactory(sourceProvider);
    }

    @Override
    public ForwardBufferChecker get() {
        // Each call builds a new checker; nothing is cached.
        return newInstance(this.sourceProvider.get());
    }
}
