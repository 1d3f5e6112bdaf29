/*
 * A subtitle media source whose factory produces this subclass and whose periods are
 * LoadErrorAwareMediaPeriod objects. The factory copies its track id, data source factory, error
 * policy, end-of-stream flag and tag into each new source. createPeriod then builds a period from
 * the inherited data spec, format, duration and error settings, together with an event dispatcher
 * for the given period id.
 */
package com.bitmovin.player.core.exoplayer;

import androidx.annotation.Nullable;

import com.bitmovin.player.core.source2.LoadErrorAwareMediaPeriod;

import jc.MediaItem;
import jc.Format;
import jc.Timeline;

import le.Allocator;
import le.DataSource;
import le.LoadErrorHandlingPolicy;

import od.MediaSource;
import od.SingleSampleMediaSource;

public final class SubtitleMediaSource extends SingleSampleMediaSource {

    public static final class Factory extends SingleSampleMediaSource.Factory {
        public Factory(DataSource.Factory dataSourceFactory) {
            super(dataSourceFactory);
        }

        @Override
        public SubtitleMediaSource createMediaSource(MediaItem.k_2 subtitle, long durationUs) {
            String trackId = this.trackId;
            DataSource.Factory dataSourceFactory = this.dataSourceFactory;
            LoadErrorHandlingPolicy loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
            // durationUs and the subtitle come from the caller, while every other setting is read
            // from the factory at the moment of the call.
            return new SubtitleMediaSource(trackId, subtitle, dataSourceFactory, durationUs, loadErrorHandlingPolicy, this.treatLoadErrorsAsEndOfStream, this.tag);
        }
    }

    public final Format getFormat() {
        Format format = this.format;
        return format;
    }

    @Override
    @Nullable
    public Timeline getInitialTimeline() {
        // Always null, so this source offers no timeline before preparation.
        return null;
    }

    @Override
    public boolean isSingleWindow() {
        return true;
    }

    public SubtitleMediaSource(String trackId, MediaItem.k_2 subtitle, DataSource.Factory dataSourceFactory, long durationUs, LoadErrorHandlingPolicy loadErrorHandlingPolicy, boolean treatLoadErrorsAsEndOfStream, Object tag) {
        super(trackId, subtitle, dataSourceFactory, durationUs, loadErrorHandlingPolicy, treatLoadErrorsAsEndOfStream, tag);
    }

    @Override
    public LoadErrorAwareMediaPeriod createPeriod(MediaSource.MediaPeriodId mediaPeriodId, Allocator allocator, long startPositionUs) {
        // createEventDispatcher is called once per period so each period reports under its own
        // mediaPeriodId. The allocator and startPositionUs arguments are not used.
        return new LoadErrorAwareMediaPeriod(this.dataSpec, this.dataSourceFactory, this.transferListener, this.format, this.durationUs, this.loadErrorHandlingPolicy, createEventDispatcher(mediaPeriodId), this.treatLoadErrorsAsEndOfStream);
    }
}
