/*
 * Result callback that restores the remote play state after a queue jump: it carries a flag
 * captured before the request and, when the result arrives, calls play or pause on the same
 * RemoteMediaClient.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

final class PlayPauseResultCallback<R extends Result> implements ResultCallback {
   public final boolean wasPlayingOrBuffering;
   public final RemoteMediaClient remoteMediaClient;

   public PlayPauseResultCallback(boolean wasPlayingOrBuffering, RemoteMediaClient remoteMediaClient) {
      this.wasPlayingOrBuffering = wasPlayingOrBuffering;
      this.remoteMediaClient = remoteMediaClient;
   }

   /**
    * Only the captured flag decides the outcome; the result itself is only null-checked.
    */
   public final void applyPlaybackState(RemoteMediaClient.MediaChannelResult it) {
      Intrinsics.checkNotNullParameter(it, "it");
      if (this.wasPlayingOrBuffering) {
         this.remoteMediaClient.play();
      } else {
         this.remoteMediaClient.pause();
      }
   }

   @Override
   public void onResult(Result result) {
      this.applyPlaybackState((RemoteMediaClient.MediaChannelResult)result);
   }
}
