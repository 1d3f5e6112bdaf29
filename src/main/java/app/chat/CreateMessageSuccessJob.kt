/*
 * Saves a newly created message and its conversation to the local chat database. The conversation
 * is inserted before the message is saved, and participants are stored last, only when there are
 * any.
 */
package app.chat

import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Conversation
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Message
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Participant
import com.selrito.conferencenavigator.modules.chat.ChatViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateMessageSuccessJob(
    private val viewModel: ChatViewModel,
    private val conversation: Conversation,
    private val message: Message,
    private val participants: List<Participant>?,
) {
    /**
     * Starts run() in a new main-dispatcher scope that no lifecycle owns and returns the resulting
     * Job.
     */
    fun start() = CoroutineScope(Dispatchers.Main).launch { run() }

    suspend fun run() {
        val chatDao = viewModel.appSyncChatRepository.appDatabase.conversationDao()
        chatDao.insertConversations(listOf(conversation))
        // The message is stored under the view model's current conversationId, not an id read from
        // the conversation inserted above.
        viewModel.saveMessageInDb(message, viewModel.conversationId)
        if (!participants.isNullOrEmpty()) {
            chatDao.insertParticipants(participants)
        }
    }
}
