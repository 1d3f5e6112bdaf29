package app.chat2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatMessageBinding
import com.selrito.conferencenavigator.datamodels.chatModel.MessageModel

class MessageLongClickListener(
    private val adapter: MessagesAdapter,
    private val holder: MessageViewHolder,
    private val binding: ChatMessageBinding
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        val position = holder.bindingAdapterPosition
        // No position while the row is removed or the list refilled; the long click is ignored.
        if (position == RecyclerView.NO_POSITION) return true
        // Long clicks are only wired on outgoing message bubbles, so the item at this position is
        // expected to be a MessageModel.
        val model = adapter.items[position] as MessageModel
        if (!model.isDeleted) {
            // Deleted messages ignore the long click; a null id is passed on as an empty string.
            adapter.onMessageLongClick.invoke(model.messageId ?: "", binding.bubble)
        }
        // Always consumes the event so no regular click follows.
        return true
    }

}
