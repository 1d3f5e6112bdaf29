/*
 * Holds a target and a kind. Kind 0 passes a QueryInterceptorStatement to its static b, kind 1
 * clicks the profile image of a ProfileEditActivity, and any other kind runs
 * PlaybackWatcher.check.
 */
package androidx.room;

import com.selrito.conferencenavigator.modules.profile.ProfileEditActivity;

import app.binding.ProfileEditBindingBase;

import media.PlaybackWatcher;

import internal.Intrinsics;

// Runs one of several posted actions, chosen by kind.
public final class ProfileTask implements Runnable {
  public final int kind;
  
  public final Object target;
  
  public ProfileTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final void run() {
    int i = this.kind;
    if (i == 0) {
      QueryInterceptorStatement queryInterceptorStatement = (QueryInterceptorStatement)this.target;
      QueryInterceptorStatement.b(queryInterceptorStatement);
      return;
    } 
    if (i == 1) {
      ProfileEditActivity profileEditActivity = (ProfileEditActivity)this.target;
      i = ProfileEditActivity.CAMERA_SOURCE;
      Intrinsics.checkNotNullParameter(profileEditActivity, "this$0");
      ProfileEditBindingBase profileEditBindingBase = profileEditActivity.binding;
      // A null binding throws here, so no click is sent to a missing view.
      if (profileEditBindingBase == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      } 
      // performClick runs the profile image's click listener as if the user had tapped it, so
      // whatever that listener starts is triggered from this task.
      profileEditBindingBase.profileImage.performClick();
      return;
    } 
    PlaybackWatcher playbackWatcher = (PlaybackWatcher)this.target;
    PlaybackWatcher.check(playbackWatcher);
  }
}
