/*
 * Builds a SourceBundle from thirty dependencies, each held as an object whose get() is called at
 * build time. create and the constructor only store the thirty sources. get() calls every source's
 * get() in field order and passes the results by position to newInstance, which calls the
 * SourceBundle constructor. newInstance can also be called directly with ready-made instances,
 * which skips the sources. Each get() call builds a new SourceBundle; whether the dependencies
 * inside it are shared depends on what each source returns.
 */
package com.bitmovin.player.core.source;

/**
 * The SourceBundle type argument binds get() to returning a SourceBundle, which the override at
 * the bottom does.
 */
public final class PlaybackComponentProvider implements im.b_2<SourceBundle> {

    /**
     * None of the thirty fields is read until get(), so constructing this class never touches the
     * dependencies themselves. A source that fails does so only when a bundle is built.
     */
    private final fn.a_2<com.bitmovin.player.core.exoplayer.ExoPlayerWrapper> exoPlayerWrapperProvider;

    private final fn.a_2<com.bitmovin.player.core.state.SourceStore> sourceStoreProvider;

    private final fn.a_2<com.bitmovin.player.core.cast.CastSourceManager> castSourceManagerProvider;

    private final fn.a_2<com.bitmovin.player.core.live.DurationTracker> durationTrackerProvider;

    private final fn.a_2<com.bitmovin.player.core.source2.MediaSourceListener> mediaSourceListenerProvider;

    private final fn.a_2<com.bitmovin.player.core.thumbnail3.ThumbnailService> thumbnailServiceProvider;

    /**
     * The field type names Schedule of MetadataHolder exactly, so only a source of that
     * parameterization fits here and not one of any other Schedule.
     */
    private final fn.a_2<com.bitmovin.player.core.factory.Schedule<com.bitmovin.player.core.metadata.MetadataHolder>> metadataScheduleProvider;

    /**
     * The doubled Provider in the name comes from the dependency type MediaSourceProvider; the
     * field holds a source of that type, not the type itself.
     */
    private final fn.a_2<com.bitmovin.player.core.source3.MediaSourceProvider> mediaSourceProviderProvider;

    private final fn.a_2<com.bitmovin.player.core.quality.AvailableVideoQualityProcessor> availableVideoQualityProcessorProvider;

    private final fn.a_2<com.bitmovin.player.core.metadata.DashEventStreamMetadataTranslator> dashEventStreamMetadataTranslatorProvider;

    private final fn.a_2<com.bitmovin.player.core.metadata.MetadataTranslator> metadataTranslatorProvider;

    private final fn.a_2<com.bitmovin.player.core.daterange.DateRangeMetadataTranslator> dateRangeMetadataTranslatorProvider;

    private final fn.a_2<com.bitmovin.player.core.live.LiveWindowTracker> liveWindowTrackerProvider;

    private final fn.a_2<com.bitmovin.player.core.tracking.SourceTracker> sourceTrackerProvider;

    /**
     * As with the media source field, the dependency here is itself a PeriodSourceProvider and the
     * field is a source of it.
     */
    private final fn.a_2<com.bitmovin.player.core.source2.PeriodSourceProvider> periodSourceProviderProvider;

    private final fn.a_2<com.bitmovin.player.core.mediasource.SourceLoaderFactory> sourceLoaderFactoryProvider;

    /**
     * The dependency is a BufferLevelProvider, so the field is a source of that provider.
     */
    private final fn.a_2<com.bitmovin.player.core.buffer.BufferLevelProvider> bufferLevelProviderProvider;

    private final fn.a_2<com.bitmovin.player.core.tracks.DownloadQualityListener> downloadQualityListenerProvider;

    private final fn.a_2<com.bitmovin.player.core.tracks.TrackChangeObserver> trackChangeObserverProvider;

    private final fn.a_2<com.bitmovin.player.core.tracks.DownloadQualityTranslator> downloadQualityTranslatorProvider;

    private final fn.a_2<com.bitmovin.player.core.quality.SelectedVideoQualityProcessor> selectedVideoQualityProcessorProvider;

