package com.bitmovin.player.core.audio2;

import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.source.SourceProvider;

import fn.a_2;

import im.b_2;

/**
 * Resolves source id, source provider, quality translator, deficiency service and id mapper from
 * providers and builds a new mapper on each get().
 */
public final class DefaultAudioQualityMapperFactory implements b_2<DefaultAudioQualityMapper> {
    private final a_2<com.bitmovin.player.core.audio3.AudioQualityMapper> audioQualityTranslatorProvider;
    private final a_2<TrackGroupIdMapper> audioTrackIdStorageProvider;
    private final a_2<DeficiencyService> deficiencyServiceProvider;
    private final a_2<String> sourceId;
    private final a_2<SourceProvider> sourceProvider;

    public DefaultAudioQualityMapperFactory(a_2<String> sourceIdProvider, a_2<SourceProvider> sourceProviderProvider, a_2<com.bitmovin.player.core.audio3.AudioQualityMapper> audioQualityTranslatorProvider, a_2<DeficiencyService> deficiencyServiceProvider, a_2<TrackGroupIdMapper> audioTrackIdStorageProvider) {
        this.sourceId = sourceIdProvider;
        this.sourceProvider = sourceProviderProvider;
        this.audioQualityTranslatorProvider = audioQualityTranslatorProvider;
        this.deficiencyServiceProvider = deficiencyServiceProvider;
        this.audioTrackIdStorageProvider = audioTrackIdStorageProvider;
    }

    public static DefaultAudioQualityMapperFactory create(a_2<String> sourceIdProvider, a_2<SourceProvider> sourceProviderProvider, a_2<com.bitmovin.player.core.audio3.AudioQualityMapper> audioQualityTranslatorProvider, a_2<DeficiencyService> deficiencyServiceProvider, a_2<TrackGroupIdMapper> audioTrackIdStorageProvider) {
        return new DefaultAudioQualityMapperFactory(sourceIdProvider, sourceProviderProvider, audioQualityTranslatorProvider, deficiencyServiceProvider, audioTrackIdStorageProvider);
    }

    public static DefaultAudioQualityMapper create(String sourceId, SourceProvider sourceProvider, com.bitmovin.player.core.audio3.AudioQualityMapper audioQualityMapper, DeficiencyService deficiencyService, TrackGroupIdMapper trackGroupIdMapper) {
        return new DefaultAudioQualityMapper(sourceId, sourceProvider, audioQualityMapper, deficiencyService, trackGroupIdMapper);
    }

    @Override
    public DefaultAudioQualityMapper get() {
        // The source lookup happens in the mapper constructor, so the source id must already be
        // known to the source provider when get() runs.
        return create(this.sourceId.get(), this.sourceProvider.get(), this.audioQualityTranslatorProvider.get(), this.deficiencyServiceProvider.get(), this.audioTrackIdStorageProvider.get());
    }
}
