/*
 * Static helpers around media sources: one wraps a source so its periods are managed, one converts
 * an internal source into a media item carrying its offline stream keys, and one merges a main
 * source with extra sources.
 */
package com.bitmovin.player.core.source3;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.factory.BitrateUtils;
import com.bitmovin.player.core.factory.SourceExtensionsKt;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source2.MediaPeriodManager;
import com.bitmovin.player.core.source2.MediaSourceListener;
import com.bitmovin.player.core.source2.PeriodManagingMediaSource;

import java.util.List;

import jc.MediaItem;

import od.MediaSource;
import od.i0_2;

public final class MediaSourceUtils {
   public static final PeriodManagingMediaSource createWrapper(final MediaSource mediaSource, MediaSourceListener listener) {
      // The same listener goes to both the period manager and the wrapper, and the period manager
      // works on the unwrapped source.
      return new PeriodManagingMediaSource(mediaSource, new MediaPeriodManager(mediaSource, listener, false), listener);
   }

   public static final MediaItem createMediaItem(final InternalSource source, PlayerConfig config) {
      return SourceExtensionsKt.toMediaItem(source, BitrateUtils.INSTANCE.getOfflineStreamKeys(source.getConfig()), config);
   }

   public static final MediaSource createMerged(final MediaSource mediaSource, List mediaSources) {
      // An empty list returns the given source object itself, with no merging wrapper around it.
      if (mediaSources.isEmpty()) {
         return mediaSource;
      }
      // Collects the main source followed by all additional sources into one array
      mb.a_2 spreadBuilder = new mb.a_2(2);
      spreadBuilder.b(mediaSource);
      spreadBuilder.c(mediaSources.toArray(new MediaSource[0]));
      MediaSource[] allSources = (MediaSource[]) spreadBuilder.e(new MediaSource[spreadBuilder.d()]);
      // The main source sits first in the array handed to i0_2, ahead of the extra sources in list
      // order.
      return new i0_2(allSources);
   }
}
