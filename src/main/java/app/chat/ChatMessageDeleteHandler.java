/*
 * Two-argument callback bound to one message id that passes a result flag and a position through
 * to the view model's delete-with-status method.
 */
package app.chat;

import com.selrito.conferencenavigator.modules.chat.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Callback that dispatches to {@code viewModel.deleteMessageWithStatus}.
 */
public final class ChatMessageDeleteHandler implements Function2 {
    public final ChatViewModel viewModel;
    public final String messageId;

    public ChatMessageDeleteHandler(ChatViewModel viewModel, String messageId) {
        this.viewModel = viewModel;
        this.messageId = messageId;
    }

    @Override
    public final Object invoke(Object event, Object deletePosition) {
        // Unchecked casts: a non-Boolean first or non-Integer second argument throws
        // ClassCastException.
        viewModel.deleteMessageWithStatus((Boolean) event, (Integer) deletePosition, this.messageId);
        return Unit.INSTANCE;
    }
}
