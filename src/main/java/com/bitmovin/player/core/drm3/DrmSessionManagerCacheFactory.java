/*
 * Supplies DrmSessionManagerCache objects; create() always returns the one factory held by
 * InstanceHolder, but each get() on it builds a new, empty cache.
 */
package com.bitmovin.player.core.drm3;

import im.b_2;

public final class DrmSessionManagerCacheFactory implements b_2<DrmSessionManagerCache> {
   @Override
   public DrmSessionManagerCache get() {
      return newInstance();
   }

   public static DrmSessionManagerCacheFactory create() {
      return InstanceHolder.getInstance();
   }

   public static DrmSessionManagerCache newInstance() {
      return new DrmSessionManagerCache();
   }

   public static final class InstanceHolder {
      /**
       * Created on first use of InstanceHolder, through the JVM's class initialization.
       */
      private static final DrmSessionManagerCacheFactory INSTANCE = new DrmSessionManagerCacheFactory();

      public static DrmSessionManagerCacheFactory getInstance() {
         return INSTANCE;
      }
   }
}
