/*
 * Picks the audio tracks out of a Cast media status by delegating to
 * CastTracksKt.getAudioMediaTracks; its one stateless shared INSTANCE is the filter CastPlayerImpl
 * uses when replacing active audio tracks.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class AudioTrackSelector extends Lambda<List<? extends MediaTrack>> implements Function1<MediaStatus, List<? extends MediaTrack>> {
   public static final AudioTrackSelector INSTANCE = new AudioTrackSelector();

   /**
    * Arity one, matching the single MediaStatus argument of invoke.
    */
   public AudioTrackSelector() {
      super(1);
   }

   @Override
   public final List<MediaTrack> invoke(MediaStatus status) {
      return CastTracksKt.getAudioMediaTracks(status);
   }
}
