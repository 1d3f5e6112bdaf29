/*
 * Holds a target object and an integer kind, and run() casts the target to the type that kind
 * expects before calling into it. Kind 0 passes a Context to ProfileInstallerInitializer.b, kind 1
 * hands an f0_2 to f0_2.b, and every other kind scrolls a LoginActivity's form.
 */
package androidx.profileinstaller;

import android.content.Context;
import android.widget.ScrollView;

import com.bitmovin.player.core.cast.f0_2;
import com.selrito.conferencenavigator.modules.login.ui.LoginActivity;

import app.binding.FormBaseBinding;

import internal.Intrinsics;

// Runs one of several posted actions, chosen by kind.
public final class DispatchTask implements Runnable {
  public final int kind;
  
  /**
   * If target does not match the type its kind expects, the cast in run() throws
   * ClassCastException.
   */
  public final Object target;
  
  public DispatchTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final void run() {
    int i = this.kind;
    if (i == 0) {
      Context context1 = (Context)this.target;
      ProfileInstallerInitializer.b(context1);
      return;
    } 
    if (i == 1) {
      f0_2 castTarget = (f0_2)this.target;
      f0_2.b(castTarget);
      return;
    } 
    LoginActivity loginActivity = (LoginActivity)this.target;
    i = LoginActivity.NO_FLAGS;
    Intrinsics.checkNotNullParameter(loginActivity, "this$0");
    FormBaseBinding formBaseBinding = loginActivity.binding;
    if (formBaseBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } 
    ScrollView scrollView1 = formBaseBinding.scrollView;
    // Scrolls vertically to a y equal to the scroll view's own height, keeping x at 0, so the form
    // moves toward its lower content.
    scrollView1.smoothScrollTo(0, scrollView1.getHeight());
  }
}
