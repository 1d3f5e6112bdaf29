/*
 * Handles an ApiException from a send request by reporting the stored SendMessageData to the view
 * model as not sent, with status code -2.
 */
package app.chat;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel.SendMessageData;

/**
 * Functor for handling failure after message send.
 */
public final class ChatSendFailureConsumer implements Consumer {
    public final ChatViewModel viewModel;
    /**
     * The message being sent, held so it can be handed back when the send fails.
     */
    public final SendMessageData sendMessageData;

    public ChatSendFailureConsumer(ChatViewModel viewModel, SendMessageData sendMessageData) {
        this.viewModel = viewModel;
        this.sendMessageData = sendMessageData;
    }

    @Override
    public final void accept(Object value) {
        ChatViewModel viewModel = this.viewModel;
        SendMessageData messageData = this.sendMessageData;
        // The exception is only cast and null-checked; its message and cause do not affect what is
        // reported, so every failure is handled the same way.
        ApiException it = (ApiException) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageData, "$sendMessageData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        viewModel.sendMessageWithStatus(false, -2, messageData);
    }
}
