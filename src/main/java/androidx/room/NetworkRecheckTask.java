/*
 * Holds a target and a kind. Kind 0 passes a MultiInstanceInvalidationClient to its static b, and
 * kind 1 passes a w0_2 to w0_2.d. Kind 2 rechecks network requirements through a
 * RequirementsMonitor callback. Any other kind calls a() on a PlayerControlView.
 */
package androidx.room;

import com.bitmovin.player.core.source.w0_2;
import com.google.android.exoplayer2.ui.PlayerControlView;

import scheduler.RequirementsMonitor;

// Runs one of several posted actions, chosen by kind.
public final class NetworkRecheckTask implements Runnable {
  public final int kind;
  
  public final Object target;
  
  public NetworkRecheckTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final void run() {
    int i = this.kind;
    if (i == 0) {
      MultiInstanceInvalidationClient multiInstanceInvalidationClient = (MultiInstanceInvalidationClient)this.target;
      MultiInstanceInvalidationClient.b(multiInstanceInvalidationClient);
      return;
    } 
    if (i == 1) {
      Object object = this.target;
      w0_2.d((w0_2)object);
      return;
    } 
    if (i != 2) {
      PlayerControlView playerControlView = (PlayerControlView)this.target;
      playerControlView.a();
      return;
    } 
    // The callback reaches its monitor through outer, and when networkCallback there is null, this
    // kind does nothing.
    RequirementsMonitor.NetworkCallbackImpl callback = (RequirementsMonitor.NetworkCallbackImpl)this.target;
    // Only recheck while the network callback is still registered.
    if (callback.outer.networkCallback != null)
      callback.outer.recheckNotMetNetworkRequirements(); 
  }
}
