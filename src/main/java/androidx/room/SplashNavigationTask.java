package androidx.room;

import android.content.Intent;

import com.selrito.conferencenavigator.SplashActivity;
import com.selrito.conferencenavigator.StartupActivity;

import kotlin.jvm.internal.Intrinsics;

// Runs one of several posted actions, chosen by kind.
public final class SplashNavigationTask implements Runnable {
  public final int kind;
  
  public final Object target;
  
  public SplashNavigationTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final void run() {
    // Kind 0 runs the database step; any other kind treats the target as a SplashActivity.
    int i = this.kind;
    if (i == 0) {
      // Kind 0 was Room's query-callback step, merged in by R8; Room runs its own copy of it.
      return;
    } 
    SplashActivity splashActivity = (SplashActivity)this.target;
    i = SplashActivity.NO_FLAGS;
    Intrinsics.checkNotNullParameter(splashActivity, "this$0");
    Intent intent = new Intent(splashActivity, StartupActivity.class);
    splashActivity.startActivity(intent);
    // Finishing after the start removes the splash screen from the back stack.
    splashActivity.finish();
  }
}
