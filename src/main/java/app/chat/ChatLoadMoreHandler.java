package app.chat;

import com.selrito.conferencenavigator.modules.chat.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Paging callback: p1 is a Boolean flag, p2 is unused, and the captured position decides which
 * page index is requested.
 */
public final class ChatLoadMoreHandler implements Function2 {
    public final ChatViewModel chatFragment;
    public final int position;
    public final boolean isForward;

    public ChatLoadMoreHandler(ChatViewModel chatFragment, int position, boolean isForward) {
        this.chatFragment = chatFragment;
        this.position = position;
        this.isForward = isForward;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ChatViewModel chatFragment = this.chatFragment;
        int position = this.position;
        boolean isForward = this.isForward;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        // When p1 is true the request always uses index 1, ignoring the stored position.
        if (((Boolean) p1).booleanValue()) {
            chatFragment.getConversationById(isForward, 1);
        } else {
            // Position 0 yields -1, so no request is made; position 3 requests index 2.
            int index = position - 1;
            if (index >= 0) {
                chatFragment.getConversationById(isForward, index);
            }
        }
        return Unit.INSTANCE;
    }
}
