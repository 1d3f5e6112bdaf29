/*
 * Maps a stream element of a SmoothStreaming manifest to an HTTP request type by reading that
 * element's track type and converting it with HttpRequestTypeUtil.
 */
package com.bitmovin.player.core.smoothstreaming;

import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.source2.HttpRequestTypeUtil;
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifest;

public final class ManifestRequestUtilsKt {
    public static final HttpRequestType getRequestType(SsManifest manifest, int streamElementIndex) {
        return resolveRequestType(manifest, streamElementIndex);
    }

    private static final HttpRequestType resolveRequestType(SsManifest manifest, int streamElementIndex) {
        return HttpRequestTypeUtil.fromTrackType(getStreamType(manifest, streamElementIndex));
    }

    private static final int getStreamType(SsManifest manifest, int streamElementIndex) {
        // No bounds check is done here: an index outside streamElements throws
        // ArrayIndexOutOfBoundsException.
        return manifest.streamElements[streamElementIndex].type;
    }
}
