/*
 * Holds a target and a kind. Kind 0 passes a QueryInterceptorDatabase to its static r0, and any
 * other kind releases a SessionManager.SessionReference.
 */
package androidx.room;

import drm.Session;
import drm.SessionManager;

// Runs one of several posted actions, chosen by kind.
public final class ListenerRemovalTask implements Runnable {
  public final int kind;
  
  public final Object target;
  
  public ListenerRemovalTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final void run() {
    int i = this.kind;
    if (i == 0) {
      QueryInterceptorDatabase queryInterceptorDatabase = (QueryInterceptorDatabase)this.target;
      QueryInterceptorDatabase.r0(queryInterceptorDatabase);
      return;
    } 
    SessionManager.SessionReference reference = (SessionManager.SessionReference)this.target;
    // Releases the reference only once.
    if (!reference.isReleased) {
      Session session = reference.session;
      // A reference without a session still leaves its owner's list and is still marked released.
      if (session != null)
        session.release(reference.eventDispatcher); 
      reference.outer.sessionReferences.remove(reference);
      // Because isReleased is set last, a second run finds it set and skips both the release and
      // the list removal.
      reference.isReleased = true;
    } 
  }
}
