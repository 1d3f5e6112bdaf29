/*
 * Callable that resends a message by passing the send data held in a retryable error response to
 * the fragment's sendMessage.
 */
package app.chat

import com.selrito.conferencenavigator.modules.chat.AppsyncResponse
import com.selrito.conferencenavigator.modules.chat.ChatDetailFragment
import com.selrito.conferencenavigator.modules.chat.ChatViewModel

internal class SendMessageAction(private val fragment: ChatDetailFragment, private val response: AppsyncResponse) : () -> Unit {

    override fun invoke() {
        // A response that is not CommonErrorWithRetry throws ClassCastException here.
        val successData = response as AppsyncResponse.CommonErrorWithRetry<ChatViewModel.SendMessageData>
        val record = successData.value
        fragment.sendMessage(record)
    }
}
