/*
 * Holds a target and a kind. Kind 0 passes an AutoCloser to AutoCloser.b, and any other kind calls
 * g(false) on a b_2 target.
 */
package androidx.room;

import com.google.android.exoplayer2.ui.b_2;

// Runs one of several posted actions, chosen by kind.
public final class AutoCloseTask implements Runnable {
  public final int kind;
  
  public final Object target;
  
  public AutoCloseTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final void run() {
    int i = this.kind;
    if (i == 0) {
      AutoCloser autoCloser = (AutoCloser)this.target;
      AutoCloser.b(autoCloser);
      return;
    } 
    b_2 controls = (b_2)this.target;
    i = b_2.q0;
    controls.g(false);
  }
}