    private final fn.a_2<com.bitmovin.player.core.subtitle2.AvailableSubtitleTrackProcessor> availableSubtitleTrackProcessorProvider;

    private final fn.a_2<com.bitmovin.player.core.subtitle2.SelectedSubtitleTrackProcessor> selectedSubtitleTrackProcessorProvider;

    private final fn.a_2<com.bitmovin.player.core.subtitle2.ForcedSubtitleTrackProcessor> forcedSubtitleTrackProcessorProvider;

    private final fn.a_2<com.bitmovin.player.core.audio2.TrackGroupIdMapper> trackGroupIdMapperProvider;

    private final fn.a_2<com.bitmovin.player.core.audio2.AvailableAudioProcessor> availableAudioProcessorProvider;

    private final fn.a_2<com.bitmovin.player.core.audio2.SelectedAudioProcessor> selectedAudioProcessorProvider;

    private final fn.a_2<com.bitmovin.player.core.audio2.PreferredAudioProcessor> preferredAudioProcessorProvider;

    private final fn.a_2<com.bitmovin.player.core.audio3.AudioQualityFilter> audioQualityFilterProvider;

    /**
     * This is the last of the thirty fields. Its value must stay the last argument in get(),
     * because newInstance takes the deficiency service as its final parameter.
     */
    private final fn.a_2<com.bitmovin.player.core.deficiency.DeficiencyService> deficiencyServiceProvider;

