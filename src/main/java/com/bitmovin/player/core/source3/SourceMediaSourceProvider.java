/*
 * Turns the source registered under sourceId into a playable MediaSource. createMediaSource looks
 * the source up, gets a fresh holder from the DataSourceFactoryProvider and picks a media source
 * factory by source type. It then optionally installs a DRM session manager provider and builds
 * the MediaSource from a media item derived from the source and player config. DRM error and
 * download quality listeners are attached on the main handler, and the result is wrapped so that
 * periods are managed through the MediaSourceListener. Subtitle sources built on the holder's data
 * factory are merged in, and their stream keys are reported to the MediaSourceListener before the
 * combined source is returned.
 */
package com.bitmovin.player.core.source3;

import android.os.Handler;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.drm2.DrmErrorHandler;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.SourceProvider;
import com.bitmovin.player.core.source2.MediaSourceListener;
import com.bitmovin.player.core.source2.PeriodManagingMediaSource;
import com.bitmovin.player.core.subtitle.SubtitleMediaSource;
import com.bitmovin.player.core.tracks.DownloadQualityListener;

import gn.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.List;

import od.MediaSource;

import pc.DrmSessionManagerProvider;

import vn.Intrinsics;

public final class SourceMediaSourceProvider implements MediaSourceProvider {
    private final DataSourceFactoryProvider dataSourceFactoryProvider;
    private final DownloadQualityListener downloadQualityTranslator;
    private final Handler mainHandler;
    private final MediaSourceFactoryProvider mediaSourceFactoryProvider;
    private final MediaSourceListener mediaSourceListener;
    private final PlayerConfig playerConfig;
    private final String sourceId;
    private final SourceProvider sourceProvider;
    private final SubtitleMediaSourceFactory subtitleMediaSourceFactory;

    public SourceMediaSourceProvider(String sourceId, PlayerConfig playerConfig, Handler mainHandler, SourceProvider sourceProvider, MediaSourceListener mediaSourceListener,
            DataSourceFactoryProvider dataSourceFactoryProvider, MediaSourceFactoryProvider mediaSourceFactoryProvider, SubtitleMediaSourceFactory subtitleMediaSourceFactory,
            DownloadQualityListener downloadQualityTranslator) {
        Intrinsics.f(sourceId, "sourceId");
        Intrinsics.f(playerConfig, "playerConfig");
        Intrinsics.f(mainHandler, "mainHandler");
        Intrinsics.f(sourceProvider, "sourceProvider");
        Intrinsics.f(mediaSourceListener, "mediaSourceListener");
        Intrinsics.f(dataSourceFactoryProvider, "dataSourceFactoryProvider");
        Intrinsics.f(mediaSourceFactoryProvider, "mediaSourceFactoryProvider");
        Intrinsics.f(subtitleMediaSourceFactory, "subtitleMediaSourceFactory");
        Intrinsics.f(downloadQualityTranslator, "downloadQualityTranslator");
        this.sourceId = sourceId;
        this.playerConfig = playerConfig;
        this.mainHandler = mainHandler;
        this.sourceProvider = sourceProvider;
        this.mediaSourceListener = mediaSourceListener;
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
        this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
        this.subtitleMediaSourceFactory = subtitleMediaSourceFactory;
        this.downloadQualityTranslator = downloadQualityTranslator;
    }

    @Override
    public MediaSource createMediaSource(DrmSessionManagerProvider drmSessionManagerProvider) {
        // The source is looked up on every call rather than stored, so each MediaSource is built
        // from the current registered source and a new holder.
        InternalSource source = this.sourceProvider.getSource(this.sourceId);
        DataSourceFactoryHolder holder = this.dataSourceFactoryProvider.createHolder(source);
        SourceType sourceType = source.getConfig().getType();
        MediaSource.Factory findMediaSourceFactory;
        switch (sourceType) {
            case Dash:
                findMediaSourceFactory = this.mediaSourceFactoryProvider.createDashFactory(holder);
                break;
            case Hls:
                findMediaSourceFactory = this.mediaSourceFactoryProvider.createHlsFactory(holder);
                break;
            case Smooth:
                findMediaSourceFactory = this.mediaSourceFactoryProvider.createSmoothFactory(holder);
                break;
            case Progressive:
                findMediaSourceFactory = this.mediaSourceFactoryProvider.createProgressiveFactory(holder);
                break;
            default:
                // Any other source type is rejected with NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
        }
        // With a null provider the factory keeps whatever DRM setup it already has.
        if (drmSessionManagerProvider != null) {
            findMediaSourceFactory.setDrmSessionManagerProvider(drmSessionManagerProvider);
        }
        MediaSource createMediaSource = findMediaSourceFactory.createMediaSource(MediaSourceHelper.createMediaItem(source, this.playerConfig));
        // Both listeners run on mainHandler, and the DRM handler receives the source's network
        // state.
        createMediaSource.addDrmEventListener(this.mainHandler, new DrmErrorHandler(source.getNetworkState()));
        createMediaSource.addEventListener(this.mainHandler, this.downloadQualityTranslator);

        PeriodManagingMediaSource periodManagingMediaSource = MediaSourceHelper.createPeriodManagingMediaSource(createMediaSource, this.mediaSourceListener);
        // This uses the data factory after SourceFactoryConfigurator has replaced it, so subtitles
        // share the source's cache setup.
        List<SubtitleMediaSource> subtitleSources = this.subtitleMediaSourceFactory.create(source.getConfig().getSubtitleTracks(), holder.getDataFactory());
        MediaSourceListener mediaSourceListener1 = this.mediaSourceListener;

        // Collects one stream key per subtitle source, in list order, for the listener.
        ArrayList arrayList = new ArrayList(hn.p_2.x(subtitleSources, 10));
        for (SubtitleMediaSource subtitleSource : subtitleSources) {
            arrayList.add(subtitleSource.getStreamKey());
        }
        // The listener learns the subtitle stream keys before the merged source exists.
        mediaSourceListener1.onStreamKeysChanged(hn.v_2.u0(arrayList));

        // Subtitles are merged around the period-managing source, not inside it.
        return MediaSourceHelper.withSubtitles(periodManagingMediaSource, subtitleSources);
    }

}
