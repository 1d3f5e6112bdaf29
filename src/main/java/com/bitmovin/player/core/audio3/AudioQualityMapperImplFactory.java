/*
 * Supplies AudioQualityMapperImpl instances through four stored providers. Each get() call
 * resolves each provider once and hands the values to the static create, which calls the mapper
 * constructor. Every call therefore builds a fresh mapper, and that mapper looks up the source
 * config at that moment.
 */
package com.bitmovin.player.core.audio3;

import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.tracks.TrackSupportCheck;

import fn.Provider;

import im.Factory;

public final class AudioQualityMapperImplFactory implements Factory<AudioQualityMapperImpl> {
  private final Provider<String> sourceIdProvider;

  private final Provider<SourceProvider> sourceProvider;

  private final Provider<TrackSupportCheck> mediaFormatFilterProvider;

  private final Provider<DeficiencyService> deficiencyServiceProvider;

  public AudioQualityMapperImplFactory(Provider<String> sourceIdProvider,
      Provider<SourceProvider> sourceProvider, Provider<TrackSupportCheck> mediaFormatFilterProvider,
      Provider<DeficiencyService> deficiencyServiceProvider) {
    this.sourceIdProvider = sourceIdProvider;
    this.sourceProvider = sourceProvider;
    this.mediaFormatFilterProvider = mediaFormatFilterProvider;
    this.deficiencyServiceProvider = deficiencyServiceProvider;
  }

  public static AudioQualityMapperImpl create(String sourceId, SourceProvider sourceProvider,
      TrackSupportCheck mediaFormatFilter, DeficiencyService deficiencyService) {
    return new AudioQualityMapperImpl(sourceId, sourceProvider, mediaFormatFilter, deficiencyService);
  }

  /**
   * Wraps the providers in a factory without resolving any of them. Resolution is deferred to
   * get().
   */
  public static AudioQualityMapperImplFactory create(Provider<String> sourceIdProvider,
      Provider<SourceProvider> sourceProvider,
      Provider<TrackSupportCheck> mediaFormatFilterProvider,
      Provider<DeficiencyService> deficiencyServiceProvider) {
    return new AudioQualityMapperImplFactory(sourceIdProvider, sourceProvider, mediaFormatFilterProvider, deficiencyServiceProvider);
  }

  @Override
  public AudioQualityMapperImpl get() {
    // Provider values are read in constructor-argument order: source id, source provider, support
    // check, deficiency service.
    return create(sourceIdProvider.get(), sourceProvider.get(), mediaFormatFilterProvider.get(), deficiencyServiceProvider.get());
  }
}
