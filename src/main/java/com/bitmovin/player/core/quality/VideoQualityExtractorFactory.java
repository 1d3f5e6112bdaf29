/*
 * Builds VideoQualityExtractor instances from four stored supplier fields. get() reads the source
 * id, source provider, format filter and deficiency service at call time and passes them through
 * create to the constructor. The constructor looks the source up by id immediately, so the lookup
 * sees the provider's state at the moment get() is called, not when the factory was built.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.tracks.TrackSupportCheck;

public final class VideoQualityExtractorFactory implements im.b_2<VideoQualityExtractor> {
    private final fn.a_2<String> sourceIdSupplier;
    private final fn.a_2<SourceProvider> sourceProviderSupplier;
    private final fn.a_2<TrackSupportCheck> mediaFormatFilterSupplier;
    private final fn.a_2<DeficiencyService> deficiencyServiceSupplier;

    public VideoQualityExtractorFactory(
        fn.a_2<String> sourceIdSupplier,
        fn.a_2<SourceProvider> sourceProviderSupplier,
        fn.a_2<TrackSupportCheck> mediaFormatFilterSupplier,
        fn.a_2<DeficiencyService> deficiencyServiceSupplier
    ) {
        this.sourceIdSupplier = sourceIdSupplier;
        this.sourceProviderSupplier = sourceProviderSupplier;
        this.mediaFormatFilterSupplier = mediaFormatFilterSupplier;
        this.deficiencyServiceSupplier = deficiencyServiceSupplier;
    }

    public static VideoQualityExtractor create(
        String sourceId,
        SourceProvider sourceProvider,
        TrackSupportCheck mediaFormatFilter,
        DeficiencyService deficiencyService
    ) {
        // This static path skips the supplier fields for callers that already hold all four
        // values.
        return new VideoQualityExtractor(sourceId, sourceProvider, mediaFormatFilter, deficiencyService);
    }

    public static VideoQualityExtractorFactory createFactory(
        fn.a_2<String> sourceIdSupplier,
        fn.a_2<SourceProvider> sourceProviderSupplier,
        fn.a_2<TrackSupportCheck> mediaFormatFilterSupplier,
        fn.a_2<DeficiencyService> deficiencyServiceSupplier
    ) {
        return new VideoQualityExtractorFactory(
            sourceIdSupplier,
            sourceProviderSupplier,
            mediaFormatFilterSupplier,
            deficiencyServiceSupplier
        );
    }

    @Override
    public VideoQualityExtractor get() {
        // Each call builds a new extractor and repeats the source lookup against the current
        // provider.
        return create(
            sourceIdSupplier.get(),
            sourceProviderSupplier.get(),
            mediaFormatFilterSupplier.get(),
            deficiencyServiceSupplier.get()
        );
    }
}
