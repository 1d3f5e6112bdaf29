/*
 * Base adapter for Cast session listeners: it implements SessionManagerListener with empty bodies,
 * so a subclass overrides only the session events it needs. Each default body only null-checks its
 * arguments and fails fast on a null session or session id. Callbacks without a body here stay
 * abstract, and subclasses must supply them.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import kotlin.jvm.internal.Intrinsics;

public abstract class CastSessionCallbacks implements SessionManagerListener<CastSession> {
   @Override
   public void onSessionEnded(CastSession castSession, int error) {
      Intrinsics.checkNotNullParameter(castSession, "castSession");
   }

   @Override
   public void onSessionEnding(CastSession castSession) {
      Intrinsics.checkNotNullParameter(castSession, "castSession");
   }

   @Override
   public void onSessionResumeFailed(CastSession castSession, int error) {
      Intrinsics.checkNotNullParameter(castSession, "castSession");
   }

   @Override
   public void onSessionResumed(CastSession castSession, boolean wasSuspended) {
      Intrinsics.checkNotNullParameter(castSession, "castSession");
   }

   /**
    * The only default that also checks a second argument, the id of the resuming session.
    */
   @Override
   public void onSessionResuming(CastSession castSession, String sessionId) {
      Intrinsics.checkNotNullParameter(castSession, "castSession");
      Intrinsics.checkNotNullParameter(sessionId, "sessionId");
   }

   @Override
   public void onSessionStartFailed(CastSession castSession, int error) {
      Intrinsics.checkNotNullParameter(castSession, "castSession");
   }

   @Override
   public void onSessionStarting(CastSession castSession) {
      Intrinsics.checkNotNullParameter(castSession, "castSession");
   }

   @Override
   public void onSessionSuspended(CastSession castSession, int reason) {
      Intrinsics.checkNotNullParameter(castSession, "castSession");
   }
}
