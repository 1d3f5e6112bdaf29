package app.chat

import app.util.CoreUtils
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Conversation
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Message
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Participant
import com.selrito.conferencenavigator.modules.chat.ChatViewModel

internal class CreateMessageSuccessJob(
    private val viewModel: ChatViewModel,
    private val conversation: Conversation,
    private val message: Message,
    private val participants: List<Participant>?,
) {
    /**
     * Saves the conversation before its message, and participants last only when some were given.
     */
    suspend fun run() {
        viewModel.appSyncChatRepository.chatApi.get()
            .suspendingSaveConversations(CoreUtils.singletonListOf(conversation))
        viewModel.saveMessageInDb(message, viewModel.conversationId)
        // A null or empty participants list skips the participant save entirely.
        if (!participants.isNullOrEmpty()) {
            viewModel.appSyncChatRepository.chatApi.get()
                .suspendingSaveParticipants(participants)
        }
    }
}
