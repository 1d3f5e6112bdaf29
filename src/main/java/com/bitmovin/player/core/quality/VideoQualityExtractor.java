/*
 * Turns the formats of one track group into VideoQuality objects for a single source. The
 * constructor looks the source up by sourceId once and keeps only its config; neither the id nor
 * the provider is stored. extract walks the formats in order with their index. A format for which
 * the mediaFormatFilter check returns true is reported through VideoQualityMapper and left out,
 * and every other format is mapped using the stored config.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.media.TrackGroupUtil;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.tracks.TrackSupportCheck;

import java.util.ArrayList;
import java.util.List;

import je.u_2;

import od.v0_2;

public final class VideoQualityExtractor implements QualityExtractor {
    private final TrackSupportCheck mediaFormatFilter;
    private final DeficiencyService deficiencyService;
    private final SourceConfig sourceConfig;

    public VideoQualityExtractor(
        String sourceId,
        SourceProvider sourceProvider,
        TrackSupportCheck mediaFormatFilter,
        DeficiencyService deficiencyService
    ) {
        vn.k_2.f(sourceId, "sourceId");
        vn.k_2.f(sourceProvider, "sourceProvider");
        vn.k_2.f(mediaFormatFilter, "mediaFormatFilter");
        vn.k_2.f(deficiencyService, "deficiencyService");
        this.mediaFormatFilter = mediaFormatFilter;
        this.deficiencyService = deficiencyService;
        // The lookup runs once, at construction, so the source must already be known to the
        // provider when this extractor is built.
        this.sourceConfig = sourceProvider.getSource(sourceId).getConfig();
    }

    @Override
    public List<VideoQuality> extract(v0_2 trackGroup, u_2.a_2 mappedTrackInfo) {
        vn.k_2.f(trackGroup, "trackGroup");
        vn.k_2.f(mappedTrackInfo, "mappedTrackInfo");
        Iterable<?> formats = TrackGroupUtil.getFormats(trackGroup);
        ArrayList<VideoQuality> qualities = new ArrayList<>();
        int index = 0;
        for (Object item : formats) {
            // The index counts every format, filtered or not, so it stays aligned with the track
            // group positions passed to the check.
            int nextIndex = index + 1;
            VideoQuality quality = null;
            if (index < 0) {
                df.m_2.u();
                throw null;
            }
            jc.v0_2 format = (jc.v0_2) item;
            // A true result means the format is filtered: it is reported and produces no quality.
            // Example: with three formats where the check is true only for index 1, the result
            // holds two qualities, from indices 0 and 2.
            if (this.mediaFormatFilter.check(mappedTrackInfo, trackGroup, index)) {
                VideoQualityMapper.reportFilteredQuality(this.deficiencyService, format);
            } else {
                quality = VideoQualityMapper.toVideoQuality(format, this.sourceConfig);
            }
            // This null check covers both the filtered branch and any null result from the mapper,
            // so the list never holds nulls.
            if (quality != null) {
                qualities.add(quality);
            }
            index = nextIndex;
        }
        // An empty track group yields an empty list, never null.
        return qualities;
    }
}
