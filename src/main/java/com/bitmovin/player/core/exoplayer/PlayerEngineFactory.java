/*
 * Builds DefaultBitmovinExoPlayer instances for dependency injection from eight providers. get
 * pulls one value from each provider and hands them in a fixed order to newInstance, which calls
 * the player constructor. create and newInstance give static access to the same two steps without
 * a factory instance.
 */
package com.bitmovin.player.core.exoplayer;

import android.content.Context;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.datasource.BandwidthEstimator;
import com.bitmovin.player.core.readingperiod.ReadingPeriodTrackerWrapper;
import com.bitmovin.player.core.state.PlayerStore3;
import com.bitmovin.player.core.track.BitmovinTrackSelector;

import fn.Provider;

import im.Factory;

public final class PlayerEngineFactory implements Factory<DefaultBitmovinExoPlayer> {
    /**
     * Supplies the BitmovinTrackSelector argument.
     */
    private final Provider<BitmovinTrackSelector> analyticsProvider;
    private final Provider<Context> contextProvider;
    /**
     * Supplies the PlaybackTweaks argument.
     */
    private final Provider<PlaybackTweaks> configProvider;
    /**
     * Supplies the PlayerStore3 argument.
     */
    private final Provider<PlayerStore3> dependencyProvider;
    private final Provider<LoadControlConfig> loadControlProvider;
    /**
     * Supplies the BandwidthEstimator argument.
     */
    private final Provider<BandwidthEstimator> renderersProvider;
    private final Provider<ScopeProvider> scopeProvider;
    /**
     * Supplies the ReadingPeriodTrackerWrapper argument.
     */
    private final Provider<ReadingPeriodTrackerWrapper> sourceProvider;

    public PlayerEngineFactory(Provider<Context> contextProvider, Provider<PlayerStore3> dependencyProvider, Provider<ScopeProvider> scopeProvider, Provider<BitmovinTrackSelector> analyticsProvider, Provider<LoadControlConfig> loadControlProvider, Provider<ReadingPeriodTrackerWrapper> sourceProvider, Provider<BandwidthEstimator> renderersProvider, Provider<PlaybackTweaks> configProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
        this.scopeProvider = scopeProvider;
        this.analyticsProvider = analyticsProvider;
        this.loadControlProvider = loadControlProvider;
        this.sourceProvider = sourceProvider;
        this.renderersProvider = renderersProvider;
        this.configProvider = configProvider;
    }

    public static PlayerEngineFactory create(Provider<Context> contextProvider, Provider<PlayerStore3> dependencyProvider, Provider<ScopeProvider> scopeProvider, Provider<BitmovinTrackSelector> analyticsProvider, Provider<LoadControlConfig> loadControlProvider, Provider<ReadingPeriodTrackerWrapper> sourceProvider, Provider<BandwidthEstimator> renderersProvider, Provider<PlaybackTweaks> configProvider) {
        return new PlayerEngineFactory(contextProvider, dependencyProvider, scopeProvider, analyticsProvider, loadControlProvider, sourceProvider, renderersProvider, configProvider);
    }

    public static DefaultBitmovinExoPlayer newInstance(Context context, PlayerStore3 playerStore, ScopeProvider scopeProvider, BitmovinTrackSelector bitmovinTrackSelector, LoadControlConfig loadControlConfig, ReadingPeriodTrackerWrapper readingPeriodTrackerWrapper, BandwidthEstimator bandwidthEstimator, PlaybackTweaks playbackTweaks) {
        return new DefaultBitmovinExoPlayer(context, playerStore, scopeProvider, bitmovinTrackSelector, loadControlConfig, readingPeriodTrackerWrapper, bandwidthEstimator, playbackTweaks);
    }

    @Override
    public DefaultBitmovinExoPlayer get() {
        // Every call asks each provider for a value and builds a new player, so whether players
        // share a dependency is decided by that provider. The arguments are positional and must
        // stay in newInstance's parameter order.
        return newInstance(this.contextProvider.get(), this.dependencyProvider.get(), this.scopeProvider.get(), this.analyticsProvider.get(), this.loadControlProvider.get(), this.sourceProvider.get(), this.renderersProvider.get(), this.configProvider.get());
    }
}
