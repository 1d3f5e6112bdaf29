/*
 * Picks the subtitle tracks out of a Cast media status via CastTracksKt.getSubtitleMediaTracks;
 * its shared stateless INSTANCE is the filter CastPlayerImpl uses when replacing active subtitle
 * tracks.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class SubtitleTrackSelector extends Lambda<List<? extends MediaTrack>> implements Function1<MediaStatus, List<? extends MediaTrack>> {
   public static final SubtitleTrackSelector INSTANCE = new SubtitleTrackSelector();

   public SubtitleTrackSelector() {
      super(1);
   }

   @Override
   public final List<MediaTrack> invoke(MediaStatus status) {
      return CastTracksKt.getSubtitleMediaTracks(status);
   }
}
