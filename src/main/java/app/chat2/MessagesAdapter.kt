/*
 * Shows a mixed list of day-header strings and MessageModel rows in a RecyclerView.
 * getItemViewType maps each item to a view type: 0 for a header, 1 for an incoming message, 2 for
 * an outgoing one and -1 for null. onCreateViewHolder and onBindViewHolder both branch on that
 * value. The items list is filled from outside and then notified, and the label strings are passed
 * to each message view holder.
 */
package app.chat2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatMessageBinding
import app.binding.ThreeTextBinding
import com.selrito.conferencenavigator.datamodels.chatModel.MessageModel
import com.xomodigital.selrito.R
import java.util.Collections

class MessagesAdapter(
    val myIntegrationId: String,
    val todayLabel: String?,
    val deletedLabel: String?,
    val readLabel: String?,
    val sentLabel: String?,
    val yesterdayLabel: String?,
    val onMessageLongClick: (String, View) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is a synchronized wrapper. getItemViewType and onBindViewHolder both index into it, so
     * the list must not change between notifications.
     */
    val items = Collections.synchronizedList(mutableListOf<Any?>())

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is MessageModel -> when {
            item.isOutgoing -> 2
            else -> 1
        }
        // Null maps to -1. onCreateViewHolder sends -1 to its incoming-message branch, and
        // onBindViewHolder binds nothing for it.
        null -> -1
        else -> 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1, 2 -> (holder as MessageViewHolder).bind(items[position] as MessageModel)
            0 -> (holder as BindingViewHolder).binding.apply {
                // Any non-message, non-null item reaches this cast, so headers must be Strings.
                this.titleView.text = items[position] as String;
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> BindingViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_date_header,
                    parent,
                    false
                )
            )
            2 -> {
                val binding = DataBindingUtil.inflate<ChatMessageBinding>(inflater, R.layout.item_outcoming_text_message, parent, false)
                val messageViewHolder = MessageViewHolder(binding, deletedLabel, readLabel, sentLabel)
                // Only outgoing rows get the long-click listener, attached to their bubble, and
                // incoming rows have none.
                binding.bubble.setOnLongClickListener(MessageLongClickListener(this, messageViewHolder, binding))
                messageViewHolder
            }
            else -> MessageViewHolder(
                DataBindingUtil.inflate<ThreeTextBinding>(
                    inflater,
                    R.layout.item_incoming_text_message,
                    parent,
                    false
                ), deletedLabel, readLabel, sentLabel
            )
        }
    }
}
