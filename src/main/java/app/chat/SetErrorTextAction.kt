/*
 * Callable that takes the String held in a retryable error response and passes it to deleteMessage
 * on the fragment's view model.
 */
package app.chat

import com.selrito.conferencenavigator.modules.chat.AppsyncResponse
import com.selrito.conferencenavigator.modules.chat.ChatDetailFragment

internal class SetErrorTextAction(private val fragment: ChatDetailFragment, private val response: AppsyncResponse) : () -> Unit {

    override fun invoke() {
        val successData = response as AppsyncResponse.CommonErrorWithRetry<String>
        val record = successData.value
        fragment.viewModel.deleteMessage(record)
    }
}
