/*
 * Loads the participant's conversation for a chat detail fragment. It reads conversation ids from
 * the database, takes the first, shows that chat, fetches it from the network when online, and can
 * open a GraphQL subscription whose incoming messages go to ChatMessageSubscriber. Finally it
 * starts observing stored messages through LiveData.
 */
package app.chat

import app.util2.isNetworkAvailable
import com.amplifyframework.api.aws.GsonVariablesSerializer
import com.amplifyframework.api.graphql.SimpleGraphQLRequest
import com.amplifyframework.api.ApiException
import com.amplifyframework.api.graphql.GraphQLResponse
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.Consumer
import com.selrito.conferencenavigator.modules.chat.ChatDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadMessagesJob(
    private val fragment: ChatDetailFragment,
    private val updateEmptyView: Boolean,
    private val subscribeToUpdates: Boolean,
) {
    suspend fun run() {
        val viewModel = fragment.viewModel
        val conferenceId = fragment.conferenceId
        val attendeeId = fragment.attendeeProfile.attendeeId
        val conversations = viewModel.appSyncChatRepository.appDatabase.conversationDao()
            .getConversationIdsForParticipant(conferenceId, attendeeId)
        // With no stored conversation there is nothing to show or subscribe to, so at most the
        // list is scrolled to the bottom.
        if (conversations.isEmpty()) {
            if (updateEmptyView) {
                fragment.scrollToBottom()
            }
            return
        }
        withContext(Dispatchers.Main) {
            // Only the first id returned is used, and later steps read it back from the view
            // model.
            viewModel.conversationId = conversations.first()
            fragment.showChatList(viewModel.conversationId)
            var handled = false
            val context = fragment.context
            // A detached fragment has a null context and is treated like being offline, so no
            // network fetch is attempted.
            if (context != null && fragment.requireContext().isNetworkAvailable()) {
                viewModel.getConversationById(updateEmptyView, 1)
                handled = true
            }
            // Without a network fetch, the scroll that updateEmptyView asks for happens here
            // directly.
            if (!handled) {
                if (updateEmptyView) {
                    fragment.scrollToBottom()
                }
            }
            if (subscribeToUpdates) {
                val conversationIdString = viewModel.conversationId
                val myAttendeeId = fragment.myAttendeeId
                val operation = Amplify.API.subscribe(
                    SimpleGraphQLRequest<String>(
                        "subscription myActiveConversation(\$ConversationId: String, \$ConferenceId: Int) { myActiveConversation(ConversationId: \$ConversationId, ConferenceId: \$ConferenceId) {     Meta {      LanguageCode      TimeStamp    }    AttendeeChat {      Messages {        Content        IsReadForReceiver        IsReadForSender        Isdeleted        MessageId        Sender        SentDateTime        Timestamp      }      Owner      ConferenceId      ConversationId    }  }}",
                        mapOf<String, Any>(
                            "ConferenceId" to conferenceId.toInt(),
                            "ConversationId" to conversationIdString,
                        ),
                        String::class.java,
                        GsonVariablesSerializer(),
                    ),
                    SubscribeDetailConsumer.INSTANCE as Consumer<String>,
                    ChatMessageSubscriber(myAttendeeId, conferenceId, conversationIdString, viewModel) as Consumer<GraphQLResponse<String>>,
                    SubscriptionFailedConsumer.INSTANCE as Consumer<ApiException>,
                    SubscriptionCompletedAction.INSTANCE,
                )
                // The subscription operation is kept on the view model, so whatever cancels or
                // replaces it must go through there.
                viewModel.conversationsOperation = operation
            }
            // Local messages are observed whether or not the network fetch or the subscription
            // ran.
            fragment.loadMessagesFromDbLiveData()
        }
    }
}
