/*
 * Picks the download manager for an offline content item from the type of its source config. DASH,
 * Smooth Streaming and HLS share one DownloadHandler class and differ only in the MimeType given
 * to it. Progressive sources use a separate DownloadHandler from the offline5 package. The class
 * also publishes a fixed table of five persistence type descriptors: the three streaming track-key
 * readers plus the progressive and thumbnail markers.
 */
package com.bitmovin.player.core.download2;

import android.content.Context;

import com.bitmovin.player.core.events2.WarningCallback2;
import com.bitmovin.player.core.factory.MimeType;
import com.bitmovin.player.core.offline2.AbstractOfflineManager;
import com.bitmovin.player.core.offline2.DownloadHandler;
import com.bitmovin.player.core.offline2.OfflineManager;
import com.bitmovin.player.offline.OfflineContent;

import gn.l_2;

import vn.k_2;

public final class OfflineMediaSourceFactory {
    public static final OfflineMediaSourceFactory INSTANCE = new OfflineMediaSourceFactory();
    public static final com.bitmovin.player.core.persistence.Persistable.TypeDescriptor[] factories = {
        com.bitmovin.player.core.streamkey.DashTrackKey.READER,
        com.bitmovin.player.core.streamkey.HlsTrackKey.READER,
        com.bitmovin.player.core.streamkey.SmoothTrackKey.READER,
        com.bitmovin.player.core.persistence.ProgressiveMarker.DESCRIPTOR,
        com.bitmovin.player.core.persistence.ThumbMarker.DESCRIPTOR
    };

    private OfflineMediaSourceFactory() {
    }

    public static final OfflineManager create(OfflineContent offlineContent, String userAgent, Context context, WarningCallback2 warningCallback) {
        AbstractOfflineManager downloadHandler;
        k_2.f(offlineContent, "offlineContent");
        k_2.f(userAgent, "userAgent");
        k_2.f(context, "context");
        k_2.f(warningCallback, "warningCallback");
        // The switch handles Dash, Smooth, Hls and Progressive. Any other value falls to default
        // and throws l_2, so no manager is returned.
        switch (offlineContent.getSourceConfig().getType()) {
            case Dash:
                downloadHandler = new DownloadHandler(offlineContent, userAgent, context, MimeType.Dash, warningCallback);
                break;
            case Smooth:
                downloadHandler = new DownloadHandler(offlineContent, userAgent, context, MimeType.SmoothStreaming, warningCallback);
                break;
            case Hls:
                downloadHandler = new DownloadHandler(offlineContent, userAgent, context, MimeType.Hls, warningCallback);
                break;
            case Progressive:
                // Progressive content gets no MimeType; this handler takes only the content, user
                // agent, context and warning callback.
                downloadHandler = new com.bitmovin.player.core.offline5.DownloadHandler(offlineContent, userAgent, context, warningCallback);
                break;
            default:
                throw new l_2();
        }
        return downloadHandler;
    }

}
