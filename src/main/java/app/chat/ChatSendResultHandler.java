package app.chat;

import com.selrito.conferencenavigator.modules.chat.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Send callback: p1 must be a Boolean and p2 an Integer, or the casts throw ClassCastException.
 */
public final class ChatSendResultHandler implements Function2 {
    public final ChatViewModel chatFragment;
    public final ChatViewModel.SendMessageData sendMessageData;

    public ChatSendResultHandler(ChatViewModel chatFragment, ChatViewModel.SendMessageData sendMessageData) {
        this.chatFragment = chatFragment;
        this.sendMessageData = sendMessageData;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ChatViewModel chatFragment = this.chatFragment;
        ChatViewModel.SendMessageData sendMessageData = this.sendMessageData;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        Intrinsics.checkNotNullParameter(sendMessageData, "$sendMessageData");
        // Unboxing fails with NullPointerException if either argument is null.
        chatFragment.sendMessageWithStatus(((Boolean) p1).booleanValue(), ((Integer) p2).intValue(), sendMessageData);
        return Unit.INSTANCE;
    }
}