    /**
     * Stores each argument without checking it. A null source is only noticed in get(), where
     * calling get() on it throws NullPointerException.
     */
    public PlaybackComponentProvider(fn.a_2<com.bitmovin.player.core.exoplayer.ExoPlayerWrapper> exoPlayerWrapperProvider, fn.a_2<com.bitmovin.player.core.state.SourceStore> sourceStoreProvider, fn.a_2<com.bitmovin.player.core.cast.CastSourceManager> castSourceManagerProvider, fn.a_2<com.bitmovin.player.core.live.DurationTracker> durationTrackerProvider, fn.a_2<com.bitmovin.player.core.source2.MediaSourceListener> mediaSourceListenerProvider, fn.a_2<com.bitmovin.player.core.thumbnail3.ThumbnailService> thumbnailServiceProvider, fn.a_2<com.bitmovin.player.core.factory.Schedule<com.bitmovin.player.core.metadata.MetadataHolder>> metadataScheduleProvider, fn.a_2<com.bitmovin.player.core.source3.MediaSourceProvider> mediaSourceProviderProvider, fn.a_2<com.bitmovin.player.core.quality.AvailableVideoQualityProcessor> availableVideoQualityProcessorProvider, fn.a_2<com.bitmovin.player.core.metadata.DashEventStreamMetadataTranslator> dashEventStreamMetadataTranslatorProvider, fn.a_2<com.bitmovin.player.core.metadata.MetadataTranslator> metadataTranslatorProvider, fn.a_2<com.bitmovin.player.core.daterange.DateRangeMetadataTranslator> dateRangeMetadataTranslatorProvider, fn.a_2<com.bitmovin.player.core.live.LiveWindowTracker> liveWindowTrackerProvider, fn.a_2<com.bitmovin.player.core.tracking.SourceTracker> sourceTrackerProvider, fn.a_2<com.bitmovin.player.core.source2.PeriodSourceProvider> periodSourceProviderProvider, fn.a_2<com.bitmovin.player.core.mediasource.SourceLoaderFactory> sourceLoaderFactoryProvider, fn.a_2<com.bitmovin.player.core.buffer.BufferLevelProvider> bufferLevelProviderProvider, fn.a_2<com.bitmovin.player.core.tracks.DownloadQualityListener> downloadQualityListenerProvider, fn.a_2<com.bitmovin.player.core.tracks.TrackChangeObserver> trackChangeObserverProvider, fn.a_2<com.bitmovin.player.core.tracks.DownloadQualityTranslator> downloadQualityTranslatorProvider, fn.a_2<com.bitmovin.player.core.quality.SelectedVideoQualityProcessor> selectedVideoQualityProcessorProvider, fn.a_2<com.bitmovin.player.core.subtitle2.AvailableSubtitleTrackProcessor> availableSubtitleTrackProcessorProvider, fn.a_2<com.bitmovin.player.core.subtitle2.SelectedSubtitleTrackProcessor> selectedSubtitleTrackProcessorProvider, fn.a_2<com.bitmovin.player.core.subtitle2.ForcedSubtitleTrackProcessor> forcedSubtitleTrackProcessorProvider, fn.a_2<com.bitmovin.player.core.audio2.TrackGroupIdMapper> trackGroupIdMapperProvider, fn.a_2<com.bitmovin.player.core.audio2.AvailableAudioProcessor> availableAudioProcessorProvider, fn.a_2<com.bitmovin.player.core.audio2.SelectedAudioProcessor> selectedAudioProcessorProvider, fn.a_2<com.bitmovin.player.core.audio2.PreferredAudioProcessor> preferredAudioProcessorProvider, fn.a_2<com.bitmovin.player.core.audio3.AudioQualityFilter> audioQualityFilterProvider, fn.a_2<com.bitmovin.player.core.deficiency.DeficiencyService> deficiencyServiceProvider) {
        this.exoPlayerWrapperProvider = exoPlayerWrapperProvider;
        this.sourceStoreProvider = sourceStoreProvider;
        this.castSourceManagerProvider = castSourceManagerProvider;
        this.durationTrackerProvider = durationTrackerProvider;
        this.mediaSourceListenerProvider = mediaSourceListenerProvider;
        this.thumbnailServiceProvider = thumbnailServiceProvider;
        this.metadataScheduleProvider = metadataScheduleProvider;
        this.mediaSourceProviderProvider = mediaSourceProviderProvider;
        this.availableVideoQualityProcessorProvider = availableVideoQualityProcessorProvider;
        this.dashEventStreamMetadataTranslatorProvider = dashEventStreamMetadataTranslatorProvider;
        this.metadataTranslatorProvider = metadataTranslatorProvider;
        this.dateRangeMetadataTranslatorProvider = dateRangeMetadataTranslatorProvider;
        this.liveWindowTrackerProvider = liveWindowTrackerProvider;
        this.sourceTrackerProvider = sourceTrackerProvider;
        this.periodSourceProviderProvider = periodSourceProviderProvider;
        this.sourceLoaderFactoryProvider = sourceLoaderFactoryProvider;
        this.bufferLevelProviderProvider = bufferLevelProviderProvider;
        this.downloadQualityListenerProvider = downloadQualityListenerProvider;
        this.trackChangeObserverProvider = trackChangeObserverProvider;
        this.downloadQualityTranslatorProvider = downloadQualityTranslatorProvider;
        this.selectedVideoQualityProcessorProvider = selectedVideoQualityProcessorProvider;
        this.availableSubtitleTrackProcessorProvider = availableSubtitleTrackProcessorProvider;
        this.selectedSubtitleTrackProcessorProvider = selectedSubtitleTrackProcessorProvider;
        this.forcedSubtitleTrackProcessorProvider = forcedSubtitleTrackProcessorProvider;
        this.trackGroupIdMapperProvider = trackGroupIdMapperProvider;
        this.availableAudioProcessorProvider = availableAudioProcessorProvider;
        this.selectedAudioProcessorProvider = selectedAudioProcessorProvider;
        this.preferredAudioProcessorProvider = preferredAudioProcessorProvider;
        this.audioQualityFilterProvider = audioQualityFilterProvider;
        this.deficiencyServiceProvider = deficiencyServiceProvider;
    }

