package app.chat;

import com.selrito.conferencenavigator.modules.chat.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Callback that dispatches to {@code chatFragment.deleteMessageWithStatus}.
 */
public final class ChatMessageDeleteHandler implements Function2 {
    public final ChatViewModel chatFragment;
    public final String messageId;

    public ChatMessageDeleteHandler(ChatViewModel chatFragment, String messageId) {
        this.chatFragment = chatFragment;
        this.messageId = messageId;
    }

    @Override
    public final Object invoke(Object event, Object deletePosition) {
        chatFragment.deleteMessageWithStatus((Boolean) event, (Integer) deletePosition, this.messageId);
        return Unit.INSTANCE;
    }
}
