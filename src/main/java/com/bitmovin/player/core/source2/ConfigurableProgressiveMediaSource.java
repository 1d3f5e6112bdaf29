/*
 * A progressive media source whose Factory builds this subclass and whose periods are
 * CancelAwareProgressiveMediaSource instances. The Factory copies its inherited settings into the
 * constructor. createPeriod later reads them back from the source's inherited fields, together
 * with the media item's local configuration, to assemble each period. The source offers no initial
 * timeline and always reports a single window.
 */
package com.bitmovin.player.core.source2;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.datasource.RequestTypeAwareDataSourceFactory;

import jc.MediaItem;
import jc.Timeline;

import kc.PlayerId;

import le.Allocator;
import le.CmcdConfiguration;
import le.DataSource;
import le.LoadErrorHandlingPolicy;
import le.TransferListener;

import od.MediaPeriod;
import od.MediaSource;
import od.MediaSourceEventListener;
import od.ProgressiveMediaExtractor;
import od.ProgressiveMediaSource;

import pc.DrmSessionEventListener;
import pc.DrmSessionManager;

import vn.Intrinsics;

public final class ConfigurableProgressiveMediaSource extends ProgressiveMediaSource {

    /**
     * Differs from the parent factory only in the type it constructs and in ignoring the CMCD
     * configuration.
     */
    public static final class Factory extends ProgressiveMediaSource.Factory {

        public Factory(DataSource.Factory dataSourceFactory) {
            super(dataSourceFactory);
            Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
        }

        @Override
        public ProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
            Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
            // The values are read from the factory at call time and handed to the new source,
            // which then keeps its own references.
            DataSource.Factory dataSourceFactory = this.dataSourceFactory;
            Intrinsics.checkNotNullExpressionValue(dataSourceFactory, "dataSourceFactory");
            ProgressiveMediaExtractor.Factory progressiveMediaExtractorFactory = this.progressiveMediaExtractorFactory;
            Intrinsics.checkNotNullExpressionValue(progressiveMediaExtractorFactory, "progressiveMediaExtractorFactory");
            // The inherited provider chooses the DRM session manager per media item, so items
            // built from one factory can get different managers.
            DrmSessionManager drmSessionManager = this.drmSessionManagerProvider.get(mediaItem);
            Intrinsics.checkNotNullExpressionValue(drmSessionManager, "drmSessionManagerProvider.get(mediaItem)");
            LoadErrorHandlingPolicy loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
            Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
            int continueLoadingCheckIntervalBytes = this.continueLoadingCheckIntervalBytes;
            return new ConfigurableProgressiveMediaSource(mediaItem, dataSourceFactory, progressiveMediaExtractorFactory, drmSessionManager, loadErrorHandlingPolicy, continueLoadingCheckIntervalBytes);
        }

        @Override
        public MediaSource.Factory setCmcdConfigurationFactory(CmcdConfiguration.Factory factory) {
            // The CMCD configuration factory is dropped. The argument is not stored, and the same
            // factory is returned so that chained setter calls keep working.
            return this;
        }
    }

    public ConfigurableProgressiveMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory, ProgressiveMediaExtractor.Factory progressiveMediaExtractorFactory, DrmSessionManager drmSessionManager, LoadErrorHandlingPolicy loadableLoadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        super(mediaItem, dataSourceFactory, progressiveMediaExtractorFactory, drmSessionManager, loadableLoadErrorHandlingPolicy, continueLoadingCheckIntervalBytes);
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
        Intrinsics.checkNotNullParameter(progressiveMediaExtractorFactory, "progressiveMediaExtractorFactory");
        Intrinsics.checkNotNullParameter(drmSessionManager, "drmSessionManager");
        Intrinsics.checkNotNullParameter(loadableLoadErrorHandlingPolicy, "loadableLoadErrorHandlingPolicy");
    }

    @Override
    public MediaPeriod createPeriod(MediaSource.MediaPeriodId id, Allocator allocator, long startPositionUs) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(allocator, "allocator");
        DataSource.Factory dataSourceFactory = this.dataSourceFactory;
        DataSource dataSource;
        // A request-type aware factory is asked for a data source tagged
        // HttpRequestType.MediaProgressive. Any other factory gets the untagged createDataSource
        // call.
        if (dataSourceFactory instanceof RequestTypeAwareDataSourceFactory) {
            dataSource = ((RequestTypeAwareDataSourceFactory) dataSourceFactory).createDataSource(HttpRequestType.MediaProgressive);
        } else {
            dataSource = dataSourceFactory.createDataSource();
            Intrinsics.checkNotNullExpressionValue(dataSource, "{\n                it.cre…ataSource()\n            }");
        }
        TransferListener transferListener = this.transferListener;
        // The transfer listener is attached only when the inherited field is non-null; otherwise
        // the data source gets no listener.
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener);
        }
        Uri uri = this.localConfiguration.uri;
        Intrinsics.checkNotNullExpressionValue(uri, "localConfiguration.uri");
        ProgressiveMediaExtractor.Factory progressiveMediaExtractorFactory = this.progressiveMediaExtractorFactory;
        PlayerId playerId = this.getPlayerId();
        // A fresh extractor is created for every period and bound to the player id the source
        // currently holds.
        ProgressiveMediaExtractor progressiveMediaExtractor = progressiveMediaExtractorFactory.createProgressiveMediaExtractor(playerId);
        Intrinsics.checkNotNullExpressionValue(progressiveMediaExtractor, "progressiveMediaExtracto…eMediaExtractor(playerId)");
        DrmSessionManager drmSessionManager = this.drmSessionManager;
        Intrinsics.checkNotNullExpressionValue(drmSessionManager, "drmSessionManager");
        // Both event dispatchers are created for this period's id, so each period's DRM and load
        // events carry their own id.
        DrmSessionEventListener.EventDispatcher drmEventDispatcher = this.createDrmEventDispatcher(id);
        Intrinsics.checkNotNullExpressionValue(drmEventDispatcher, "createDrmEventDispatcher(id)");
        LoadErrorHandlingPolicy loadableLoadErrorHandlingPolicy = this.loadableLoadErrorHandlingPolicy;
        Intrinsics.checkNotNullExpressionValue(loadableLoadErrorHandlingPolicy, "loadableLoadErrorHandlingPolicy");
        MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher = this.createEventDispatcher(id);
        Intrinsics.checkNotNullExpressionValue(mediaSourceEventDispatcher, "createEventDispatcher(id)");
        String customCacheKey = this.localConfiguration.customCacheKey;
        int continueLoadingCheckIntervalBytes = this.continueLoadingCheckIntervalBytes;
        // This source becomes the period's listener, and the allocator and the media item's custom
        // cache key pass through unchanged.
        return new CancelAwareProgressiveMediaSource(uri, dataSource, progressiveMediaExtractor, drmSessionManager, drmEventDispatcher, loadableLoadErrorHandlingPolicy, mediaSourceEventDispatcher, this, allocator, customCacheKey, continueLoadingCheckIntervalBytes);
    }

    @Override
    @Nullable
    public Timeline getInitialTimeline() {
        // No timeline is offered before preparation.
        return null;
    }

    @Override
    public boolean isSingleWindow() {
        // Reported as a single window whatever the media item holds.
        return true;
    }
}
