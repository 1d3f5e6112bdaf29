/*
 * Callback that asks the chat view model to load a conversation page in the stored direction,
 * taking the page index from a flag argument and the stored position.
 */
package app.chat;

import com.selrito.conferencenavigator.modules.chat.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChatLoadMoreHandler implements Function2 {
    public final ChatViewModel viewModel;
    public final int position;
    public final boolean isForward;

    public ChatLoadMoreHandler(ChatViewModel viewModel, int position, boolean isForward) {
        this.viewModel = viewModel;
        this.position = position;
        this.isForward = isForward;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ChatViewModel viewModel = this.viewModel;
        int position = this.position;
        boolean isForward = this.isForward;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // A true first argument always requests index 1; otherwise the stored position minus one
        // is used, e.g. position 3 requests index 2.
        if (((Boolean) p1).booleanValue()) {
            viewModel.getConversationById(isForward, 1);
        } else {
            int index = position - 1;
            // Position 0 or below gives a negative index, and then nothing is requested.
            if (index >= 0) {
                viewModel.getConversationById(isForward, index);
            }
        }
        return Unit.INSTANCE;
    }
}
