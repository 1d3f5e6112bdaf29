/*
 * Holds a target and a kind. Kind 0 passes a MultiInstanceInvalidationClient to its static a. Kind
 * 1 passes an EventDispatchKt target to EventDispatchKt.dispatchPending. Any other kind calls g()
 * on a PlayerControlView.
 */
package androidx.room;

import com.google.android.exoplayer2.ui.PlayerControlView;

import events.EventDispatchKt;

// Runs one of several posted actions, chosen by kind.
public final class InvalidationClientTask implements Runnable {
  public final int kind;
  
  public final Object target;
  
  /**
   * kind is fixed at construction, so an instance performs the same action every time it runs.
   */
  public InvalidationClientTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final void run() {
    int i = this.kind;
    if (i == 0) {
      MultiInstanceInvalidationClient multiInstanceInvalidationClient = (MultiInstanceInvalidationClient)this.target;
      MultiInstanceInvalidationClient.a(multiInstanceInvalidationClient);
      return;
    } 
    if (i == 1) {
      EventDispatchKt eventDispatchKt = (EventDispatchKt)this.target;
      EventDispatchKt.dispatchPending(eventDispatchKt);
      return;
    } 
    PlayerControlView playerControlView = (PlayerControlView)this.target;
    i = PlayerControlView.F0;
    playerControlView.g();
  }
}
