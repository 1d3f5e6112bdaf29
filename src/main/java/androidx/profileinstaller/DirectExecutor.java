/*
 * Executor that runs each submitted command at once on the thread that calls execute. Two shared
 * instances are built with kind 0 and kind 1, and the public constructor accepts any other kind.
 */
package androidx.profileinstaller;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
  public static final DirectExecutor INSTANCE;
  
  public static final DirectExecutor SECOND_INSTANCE = new DirectExecutor(1);
  
  /**
   * Kind only picks a branch in execute.
   */
  public final int kind;
  
  static {
    INSTANCE = new DirectExecutor(0);
  }
  
  public DirectExecutor(int kind) {
    this.kind = kind;
  }
  
  // Every kind runs the task on the calling thread.
  @Override
  public final void execute(Runnable command) {
    int i = this.kind;
    if (i != 0) {
      if (i != 1) {
        command.run();
        return;
      } 
      command.run();
      return;
    } 
    command.run();
  }
}
