/*
 * A progressive media period that changes only how load errors are answered. An error that
 * ExceptionUtil.isCancellation flags gets the fixed Loader.e action, and every other error goes to
 * the parent's own handling with all its arguments. It also reports no stream keys.
 * ConfigurableProgressiveMediaSource.createPeriod builds instances of it and passes that source as
 * the listener.
 */
package com.bitmovin.player.core.source2;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import com.bitmovin.player.core.util.ExceptionUtil;

import le.Allocator;
import le.DataSource;
import le.LoadErrorHandlingPolicy;
import le.Loader;

import od.MediaSourceEventListener;
import od.ProgressiveMediaExtractor;
import od.ProgressiveMediaPeriod;

import pc.DrmSessionEventListener;
import pc.DrmSessionManager;

import vn.Intrinsics;

public final class CancelAwareProgressiveMediaSource extends ProgressiveMediaPeriod {

    public CancelAwareProgressiveMediaSource(Uri uri, DataSource dataSource, ProgressiveMediaExtractor progressiveMediaExtractor, DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy, MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher, ProgressiveMediaPeriod.Listener listener, Allocator allocator, String customCacheKey, int continueLoadingCheckIntervalBytes) {
        super(uri, dataSource, progressiveMediaExtractor, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, mediaSourceEventDispatcher, listener, allocator, customCacheKey, continueLoadingCheckIntervalBytes);
        // These null checks run only after super has already received the arguments, so a null
        // reaches the parent constructor before it is rejected here.
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Intrinsics.checkNotNullParameter(progressiveMediaExtractor, "progressiveMediaExtractor");
        Intrinsics.checkNotNullParameter(drmSessionManager, "drmSessionManager");
        Intrinsics.checkNotNullParameter(drmEventDispatcher, "drmEventDispatcher");
        Intrinsics.checkNotNullParameter(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        Intrinsics.checkNotNullParameter(mediaSourceEventDispatcher, "mediaSourceEventDispatcher");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(allocator, "allocator");
    }

    @Override
    public List getStreamKeys(List list) {
        // Always an empty list, whatever selections are passed in, so this period offers no stream
        // keys.
        return Collections.emptyList();
    }

    @Override
    public Loader.LoadErrorAction onLoadError(ProgressiveMediaPeriod.ExtractingLoadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        Intrinsics.checkNotNullParameter(loadable, "loadable");
        Intrinsics.checkNotNullParameter(error, "error");
        // A cancellation short-circuits here. The parent's onLoadError is not called at all, and
        // errorCount plays no part in the answer.
        Loader.LoadErrorAction loadErrorAction = !ExceptionUtil.isCancellation(error) ? super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount) : Loader.e;
        Intrinsics.checkNotNullExpressionValue(loadErrorAction, "if (ExceptionUtil.isCaus… error, errorCount)\n    }");
        return loadErrorAction;
    }
}
