/*
 * Layout-change listener for the chat detail screen: whenever the view's bottom edge moves up, it
 * schedules a scroll to the last message.
 */
package app.chat;

import android.view.View;

import com.selrito.conferencenavigator.modules.chat.ChatDetailFragment;
import app.binding.ChatBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ChatLayoutChangeListener implements View.OnLayoutChangeListener {
    public final ChatDetailFragment chatFragment;

    public ChatLayoutChangeListener(ChatDetailFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final void onLayoutChange(final View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        // Runs when the layout shrinks, e.g. when the keyboard appears.
        if (bottom < oldBottom) {

            ChatBinding nonNull = this.chatFragment.binding;
            // An unset binding raises Kotlin's uninitialized-property exception here; the
            // following throw null is never reached.
            if (nonNull == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The 100 ms delayed post lets the scroll run after the current layout pass instead of
            // inside the layout callback.
            nonNull.messageList.postDelayed((Runnable) (new Runnable() {
                public final void run() {
                    ChatLayoutChangeListener.this.chatFragment.scrollToLastListItem();
                }
            }), 100L);
        }
    }

}
