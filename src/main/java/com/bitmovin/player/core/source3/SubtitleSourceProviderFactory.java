/*
 * Dependency-injection factory that resolves the deficiency service and player wrapper providers
 * on each get() and builds a new SubtitleSourceProvider from them. create wraps the providers, and
 * newInstance builds from already resolved values.
 */
package com.bitmovin.player.core.source3;

import com.bitmovin.player.core.events2.DeficiencyService;
import com.bitmovin.player.core.exoplayer.ExoPlayerWrapper;
import fn.Provider;
import im.Factory;

public final class SubtitleSourceProviderFactory implements Factory<SubtitleSourceProvider> {
   private final Provider<DeficiencyService> deficiencyService;
   private final Provider<ExoPlayerWrapper> exoPlayer;

   public SubtitleSourceProviderFactory(Provider<DeficiencyService> deficiencyService, Provider<ExoPlayerWrapper> exoPlayer) {
      this.deficiencyService = deficiencyService;
      this.exoPlayer = exoPlayer;
   }

   public static SubtitleSourceProvider newInstance(DeficiencyService deficiencyService, ExoPlayerWrapper exoPlayer) {
      return new SubtitleSourceProvider(deficiencyService, exoPlayer);
   }

   public static SubtitleSourceProviderFactory create(Provider<DeficiencyService> deficiencyService, Provider<ExoPlayerWrapper> exoPlayer) {
      return new SubtitleSourceProviderFactory(deficiencyService, exoPlayer);
   }

   @Override
   public SubtitleSourceProvider get() {
      // A null from either provider fails the SubtitleSourceProvider constructor's null checks.
      return newInstance(this.deficiencyService.get(), this.exoPlayer.get());
   }
}
