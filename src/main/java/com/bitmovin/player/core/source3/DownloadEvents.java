/*
 * Turns transfer-close callbacks into download-finished source events: createEventListener wraps
 * the emitter in a ListenerAdapter, whose onClosed calls back into dispatchDownloadFinished to
 * build the event from the closed transfer's stats and emit it.
 */
package com.bitmovin.player.core.source3;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.datasource.TransferStats;
import com.bitmovin.player.core.datasource.TransferTrackingDataSource;
import com.bitmovin.player.core.events.EventEmitter4;
import com.bitmovin.player.core.factory.TimeUnits;
import vn.Intrinsics;

public final class DownloadEvents {
    /**
     * Each call makes a new adapter bound to this emitter; registering it as a close listener is
     * up to the caller.
     */
    public static final TransferTrackingDataSource.ConnectionCloseListener createEventListener(EventEmitter4 eventEmitter) {
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        return new ListenerAdapter(eventEmitter);
    }

    private static final void onDownloadFinished(EventEmitter4 eventEmitter, TransferTrackingDataSource dataSource, TransferStats stats) {
        Intrinsics.checkNotNullParameter(eventEmitter, "$eventEmitter");
        HttpRequestType type = stats.getRequestType();
        Intrinsics.checkNotNullExpressionValue(type, "type");
        String url = stats.getUrl();
        Intrinsics.checkNotNullExpressionValue(url, "url");
        String mimeType = stats.getMimeType();
        // A MIME type equal to the URL is replaced by null, so the event never carries the URL in
        // its MIME field; any other value, including null, passes through unchanged.
        String mimeType2 = !Intrinsics.areEqual(mimeType, stats.getUrl()) ? mimeType : null;
        eventEmitter.emit(new SourceEvent.DownloadFinished(type, url, mimeType2, TimeUnits.millisToDouble(stats.getDurationMs()), stats.getResponseCode(), stats.getBytesTransferred(), stats.isActive()));
    }

    public static void dispatchDownloadFinished(EventEmitter4 eventEmitter, TransferTrackingDataSource dataSource, TransferStats stats) {
        onDownloadFinished(eventEmitter, dataSource, stats);
    }
}
