/*
 * Converts the formats of one audio track group into AudioQuality values for a single source. The
 * constructor resolves the source's config once through the source provider. buildAudioQualities
 * walks the formats by index and asks the support check about each index. A format the check flags
 * goes to the deficiency service; any other format is mapped with the stored config. Only non-null
 * mapped results reach the returned list.
 */
package com.bitmovin.player.core.audio3;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.deficiency.DeficiencyService;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.source2.SourceEventEmitter;
import com.bitmovin.player.core.tracks.TrackSupportCheck;

import app.util.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import jc.Format;

import je.MappingTrackSelector;

import od.TrackGroup;

import vn.Intrinsics;

public final class AudioQualityMapperImpl implements AudioQualityMapper {
    private final DeficiencyService deficiencyService;
    private final SourceConfig sourceConfig;
    private final TrackSupportCheck mediaFormatFilter;

    public AudioQualityMapperImpl(String sourceId, SourceProvider sourceProvider, TrackSupportCheck mediaFormatFilter, DeficiencyService deficiencyService) {
        Intrinsics.f(sourceId, "sourceId");
        Intrinsics.f(sourceProvider, "sourceProvider");
        Intrinsics.f(mediaFormatFilter, "mediaFormatFilter");
        Intrinsics.f(deficiencyService, "deficiencyService");
        this.mediaFormatFilter = mediaFormatFilter;
        this.deficiencyService = deficiencyService;
        // The config is looked up at construction, so the source must already be resolvable by the
        // provider when this mapper is built.
        this.sourceConfig = sourceProvider.a(sourceId)
                .getConfig();
    }

    @Override
    public List<AudioQuality> buildAudioQualities(TrackGroup trackGroup, MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        Intrinsics.f(trackGroup, "trackGroup");
        Intrinsics.f(mappedTrackInfo, "mappedTrackInfo");
        Iterable formats = SourceEventEmitter.getFormats(trackGroup);
        ArrayList<AudioQuality> arrayList = new ArrayList<>();
        int i = 0;
        for (Object item : formats) {
            // The check is given the group, the mapped info and this index rather than the format
            // itself, so i must stay in step with the iteration order.
            int i2 = i + 1;
            AudioQuality audioQuality = null;
            if (i >= 0) {
                Format format = (Format) item;
                // Filtered formats are reported instead of being offered as a quality
                if (this.mediaFormatFilter.check(mappedTrackInfo, trackGroup, i)) {
                    DeficiencyService deficiencyService = this.deficiencyService;
                    Intrinsics.e(format, "format");
                    AudioQualityMapping.reportFilteredFormat(deficiencyService, format);
                } else {
                    Intrinsics.e(format, "format");
                    audioQuality = AudioQualityMapping.toAudioQuality(format, this.sourceConfig);
                }
                // The null check covers both flagged formats, whose audioQuality stays null, and
                // any null mapping result.
                if (audioQuality != null) {
                    arrayList.add(audioQuality);
                }
                i = i2;
            } else {
                CollectionsKt.u();
                throw null;
            }
        }
        // An empty group, or one where every format is flagged, yields an empty list rather than
        // null.
        return arrayList;
    }
}