    /**
     * Passes its thirty arguments to the SourceBundle constructor in the same order. Adding or
     * removing a dependency means changing this list, the constructor, create, the fields and
     * get() together, so that the positions keep lining up.
     */
    public static SourceBundle newInstance(com.bitmovin.player.core.exoplayer.ExoPlayerWrapper exoPlayerWrapper, com.bitmovin.player.core.state.SourceStore sourceStore, com.bitmovin.player.core.cast.CastSourceManager castSourceManager, com.bitmovin.player.core.live.DurationTracker durationTracker, com.bitmovin.player.core.source2.MediaSourceListener mediaSourceListener, com.bitmovin.player.core.thumbnail3.ThumbnailService thumbnailService, com.bitmovin.player.core.factory.Schedule<com.bitmovin.player.core.metadata.MetadataHolder> schedule, com.bitmovin.player.core.source3.MediaSourceProvider mediaSourceProvider, com.bitmovin.player.core.quality.AvailableVideoQualityProcessor availableVideoQualityProcessor, com.bitmovin.player.core.metadata.DashEventStreamMetadataTranslator dashEventStreamMetadataTranslator, com.bitmovin.player.core.metadata.MetadataTranslator metadataTranslator, com.bitmovin.player.core.daterange.DateRangeMetadataTranslator dateRangeMetadataTranslator, com.bitmovin.player.core.live.LiveWindowTracker liveWindowTracker, com.bitmovin.player.core.tracking.SourceTracker sourceTracker, com.bitmovin.player.core.source2.PeriodSourceProvider periodSourceProvider, com.bitmovin.player.core.mediasource.SourceLoaderFactory sourceLoaderFactory, com.bitmovin.player.core.buffer.BufferLevelProvider bufferLevelProvider, com.bitmovin.player.core.tracks.DownloadQualityListener downloadQualityListener, com.bitmovin.player.core.tracks.TrackChangeObserver trackChangeObserver, com.bitmovin.player.core.tracks.DownloadQualityTranslator downloadQualityTranslator, com.bitmovin.player.core.quality.SelectedVideoQualityProcessor selectedVideoQualityProcessor, com.bitmovin.player.core.subtitle2.AvailableSubtitleTrackProcessor availableSubtitleTrackProcessor, com.bitmovin.player.core.subtitle2.SelectedSubtitleTrackProcessor selectedSubtitleTrackProcessor, com.bitmovin.player.core.subtitle2.ForcedSubtitleTrackProcessor forcedSubtitleTrackProcessor, com.bitmovin.player.core.audio2.TrackGroupIdMapper trackGroupIdMapper, com.bitmovin.player.core.audio2.AvailableAudioProcessor availableAudioProcessor, com.bitmovin.player.core.audio2.SelectedAudioProcessor selectedAudioProcessor, com.bitmovin.player.core.audio2.PreferredAudioProcessor preferredAudioProcessor, com.bitmovin.player.core.audio3.AudioQualityFilter audioQualityFilter, com.bitmovin.player.core.deficiency.DeficiencyService deficiencyService) {
        return new SourceBundle(exoPlayerWrapper, sourceStore, castSourceManager, durationTracker, mediaSourceListener, thumbnailService, schedule, mediaSourceProvider, availableVideoQualityProcessor, dashEventStreamMetadataTranslator, metadataTranslator, dateRangeMetadataTranslator, liveWindowTracker, sourceTracker, periodSourceProvider, sourceLoaderFactory, bufferLevelProvider, downloadQualityListener, trackChangeObserver, downloadQualityTranslator, selectedVideoQualityProcessor, availableSubtitleTrackProcessor, selectedSubtitleTrackProcessor, forcedSubtitleTrackProcessor, trackGroupIdMapper, availableAudioProcessor, selectedAudioProcessor, preferredAudioProcessor, audioQualityFilter, deficiencyService);
    }

