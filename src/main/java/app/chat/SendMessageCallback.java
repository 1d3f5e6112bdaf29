/*
 * Success consumer for the send-message GraphQL request in an existing conversation. Errors go to
 * the shared AppSync error handler with a ChatSendResultCallback for the same send data, and the
 * method stops. Otherwise it logs and parses the body with the shared Moshi instance and saves the
 * first returned message under the conversation id captured at construction. It then reports the
 * send status to the view model.
 */
package app.chat;

import android.util.Log;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Message;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.SendMessageGraphQlApiResponse;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse.AttendeeChat;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel.SendMessageData;
import com.selrito.conferencenavigator.modules.chat.Result;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.graphql.attendees.AttendeeRequests;

public final class SendMessageCallback implements Consumer {
    public final ChatViewModel viewModel;
    public final SendMessageData sendMessageData;
    /**
     * Given by the caller and used for saving, so the message is stored under this id even if the
     * view model's current conversation id changes meanwhile.
     */
    public final String conversationId;

    public SendMessageCallback(ChatViewModel viewModel, SendMessageData sendMessageData, String conversationId) {
        this.viewModel = viewModel;
        this.sendMessageData = sendMessageData;
        this.conversationId = conversationId;
    }

    @Override
    public final void accept(Object input) {
        ChatViewModel viewModel = this.viewModel;
        SendMessageData sendMessageData = this.sendMessageData;
        String conversationId = this.conversationId;
        GraphQLResponse response = (GraphQLResponse) input;
        
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(sendMessageData, "$sendMessageData");
        Intrinsics.checkNotNullParameter(conversationId, "$conversationId");
        Intrinsics.checkNotNullParameter(response, "response");
        
        if (response.hasErrors()) {
            AppDataStore appsyncErrorHandler = viewModel.appsyncErrorHandler;
            List errors = response.getErrors();
            Intrinsics.checkNotNullExpressionValue(errors, "getErrors(...)");
            AppDataStore.handleAppSyncErrors(
                    appsyncErrorHandler,
                    "sendMessage",
                    errors,
                    new ChatSendResultCallback(viewModel, sendMessageData));
            return;
        }


            // The raw body is logged at error level under the ChatVM tag before parsing.
            Log.e("ChatVM", (String) response.getData());
            SendMessageGraphQlApiResponse sendMessageQlApiResponse;
            // Moshi declares IOException; a malformed body fails the callback as Kotlin would.
            try {
                sendMessageQlApiResponse = (SendMessageGraphQlApiResponse) AttendeeRequests.moshi.adapter(SendMessageGraphQlApiResponse.class).fromJson((String) response.getData());
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }

            // Each nested level is null-checked; if any is missing or the list is empty nothing is
            // saved, but the status update below still runs.
            if (sendMessageQlApiResponse != null) {
                SendMessageGraphQlApiResponse.SendMessage sendMessage = 
                    sendMessageQlApiResponse.getSendMessage();

                if (sendMessage != null) {
                    AttendeeChat attendeeChat = sendMessage.getAttendeeChat();

                    if (attendeeChat != null) {
                        List<Message> messages = attendeeChat.getMessages();

                        if (messages != null) {
                            Message firstMessage = kotlin.collections.CollectionsKt.firstOrNull(messages);

                            if (firstMessage != null) {
                                viewModel.saveMessageInDb(firstMessage, conversationId);
                            }
                        }
                    }
                }
            }


            // Runs on every non-error path, whether or not a message was saved, reporting
            // Result.Failure wrapping FALSE, whereas the create-conversation callback wraps TRUE.
            viewModel.updateSendMessageApiStatus(new Result.Failure<>(Boolean.FALSE));

    }
}
