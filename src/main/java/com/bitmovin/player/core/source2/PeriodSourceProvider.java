/*
 * DRM session manager provider that adds createSource(), which returns a session manager without
 * needing a media item, beside the per-item lookup from DrmSessionManagerProvider.
 */
package com.bitmovin.player.core.source2;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;

public interface PeriodSourceProvider extends DrmSessionManagerProvider {

    @Override
    DrmSessionManager get(MediaItem mediaItem);

    DrmSessionManager createSource();
}
