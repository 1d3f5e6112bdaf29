/*
 * Amplify subscription data consumer for one conversation's detail view. A response with errors is
 * only logged. Otherwise its string data is parsed with Moshi into the active-conversation shape
 * and walked down to the attendee chat's messages. Each message whose sender differs from
 * integrationId starts an AssignMessageIdsJob on the main dispatcher to stamp and save it. The
 * four constructor values are captured once and reused for every event the subscription delivers.
 */
package app.chat;

import android.util.Log;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Message;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse.AttendeeChat;
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse.MyActiveConversationQLResponse;
import com.selrito.conferencenavigator.modules.chat.ChatViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import app.graphql.attendees.AttendeeRequests;

public final class ChatMessageSubscriber implements Consumer {
    /**
     * Sender id whose messages are left out when saving.
     */
    public final String integrationId;
    public final long conferenceId;
    public final String conversationId;
    public final ChatViewModel viewModel;

    public ChatMessageSubscriber(String integrationId, long conferenceId, String conversationId, ChatViewModel chatViewModel) {
        this.integrationId = integrationId;
        this.conferenceId = conferenceId;
        this.conversationId = conversationId;
        this.viewModel = chatViewModel;
    }

    @Override
    public final void accept(Object obj) {
        String integrationId = this.integrationId;
        long conferenceId = this.conferenceId;
        String conversationId = this.conversationId;
        ChatViewModel chatViewModel = this.viewModel;
        GraphQLResponse graphQLResponse = (GraphQLResponse) obj;
        Intrinsics.checkNotNullParameter(integrationId, "$integrationId");
        Intrinsics.checkNotNullParameter(conversationId, "$conversationId");
        Intrinsics.checkNotNullParameter(chatViewModel, "this$0");
        Intrinsics.checkNotNullParameter(graphQLResponse, "it");
        // Stays null unless every level of the parsed response is present, so a missing
        // conversation, chat or message list saves nothing.
        Iterable iterable = null;
        if (graphQLResponse.hasErrors()) {
            StringBuilder builder = new StringBuilder("subscription received error: ");
            List errors = graphQLResponse.getErrors();
            Intrinsics.checkNotNullExpressionValue(errors, "getErrors(...)");
            // Joins every error with a comma separator. The limit of -1 means no limit in Kotlin's
            // joinToString, so the "..." truncation text is never added.
            builder.append(kotlin.collections.CollectionsKt.joinToString(errors, ", ", "", "", -1, "...", null));
            Log.i("ChatVM", builder.toString());
            return;
        }
        MyActiveConversationQLResponse myActiveConversationQLResponse;
        // Moshi declares IOException; a malformed body fails the callback as Kotlin would.
        try {
            // getData is cast to String, so the subscription must have been requested with a
            // String response type.
            myActiveConversationQLResponse = (MyActiveConversationQLResponse) AttendeeRequests.moshi.adapter(MyActiveConversationQLResponse.class).fromJson((String) graphQLResponse.getData());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        // Moshi returns null for a JSON null body, and that case saves nothing.
        if (myActiveConversationQLResponse != null) {
            MyActiveConversationQLResponse.MyActiveConversation myActiveConversation = myActiveConversationQLResponse.getMyActiveConversation();
            if (myActiveConversation != null) {
                AttendeeChat attendeeChat = myActiveConversation.getAttendeeChat();
                if (attendeeChat != null) {
                    iterable = attendeeChat.getMessages();
                }
            }
            if (iterable != null) {
                // Only messages from other attendees are stored from the subscription.
                for (Message message : (Iterable<Message>) iterable) {
                    if (!Intrinsics.areEqual(message.getSender(), integrationId)) {
                        // Each kept message gets its own coroutine, and this callback returns
                        // without waiting for the saves.
                        kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AssignMessageIdsJob(message, conferenceId, conversationId, chatViewModel, null));
                    }
                }
            }
        }
    }
}
