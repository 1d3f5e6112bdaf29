/*
 * Success consumer for the create-conversation GraphQL request. On errors it hands the error list
 * to the shared AppSync error handler with a ChatSendResultHandler built from the same view model
 * and send data, then stops. Otherwise it parses the JSON body with the shared Moshi instance and
 * opens the conversation with the second participant. When parsing yields a value, it builds local
 * Conversation, Message and participant records from the response, passes them to a
 * CreateMessageSuccessJob and updates the send status.
 */
package app.chat;

import android.util.Log;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Conversation;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Message;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Participant;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse.AttendeeChat;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse.CreateConvQLResponse;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel.SendMessageData;
import com.selrito.conferencenavigator.modules.chat.Result;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.graphql.attendees.AttendeeRequests;
import app.util2.AppUtilsKt;

/**
 * Callback for create conversation
 * 
 * Handles the GraphQL response for creating a conversation:
 * - Checks for errors and handles them via AppDataStore
 * - Parses conversation ID from response
 * - Creates a new conversation with initial message
 * - Launches a job with the conversation, message and participants
 */
public final class CreateConversationCallback implements Consumer {
    public final ChatViewModel viewModel;
    public final SendMessageData sendMessageData;

    public CreateConversationCallback(ChatViewModel viewModel, SendMessageData sendMessageData) {
        this.viewModel = viewModel;
        this.sendMessageData = sendMessageData;
    }

    @Override
    public final void accept(Object input) {
        ChatViewModel viewModel = this.viewModel;
        SendMessageData sendMessageData = this.sendMessageData;
        GraphQLResponse graphQLResponse = (GraphQLResponse) input;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(sendMessageData, "$sendMessageData");
        Intrinsics.checkNotNullParameter(graphQLResponse, "response");

        // Error path: the label "createConversationAPI" names the operation, and the handler gets
        // the view model and send data of this request; nothing below runs.
        if (graphQLResponse.hasErrors()) {
            AppDataStore appsyncErrorHandler = viewModel.appsyncErrorHandler;
            List errors = graphQLResponse.getErrors();
            Intrinsics.checkNotNullExpressionValue(errors, "getErrors(...)");
            AppDataStore.handleAppSyncErrors(
                appsyncErrorHandler,
                "createConversationAPI",
                errors,
                new ChatSendResultHandler(viewModel, sendMessageData));
            return;
        }

        // Logs the raw response body at error level under the ChatVM tag before parsing.
        Log.e("ChatVM", (String) graphQLResponse.getData());

        CreateConvQLResponse createConvQLResponse;
        // Moshi declares IOException; a malformed body fails the callback as Kotlin would.
        try {
            // fromJson may return null, for example for a JSON null body; both blocks below test
            // for that before using the result.
            createConvQLResponse = (CreateConvQLResponse) AttendeeRequests.moshi.adapter(CreateConvQLResponse.class).fromJson((String) graphQLResponse.getData());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }

        // Get attendee ID from second participant
        String toAttendeeId = null;

        // Walks the nested response with a null check at each level; any missing level leaves
        // toAttendeeId null, which openConversation then receives as an empty string.
        if (createConvQLResponse != null) {
            CreateConvQLResponse.CreateConversation createConversation =
                createConvQLResponse.getCreateConversation();

            if (createConversation != null) {
                AttendeeChat attendeeChat = createConversation.getAttendeeChat();
                if (attendeeChat != null) {
                    List<Participant> participants = attendeeChat.getParticipants();
                    if (participants != null) {
                        // Index 1 is read as the other attendee; a list with fewer than two
                        // participants throws IndexOutOfBoundsException here.
                        Participant secondParticipant = participants.get(1);
                        if (secondParticipant != null) {
                            toAttendeeId = secondParticipant.getAttendeeId();
                        }
                    }
                }
            }
        }

        // Get self name
        String myName =
            viewModel.getMyProfile().getFirstname() + " " + viewModel.getMyProfile().getLastname();

        // Runs even when parsing gave null. The self name joins first and last name with one
        // space, so "A" and "B" give "A B".
        viewModel.openConversation(
            viewModel.getConferenceId(),
            toAttendeeId == null ? "" : toAttendeeId,
            false,
            myName,
            String.valueOf(viewModel.getMyProfile().getId()),
            viewModel.getSearchText(),
            true);

        String selfIntegrationId = sendMessageData.getSelfIntegrationId();

        // Unlike the walk above, this block dereferences createConversation and attendeeChat
        // without null checks, so a response lacking them throws NullPointerException.
        if (createConvQLResponse != null) {
            // Set first because the Conversation below reads the id back through
            // getConversationId.
            viewModel.setConversationId(
                createConvQLResponse.getCreateConversation().getAttendeeChat().getConversationId());

            // Built with the fixed string "-1" and the current time formatted as
            // yyyy-MM-dd'T'HH:mm:ss'Z'; its last-message fields are then set from the message.
            Conversation conversation = new Conversation(
                viewModel.getConferenceId(),
                viewModel.getConversationId(),
                selfIntegrationId,
                "-1",
                AppUtilsKt.formatLocalDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                false);

            // CollectionsKt.first throws NoSuchElementException if the returned message list is
            // empty.
            Message firstMessage =
                kotlin.collections.CollectionsKt.first(
                    createConvQLResponse.getCreateConversation().getAttendeeChat().getMessages());

            long conferenceId = viewModel.getConferenceId();
            String conversationId =
                createConvQLResponse.getCreateConversation().getAttendeeChat().getConversationId();
            String messageId = firstMessage.getMessageId();
            String content = firstMessage.getContent();
            boolean deleted = firstMessage.isDeleted();
            String sender = firstMessage.getSender();
            boolean readForReceiver = firstMessage.isReadForReceiver();
            boolean readForSender = firstMessage.isReadForSender();
            String sentDateTime = firstMessage.getSentDateTime();

            // Copies the server message field by field with the fixed string "User"; readForSender
            // comes before readForReceiver in this argument order.
            Message message = new Message(
                conferenceId,
                conversationId,
                messageId,
                content,
                deleted,
                sender,
                sentDateTime,
                "User",
                readForSender,
                readForReceiver);

            // Update conversation with last message info
            conversation.setLastMessageSentDateTime(message.getSentDateTime());
            conversation.setLastMessageId(message.getMessageId());

            // Update participants
            List<Participant> participants =
                createConvQLResponse.getCreateConversation().getAttendeeChat().getParticipants();

            // Each returned participant is changed in place to carry this conference and
            // conversation id, and the job then receives this same list.
            for (Participant participant : participants) {
                participant.setConferenceId(conferenceId);
                participant.setConversationId(
                    createConvQLResponse.getCreateConversation().getAttendeeChat().getConversationId());
            }

            // The job gets the view model, the new conversation, the copied message and the
            // updated participants.
            new CreateMessageSuccessJob(viewModel, conversation, message, participants).start();

            // Reached only when parsing produced a value; the status is reported as a
            // Result.Failure wrapping TRUE.
            viewModel.updateSendMessageApiStatus(new Result.Failure<>(Boolean.TRUE));
        }
    }
}
