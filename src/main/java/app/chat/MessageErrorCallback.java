/*
 * Failure consumer that, on any ApiException, tells the chat view model that deleting the captured
 * message did not succeed.
 */
package app.chat;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MessageErrorCallback implements Consumer {

    public final ChatViewModel viewModel;
    public final String messageId;

    public MessageErrorCallback(ChatViewModel viewModel, String messageId) {
        this.viewModel = viewModel;
        this.messageId = messageId;
    }

    @Override
    public final void accept(Object input) {
        ChatViewModel viewModel = this.viewModel;
        String messageId = this.messageId;
        ApiException apiException = (ApiException) input;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(messageId, "$messageId");
        Intrinsics.checkNotNullParameter(apiException, "it");
        // The exception is not inspected; the call always passes false and -2, the same values the
        // block-attendee error callback uses.
        viewModel.deleteMessageWithStatus(false, -2, messageId);
    }
}
