/*
 * Creates AudioQualitySelector instances from seven injected providers. The constructor only
 * stores them. Each get() call resolves each provider once and passes the values positionally to
 * the static create. create forwards them unchanged to the selector constructor, so every call
 * yields a new selector that calls attach() while being built.
 */
package com.bitmovin.player.core.audio3;

import android.os.Handler;

import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import com.bitmovin.player.core.source.ConfigService;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.track.BitmovinTrackSelector;

import fn.Provider;

import im.Factory;

import je.s_2;

public final class AudioQualitySelectorFactory implements Factory<AudioQualitySelector> {
  /**
   * Field names do not match their types. In order, the providers yield the event emitter, source
   * provider, config service, player wrapper, track selector, renderer builder and handler.
   */
  private final Provider<EventEmitter3> playerProvider;

  private final Provider<SourceProvider> sourceProvider;

  private final Provider<ConfigService> trackSelectionProvider;

  private final Provider<ExoPlayerWrapper> bitrateEstimatorProvider;

  private final Provider<BitmovinTrackSelector> eventEmitterProvider;

  private final Provider<s_2.b_2> rendererBuilderProvider;

  private final Provider<Handler> handlerProvider;

  public AudioQualitySelectorFactory(Provider<EventEmitter3> playerProvider,
      Provider<SourceProvider> sourceProvider, Provider<ConfigService> trackSelectionProvider,
      Provider<ExoPlayerWrapper> bitrateEstimatorProvider,
      Provider<BitmovinTrackSelector> eventEmitterProvider,
      Provider<s_2.b_2> rendererBuilderProvider,
      Provider<Handler> handlerProvider) {
    this.playerProvider = playerProvider;
    this.sourceProvider = sourceProvider;
    this.trackSelectionProvider = trackSelectionProvider;
    this.bitrateEstimatorProvider = bitrateEstimatorProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.rendererBuilderProvider = rendererBuilderProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Arguments map one to one onto the selector constructor's order. Because the parameter names
   * differ from their types, any reordering must follow the types.
   */
  public static AudioQualitySelector create(EventEmitter3 player, SourceProvider sourceProvider,
      ConfigService trackSelection, ExoPlayerWrapper bitrateEstimator,
      BitmovinTrackSelector eventEmitter, s_2.b_2 rendererBuilder,
      Handler handler) {
    return new AudioQualitySelector(player, sourceProvider, trackSelection, bitrateEstimator, eventEmitter, rendererBuilder, handler);
  }

  public static AudioQualitySelectorFactory create(Provider<EventEmitter3> playerProvider,
      Provider<SourceProvider> sourceProvider, Provider<ConfigService> trackSelectionProvider,
      Provider<ExoPlayerWrapper> bitrateEstimatorProvider,
      Provider<BitmovinTrackSelector> eventEmitterProvider,
      Provider<s_2.b_2> rendererBuilderProvider,
      Provider<Handler> handlerProvider) {
    return new AudioQualitySelectorFactory(playerProvider, sourceProvider, trackSelectionProvider, bitrateEstimatorProvider, eventEmitterProvider, rendererBuilderProvider, handlerProvider);
  }

  @Override
  public AudioQualitySelector get() {
    // Every provider is asked for a value on each call, so whether the returned objects are shared
    // is decided by the providers, not here.
    return create(playerProvider.get(), sourceProvider.get(), trackSelectionProvider.get(), bitrateEstimatorProvider.get(), eventEmitterProvider.get(), rendererBuilderProvider.get(), handlerProvider.get());
  }
}
