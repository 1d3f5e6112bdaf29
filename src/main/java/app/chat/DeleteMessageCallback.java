/*
 * Success consumer for the delete-message GraphQL request. Errors go to the shared AppSync error
 * handler with a ChatMessageDeleteHandler for the same message id. Otherwise it parses the body
 * with the shared Moshi instance, and the first message in the returned chat, if there is one, is
 * saved through the view model under the view model's current conversation id.
 */
package app.chat;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.DeleteMessageGraphQlApiResponse;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Message;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse.AttendeeChat;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.graphql.attendees.AttendeeRequests;

public final class DeleteMessageCallback implements Consumer {
    public final ChatViewModel viewModel;
    public final String messageId;

    public DeleteMessageCallback(ChatViewModel viewModel, String messageId) {
        this.viewModel = viewModel;
        this.messageId = messageId;
    }

    @Override
    public final void accept(Object input) {
        ChatViewModel viewModel = this.viewModel;
        String messageId = this.messageId;
        GraphQLResponse graphQLResponse = (GraphQLResponse) input;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(messageId, "$messageId");
        Intrinsics.checkNotNullParameter(graphQLResponse, "response");

        // The label "deleteMessage" names the operation to the error handler; the success branch
        // is skipped.
        if (graphQLResponse.hasErrors()) {
            AppDataStore appsyncErrorHandler = viewModel.appsyncErrorHandler;
            List errors = graphQLResponse.getErrors();
            Intrinsics.checkNotNullExpressionValue(errors, "getErrors(...)");
            AppDataStore.handleAppSyncErrors(appsyncErrorHandler, "deleteMessage", errors, new ChatMessageDeleteHandler(viewModel, messageId));
        } else {
            DeleteMessageGraphQlApiResponse deleteMessageResponse;
            // Moshi declares IOException; a malformed body fails the callback as Kotlin would.
            try {
                deleteMessageResponse = (DeleteMessageGraphQlApiResponse) AttendeeRequests.moshi.adapter(DeleteMessageGraphQlApiResponse.class).fromJson((String) graphQLResponse.getData());
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }

            // Every level of the parsed response is null-checked, so a missing object or a null
            // message list ends the call with nothing saved.
            if (deleteMessageResponse != null) {
                DeleteMessageGraphQlApiResponse.DeleteMessage deleteMessage = deleteMessageResponse.getDeleteMessage();
                if (deleteMessage != null) {
                    AttendeeChat attendeeChat = deleteMessage.getAttendeeChat();
                    if (attendeeChat != null) {
                        List<Message> messages = attendeeChat.getMessages();
                        if (messages != null) {
                            // firstOrNull gives null for an empty list; only the first message is
                            // saved even if the server returns several.
                            Message message = kotlin.collections.CollectionsKt.firstOrNull(messages);
                            if (message != null) {
                                // The conversation id comes from the view model's current state,
                                // not from the response, so it has to still name the conversation
                                // the message belongs to.
                                viewModel.saveMessageInDb(message, viewModel.getConversationId());
                            }
                        }
                    }
                }
            }
        }
    }
}
