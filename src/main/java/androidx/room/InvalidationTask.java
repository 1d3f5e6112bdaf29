/*
 * Holds a target and a kind. Kind 0 passes an InvalidationTracker to InvalidationTracker.a, and
 * kind 1 passes a w0_2 to w0_2.f. Kind 2 hides HomeActivity's loader and shows its divider. Any
 * other kind calls update() on a ProgressTracker.Updater.
 */
package androidx.room;

import com.bitmovin.player.core.source.w0_2;
import com.selrito.conferencenavigator.modules.home.HomeActivity;

import app.binding.MainTabsBinding;

import tracking.ProgressTracker;

import internal.Intrinsics;

// Runs one of several posted actions, chosen by kind.
public final class InvalidationTask implements Runnable {
  public final int kind;
  
  public final Object target;
  
  public InvalidationTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final void run() {
    int i = this.kind;
    if (i == 0) {
      InvalidationTracker invalidationTracker = (InvalidationTracker)this.target;
      InvalidationTracker.a(invalidationTracker);
      return;
    } 
    if (i == 1) {
      Object object = this.target;
      w0_2.f((w0_2)object);
      return;
    } 
    // Negative kinds and kinds of 3 and above all reach the Updater branch.
    if (i != 2) {
      ProgressTracker.Updater updater = (ProgressTracker.Updater)this.target;
      updater.update();
      return;
    } 
    HomeActivity homeActivity = (HomeActivity)this.target;
    MainTabsBinding mainTabsBinding1 = homeActivity.binding;
    if (mainTabsBinding1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } 
    // 8 hides the loader (View.GONE) and 0 shows the divider (View.VISIBLE). The binding is
    // null-checked before each of its two reads.
    mainTabsBinding1.loader.setVisibility(8);
    MainTabsBinding mainTabsBinding2 = homeActivity.binding;
    if (mainTabsBinding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } 
    mainTabsBinding2.divider.setVisibility(0);
  }
}
