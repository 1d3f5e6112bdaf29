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
    // Kind 0 does nothing; any other kind treats the target as a SplashActivity.
    if (this.kind == 0) {
      return;
    } 
    SplashActivity splashActivity = (SplashActivity)this.target;
    Intrinsics.checkNotNullParameter(splashActivity, "this$0");
    Intent intent = new Intent(splashActivity, StartupActivity.class);
    splashActivity.startActivity(intent);
    // Finishing after the start removes the splash screen from the back stack.
    splashActivity.finish();
  }
}
