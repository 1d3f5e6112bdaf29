/*
 * Callback holding a view model and the data of one pending send. It forwards a status flag and a
 * code from its caller to the view model's send-with-status method.
 */
package app.chat;

import com.selrito.conferencenavigator.modules.chat.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Callback that dispatches to {@code chatFragment.sendMessageWithStatus} with the send parameters.
 */
public final class ChatSendResultCallback implements Function2 {
    public final ChatViewModel chatFragment;
    public final ChatViewModel.SendMessageData sendMessageData;

    public ChatSendResultCallback(ChatViewModel chatFragment, ChatViewModel.SendMessageData sendMessageData) {
        this.chatFragment = chatFragment;
        this.sendMessageData = sendMessageData;
    }

    @Override
    public final Object invoke(Object event, Object deletePosition) {
        // Unchecked casts: callers must supply a Boolean and then an Integer.
        chatFragment.sendMessageWithStatus((Boolean) event, (Integer) deletePosition, this.sendMessageData);
        return Unit.INSTANCE;
    }
}
