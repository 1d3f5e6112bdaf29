/*
 * Contract for choosing the DRM session manager a given source plays with.
 */
package com.bitmovin.player.core.drm3;

import com.bitmovin.player.core.source.InternalSource;

import pc.n_2;

public interface DrmSessionProvider {
   n_2 acquireDrmSession(InternalSource source);
}
