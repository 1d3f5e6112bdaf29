/*
 * Decides, for each source, which DRM session manager playback uses, and builds new managers from
 * the source's DRM config. acquireDrmSession branches on the config's keep-alive flag: when true
 * it reuses or creates a manager stored in the shared DrmSessionManagerCache, when false it builds
 * a fresh uncached one, and without a config it returns n_2.c. createDrmSessionManager picks a
 * license callback by config type, applies the tweak settings and any offline license id, and
 * reports through the player emitter, while license warnings go to the source's own emitter.
 */
package com.bitmovin.player.core.drm3;

import android.content.Context;

import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.deficiency.exception.UnsupportedDrmException;
import com.bitmovin.player.api.drm.ClearKeyConfig;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.base.internal.util.EnvironmentUtil;
import com.bitmovin.player.core.R;
import com.bitmovin.player.core.drm2.ClearKeyDrmCallback;
import com.bitmovin.player.core.drm2.FrameworkMediaDrmProvider;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.source.ConfigService;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source3.DownloadEvents;
import com.bitmovin.player.core.util.WidevineDrmHelper;

import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

import jc.i_2;

import le.z_2;

import ne.a_2;
import ne.u0_2;

import pc.a0_2;
import pc.c_2;
import pc.n_2;
import pc.x_2;

public final class DefaultDrmSessionProvider implements DrmSessionProvider {
   private final Context context;
   private final DrmSessionManagerCache drmSessionManagerCache;
   private final ConfigService configService;
   private final EventEmitter3 eventEmitter;

   private static final void emitWarning(InternalSource source, SourceWarningCode code, String message) {
      source.getEventEmitter().emit(new SourceEvent.Warning(code, message));
   }

   @Override
   public n_2 acquireDrmSession(InternalSource source) {
      try {
         // Below API level 18 every source, even one without DRM, fails here with
         // UnsupportedDrmException.
         if (EnvironmentUtil.getBuildSdkInt() < 18) {
            throw new UnsupportedDrmException(1, null, null, 6, null);
         }
         DrmConfig drmConfig = source.getConfig().getDrmConfig();
         Boolean keepSessionsAlive;
         if (drmConfig != null) {
            keepSessionsAlive = drmConfig.shouldKeepDrmSessionsAlive();
         } else {
            // A missing DrmConfig leaves keepSessionsAlive null, so neither equality check matches
            // and the last branch runs.
            keepSessionsAlive = null;
         }

         n_2 drmSessionManager;
         if (Objects.equals(keepSessionsAlive, Boolean.TRUE)) {
            drmSessionManager = this.drmSessionManagerCache.getDrmSessionManager(drmConfig);
            this.eventEmitter.emit(new PlayerEvent.Info(drmSessionManager != null ? "Reusing DRM session." : "No DRM session to reuse, creating new one."));
            if (drmSessionManager == null) {
               // On a miss the new manager is wrapped so its sessions are tracked, and adding it
               // to the cache also prepares it; later sources whose config maps to the same cache
               // key get this same object back.
               SessionTrackingDrmSessionManager trackingManager = new SessionTrackingDrmSessionManager(this.createDrmSessionManager(source));
               drmSessionManager = trackingManager;
               this.drmSessionManagerCache.addDrmSessionManager(drmConfig, trackingManager);
            }
         } else if (Objects.equals(keepSessionsAlive, Boolean.FALSE)) {
            // Without keep-alive the manager is neither wrapped, cached nor prepared here.
            drmSessionManager = this.createDrmSessionManager(source);
         } else {
            drmSessionManager = n_2.c;
         }

         return drmSessionManager;
      } catch (Throwable thrown) {
         // Any throwable, including the checked UnsupportedDrmException, leaves unchanged through
         // rethrow; the throw keyword only satisfies the compiler's flow checks.
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site and the cast is erased, so the original
      // object is thrown as is, with no wrapping.
      throw (T) thrown;
   }

   private final c_2 createDrmSessionManager(InternalSource source) throws UnsupportedDrmException {
      if (EnvironmentUtil.getBuildSdkInt() < 18) {
         throw new UnsupportedDrmException(1, null, null, 6, null);
      }
      SourceConfig sourceConfig = source.getConfig();
      DrmConfig drmConfig = sourceConfig.getDrmConfig();
      a0_2 drmCallback;
      if (drmConfig instanceof ClearKeyConfig) {
         drmCallback = new ClearKeyDrmCallback((ClearKeyConfig)drmConfig);
      } else {
         // Any other config type, and a null config because instanceof is false for null, ends in
         // UnsupportedDrmException.
         if (!(drmConfig instanceof WidevineConfig)) {
            throw new UnsupportedDrmException(1, null, null, 6, null);
         }

         // The user agent is derived from the app's name resource; the callback also gets the
         // player's network config, and its warnings are emitted on this source's emitter through
         // emitWarning.
         String userAgent = u0_2.L(this.context, this.context.getString(R.string.app_name));
         drmCallback = WidevineDrmHelper.createDrmCallback(drmConfig, userAgent, DownloadEvents.from(source.getEventEmitter()), this.configService.getConfig().getNetworkConfig(),
                 (code, message) -> emitWarning(source, code, message));
      }

      HashMap optionalKeyRequestParameters = new HashMap();
      UUID defaultUuid = i_2.d;
      int defaultDrmFlags = x_2.d;
      z_2 loadErrorHandlingPolicy = new z_2();
      int[] multiSession = new int[0];
      UUID uuid = drmConfig.getUuid();
      FrameworkMediaDrmProvider mediaDrmProvider = new FrameworkMediaDrmProvider(source.getNetworkState(), drmConfig);
      boolean playClearContentWithoutKey = false;
      // A config without a UUID fails here with NullPointerException before any manager is built.
      Objects.requireNonNull(uuid);
      Objects.requireNonNull(mediaDrmProvider);
      TweaksConfig tweaksConfig = this.configService.getConfig().getTweaksConfig();
      // Either tweak switches multiSession from empty to the two-entry {2, 1}; the clone gives it
      // its own array.
      if (tweaksConfig.getUseDrmSessionForClearPeriods() || tweaksConfig.getUseDrmSessionForClearSources()) {
         int[] trackTypes = {2, 1};
         for (int trackType : trackTypes) {
            a_2.a(trackType == 2 || trackType == 1);
         }

         multiSession = (int[])trackTypes.clone();
      }

      // playClearContentWithoutKey is always false and the key request parameters are always an
      // empty map in this construction.
      c_2 drmSessionManager = new c_2(uuid, mediaDrmProvider, drmCallback, optionalKeyRequestParameters, true, multiSession, playClearContentWithoutKey, loadErrorHandlingPolicy, 300000L, null);
      if (sourceConfig instanceof OfflineSourceConfig) {
         byte[] drmId = ((OfflineSourceConfig)sourceConfig).getDrmId();
         // An offline source without a stored DRM id gets the manager as is; with one, i(0, drmId)
         // is called before it is returned and an Info event is emitted.
         if (drmId != null) {
            drmSessionManager.i(0, drmId);
            this.eventEmitter.emit(new PlayerEvent.Info("Using offline license key for playback."));
         }
      }

      return drmSessionManager;
   }

   public DefaultDrmSessionProvider(DrmSessionManagerCache drmSessionManagerCache, Context context, ConfigService configService, EventEmitter3 eventEmitter) {
      this.drmSessionManagerCache = drmSessionManagerCache;
      this.context = context;
      this.configService = configService;
      this.eventEmitter = eventEmitter;
   }
}
