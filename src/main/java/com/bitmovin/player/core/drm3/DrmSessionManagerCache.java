/*
 * Holds one tracked DRM session manager per config key, in insertion order, so sources whose
 * configs map to the same key share a manager until releaseAll empties the cache.
 */
package com.bitmovin.player.core.drm3;

import androidx.annotation.RequiresApi;

import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.base.internal.util.EnvironmentUtil;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import pc.n_2;

public final class DrmSessionManagerCache {
   private final Map<DrmConfigKey, SessionTrackingDrmSessionManager> drmSessionManagers = new LinkedHashMap<>();

   public final n_2 getDrmSessionManager(DrmConfig drmConfig) {
      // Returns null when no manager is stored for the key.
      return this.drmSessionManagers.get(DrmConfigKeyFactory.create(drmConfig));
   }

   public final void releaseAll() {
      // Below API level 18 nothing is released or cleared.
      if (EnvironmentUtil.getBuildSdkInt() < 18) {
         return;
      }

      Iterator<SessionTrackingDrmSessionManager> iterator = this.drmSessionManagers.values().iterator();

      while(iterator.hasNext()) {
         iterator.next().releaseSessions();
      }

      this.drmSessionManagers.clear();
   }

   @RequiresApi(18)
   public final void addDrmSessionManager(DrmConfig drmConfig, SessionTrackingDrmSessionManager drmSessionManager) {
      // A second add for the same key throws IllegalStateException without preparing the new
      // manager; on success the manager is prepared before it is put in the map.
      SessionTrackingDrmSessionManager current = this.drmSessionManagers.get(DrmConfigKeyFactory.create(drmConfig));
      if (current != null) {
         throw new IllegalStateException("drm session manager already present for this config.");
      } else {
         drmSessionManager.prepare();
         this.drmSessionManagers.put(DrmConfigKeyFactory.create(drmConfig), drmSessionManager);
      }
   }
}
