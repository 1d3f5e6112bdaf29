/*
 * Holds a target and a kind. Kind 0 passes a QueryInterceptorDatabase to its static p, and any
 * other kind passes a c_2 to c_2.e. A target of the wrong type fails at the cast.
 */
package androidx.room;

import com.bitmovin.player.core.offline2.c_2;

// Runs one of several posted actions, chosen by kind.
public final class QueryCloseTask implements Runnable {
  public final int kind;
  
  public final Object target;
  
  public QueryCloseTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final void run() {
    int i = this.kind;
    if (i == 0) {
      Object object = this.target;
      QueryInterceptorDatabase.p((QueryInterceptorDatabase)object);
      return;
    } 
    c_2 offlineTarget = (c_2)this.target;
    c_2.e(offlineTarget);
  }
}