    /**
     * providerN maps to the Nth field in declaration order, so provider7 is the metadata schedule
     * and provider30 is the deficiency service.
     */
    public static PlaybackComponentProvider create(fn.a_2<com.bitmovin.player.core.exoplayer.ExoPlayerWrapper> provider, fn.a_2<com.bitmovin.player.core.state.SourceStore> provider2, fn.a_2<com.bitmovin.player.core.cast.CastSourceManager> provider3, fn.a_2<com.bitmovin.player.core.live.DurationTracker> provider4, fn.a_2<com.bitmovin.player.core.source2.MediaSourceListener> provider5, fn.a_2<com.bitmovin.player.core.thumbnail3.ThumbnailService> provider6, fn.a_2<com.bitmovin.player.core.factory.Schedule<com.bitmovin.player.core.metadata.MetadataHolder>> provider7, fn.a_2<com.bitmovin.player.core.source3.MediaSourceProvider> provider8, fn.a_2<com.bitmovin.player.core.quality.AvailableVideoQualityProcessor> provider9, fn.a_2<com.bitmovin.player.core.metadata.DashEventStreamMetadataTranslator> provider10, fn.a_2<com.bitmovin.player.core.metadata.MetadataTranslator> provider11, fn.a_2<com.bitmovin.player.core.daterange.DateRangeMetadataTranslator> provider12, fn.a_2<com.bitmovin.player.core.live.LiveWindowTracker> provider13, fn.a_2<com.bitmovin.player.core.tracking.SourceTracker> provider14, fn.a_2<com.bitmovin.player.core.source2.PeriodSourceProvider> provider15, fn.a_2<com.bitmovin.player.core.mediasource.SourceLoaderFactory> provider16, fn.a_2<com.bitmovin.player.core.buffer.BufferLevelProvider> provider17, fn.a_2<com.bitmovin.player.core.tracks.DownloadQualityListener> provider18, fn.a_2<com.bitmovin.player.core.tracks.TrackChangeObserver> provider19, fn.a_2<com.bitmovin.player.core.tracks.DownloadQualityTranslator> provider20, fn.a_2<com.bitmovin.player.core.quality.SelectedVideoQualityProcessor> provider21, fn.a_2<com.bitmovin.player.core.subtitle2.AvailableSubtitleTrackProcessor> provider22, fn.a_2<com.bitmovin.player.core.subtitle2.SelectedSubtitleTrackProcessor> provider23, fn.a_2<com.bitmovin.player.core.subtitle2.ForcedSubtitleTrackProcessor> provider24, fn.a_2<com.bitmovin.player.core.audio2.TrackGroupIdMapper> provider25, fn.a_2<com.bitmovin.player.core.audio2.AvailableAudioProcessor> provider26, fn.a_2<com.bitmovin.player.core.audio2.SelectedAudioProcessor> provider27, fn.a_2<com.bitmovin.player.core.audio2.PreferredAudioProcessor> provider28, fn.a_2<com.bitmovin.player.core.audio3.AudioQualityFilter> provider29, fn.a_2<com.bitmovin.player.core.deficiency.DeficiencyService> provider30) {
        return new PlaybackComponentProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider30);
    }

    @Override
    public SourceBundle get() {
        return newInstance(this.exoPlayerWrapperProvider.get(), this.sourceStoreProvider.get(), this.castSourceManagerProvider.get(), this.durationTrackerProvider.get(), this.mediaSourceListenerProvider.get(), this.thumbnailServiceProvider.get(), this.metadataScheduleProvider.get(), this.mediaSourceProviderProvider.get(), this.availableVideoQualityProcessorProvider.get(), this.dashEventStreamMetadataTranslatorProvider.get(), this.metadataTranslatorProvider.get(), this.dateRangeMetadataTranslatorProvider.get(), this.liveWindowTrackerProvider.get(), this.sourceTrackerProvider.get(), this.periodSourceProviderProvider.get(), this.sourceLoaderFactoryProvider.get(), this.bufferLevelProviderProvider.get(), this.downloadQualityListenerProvider.get(), this.trackChangeObserverProvider.get(), this.downloadQualityTranslatorProvider.get(), this.selectedVideoQualityProcessorProvider.get(), this.availableSubtitleTrackProcessorProvider.get(), this.selectedSubtitleTrackProcessorProvider.get(), this.forcedSubtitleTrackProcessorProvider.get(), this.trackGroupIdMapperProvider.get(), this.availableAudioProcessorProvider.get(), this.selectedAudioProcessorProvider.get(), this.preferredAudioProcessorProvider.get(), this.audioQualityFilterProvider.get(), this.deficiencyServiceProvider.get());
    }
}
