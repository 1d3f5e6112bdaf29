/*
 * Replaces a chat detail adapter's contents with the given messages, then refreshes the fragment's
 * more button.
 */
package app.chat

import app.chat2.clearAndAddMultiple
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.ConversationDetailModel
import com.selrito.conferencenavigator.modules.chat.ChatDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HandleMessagesJob(
    private val fragment: ChatDetailFragment,
    private val messages: List<ConversationDetailModel>,
) {
    suspend fun run() {
        // With no adapter, the adapter is left untouched and only the more-button refresh runs.
        fragment.adapter?.let { adapter ->
            withContext(Dispatchers.IO) {
                adapter.clearAndAddMultiple(messages)
            }
        }
        fragment.updateMoreButton()
    }
}
