/*
 * Holds a target and a kind. Kind 0 passes a QueryInterceptorStatement to its static g. Kind 1
 * moves from SplashActivity to StartupActivity. Any other kind hides the message loader of a
 * ChatDetailFragment.
 */
package androidx.room;

import android.content.Intent;

import com.selrito.conferencenavigator.SplashActivity;
import com.selrito.conferencenavigator.StartupActivity;
import com.selrito.conferencenavigator.customViews.MessageLoader;
import com.selrito.conferencenavigator.modules.chat.ChatDetailFragment;

import app.binding.ChatBinding;

import internal.Intrinsics;

// Runs one of several posted actions, chosen by kind.
public final class ChatTask implements Runnable {
  public final int kind;
  
  public final Object target;
  
  public ChatTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final void run() {
    int i = this.kind;
    if (i == 0) {
      Object object = this.target;
      QueryInterceptorStatement.g((QueryInterceptorStatement)object);
      return;
    } 
    if (i != 1) {
      ChatDetailFragment chatDetailFragment = (ChatDetailFragment)this.target;
      ChatDetailFragment.Companion companion = ChatDetailFragment.Companion;
      Intrinsics.checkNotNullParameter(chatDetailFragment, "this$0");
      ChatBinding chatBinding = chatDetailFragment.binding;
      // When the binding is null, the branch ends in an exception before the loader is read.
      if (chatBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      } 
      MessageLoader messageLoader = chatBinding.messageLoader;
      Intrinsics.checkNotNullExpressionValue(messageLoader, "messageLoader");
      // 8 is View.GONE, so the loader is hidden and takes up no layout space.
      messageLoader.setVisibility(8);
      return;
    } 
    SplashActivity splashActivity = (SplashActivity)this.target;
    i = SplashActivity.NO_FLAGS;
    Intrinsics.checkNotNullParameter(splashActivity, "this$0");
    Intent intent = new Intent(splashActivity, StartupActivity.class);
    splashActivity.startActivity(intent);
    // Calling finish() after startActivity takes the splash screen off the back stack, so Back
    // from StartupActivity does not return to it.
    splashActivity.finish();
  }
}
