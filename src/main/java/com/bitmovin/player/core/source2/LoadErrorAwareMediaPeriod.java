/*
 * Single-sample media period that stops retrying at once on load errors classed as non-retryable
 * by ExceptionUtil, and otherwise uses the base class's load error handling. It also reports no
 * stream keys for any track selection.
 */
package com.bitmovin.player.core.source2;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import com.bitmovin.player.core.error.ExceptionUtil;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.SingleSampleMediaPeriod;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.upstream.TransferListener;

public class LoadErrorAwareMediaPeriod extends SingleSampleMediaPeriod {

    public LoadErrorAwareMediaPeriod(
            DataSpec trackInfo,
            DataSource.Factory dataSourceFactory,
            @Nullable TransferListener mediaTransferListener,
            Format format,
            long encodedBitrate,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy,
            MediaSourceEventListener.EventDispatcher mediaPeriodEventDispatcher,
            boolean useLowestSelectionFlagEnabled) {
        // Every argument is passed to SingleSampleMediaPeriod unchanged; only the two overrides
        // below differ from it.
        super(
                trackInfo,
                dataSourceFactory,
                mediaTransferListener,
                format,
                encodedBitrate,
                loadErrorHandlingPolicy,
                mediaPeriodEventDispatcher,
                useLowestSelectionFlagEnabled);
    }

    @Override
    public List getStreamKeys(List trackSelections) {
        // Returns an empty immutable list whatever selections are passed, so this period
        // contributes no stream keys.
        return Collections.emptyList();
    }

    @Override
    public Loader.LoadErrorAction onLoadError(
            SingleSampleMediaPeriod.SourceLoadable loadEventInfo,
            long loadDurationMs,
            long totalDurationMs,
            IOException exception,
            int errorCount
    ) {
        // Non-retryable exceptions bypass the load error handling policy, so errorCount and any
        // retry delay it would pick play no part for them.
        if (ExceptionUtil.isNonRetryable(exception)) {
            return Loader.e;
        }
        // Every other error gets the base behaviour, which consults the policy given at
        // construction.
        return super.onLoadError(loadEventInfo, loadDurationMs, totalDurationMs, exception, errorCount);
    }
}
