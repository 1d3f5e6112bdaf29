/*
 * Turns a list of conversation records into the adapter's chat rows: message models with
 * day-header strings placed between them. A first pass maps each record to a MessageModel with a
 * parsed UTC timestamp and an author built from the attendee. A second pass walks the models in
 * input order. It compares each one with its neighbours to decide whether to insert a day header
 * and to set isOutgoing, showName, showReadSent, time and showTime. The result is reversed and
 * swapped into the adapter's items on the main thread.
 */
package app.chat2

import android.text.format.DateFormat
import android.text.format.DateUtils
import app.common.DateTemplate
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.ConversationDetailModel
import com.selrito.conferencenavigator.datamodels.chatModel.AuthorModel
import com.selrito.conferencenavigator.datamodels.chatModel.MessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ClearAndAddMultipleContinuation(
    private val conversations: List<ConversationDetailModel>,
    private val adapter: MessagesAdapter
) {
    suspend fun clearAndAddMultiple() {
        // Each record gives exactly one MessageModel, and missing attendee fields become empty
        // strings.
        val updatedItems = conversations.map { res ->
            val attendee = res.attendee
            val message = res.message
            val messageId = message.messageId
            val text = message.content
            val sentDateTime = message.sentDateTime
            // UTC timestamp; a missing or unparsable value falls back to the current time
            val createdAt = if (sentDateTime.isNullOrBlank()) {
                Date()
            } else {
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
                // The time zone is UTC so the literal Z is read as UTC and not as device-local
                // time. A value with fractional seconds fails this pattern and falls back to the
                // current time.
                format.timeZone = TimeZone.getTimeZone("UTC")
                try {
                    format.parse(sentDateTime) ?: Date()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Date()
                }
            }
            val isDeleted = message.isDeleted
            MessageModel(
                messageId = messageId,
                content = text,
                user = AuthorModel(
                    id = attendee?.attendeeId ?: "",
                    firstname = attendee?.firstname ?: "",
                    lastname = attendee?.lastname ?: "",
                    fullname = attendee?.name ?: "",
                    avatar = attendee?.imageURL ?: ""
                ),
                createdAt = createdAt,
                isDeleted=isDeleted
            )
        }

        val adapterItems = ArrayList<Any>()
        // Uses indexes because every decision looks at the message before or after the current
        // one.
        updatedItems.forEachIndexed { index, item ->

                val isSameDay =
                    if (index != 0) {
                        val itemDate = updatedItems[index].createdAt
                        val previousItemDate = updatedItems[index - 1].createdAt
                        require(itemDate != null && previousItemDate != null) { "Dates must not be null" }
                        val itemCalendar = Calendar.getInstance()
                        itemCalendar.time = itemDate
                        val previousCalendar = Calendar.getInstance()
                        previousCalendar.time = previousItemDate
                        itemCalendar.get(Calendar.ERA) == previousCalendar.get(Calendar.ERA) &&
                                itemCalendar.get(Calendar.YEAR) == previousCalendar.get(Calendar.YEAR) &&
                                itemCalendar.get(Calendar.DAY_OF_YEAR) == previousCalendar.get(Calendar.DAY_OF_YEAR)
                    } else false

                if (!isSameDay) {
                    item.createdAt?.let { itemCreatedAt ->
                        val label = when {
                            DateUtils.isToday(itemCreatedAt.time) -> {
                                adapter.todayLabel
                            }
                            else -> {
                                val yesterdayCalendar = Calendar.getInstance()
                                yesterdayCalendar.time = Date()
                                // Subtracting one day from now also handles the year boundary: on
                                // the first day of a year, yesterday has the previous year and its
                                // last day of year.
                                yesterdayCalendar.add(Calendar.DAY_OF_YEAR, -1)
                                val yesterday = yesterdayCalendar.time
                                val firstCalendar = Calendar.getInstance()
                                val secondCalendar = Calendar.getInstance()
                                firstCalendar.time = yesterday
                                secondCalendar.time = itemCreatedAt
                                if (firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR) &&
                                    firstCalendar.get(Calendar.DAY_OF_YEAR) == secondCalendar.get(Calendar.DAY_OF_YEAR)
                                ) {
                                    adapter.yesterdayLabel
                                } else {
                                    val monthDayYearFormat = SimpleDateFormat(
                                        DateFormat.getBestDateTimePattern(
                                            Locale.getDefault(),
                                            DateTemplate.STRING_DAY_MONTH_YEAR.get()
                                        )
                                    )
                                    monthDayYearFormat.format(itemCreatedAt)
                                }
                            }
                        }
                        // A null label, such as a null todayLabel from the adapter, becomes an
                        // empty header string.
                        adapterItems.add(label ?: "")
                    }
                }

                val messageModel = item
                messageModel.apply {
                    this.isOutgoing = this.user.id.contentEquals(adapter.myIntegrationId)
                    // The name is shown only when the author differs from the previous message,
                    // and never on the first.
                    this.showName = if (index == 0) false else !this.user.id.contentEquals(
                        updatedItems[index - 1].user.id
                    )
                    // Only the last message in input order can show read/sent status, and only if
                    // it is outgoing.
                    this.showReadSent = this.isOutgoing && index == updatedItems.size - 1

                    val createdAt = this.createdAt ?: Date()
                    val timeFormat = SimpleDateFormat(
                        DateFormat.getBestDateTimePattern(
                            Locale.getDefault(),
                            DateTemplate.TIME.get()
                        )
                    )

                    this@apply.time = timeFormat.format(createdAt) ?: ""
                    try {
                        // Date.date is the day of the month. The time is shown when the next
                        // message falls on another day of the month or has another author. For
                        // authors A, A, B on one day, this gives false, true, true. On the last
                        // item, index + 1 is out of range, and the caught exception sets showTime
                        // to true.
                        this.showTime = (updatedItems[index + 1].createdAt?.date != updatedItems[index].createdAt?.date
                                || updatedItems[index + 1].user.id != updatedItems[index].user.id)
                    } catch (e: Exception){
                        this.showTime = true
                    }

                }
                // A header is added before its message, so in input order each header comes right
                // before the first message of its day.
                adapterItems.add(messageModel)
            }

        // After reversal the last converted message comes first, and each day's header follows
        // that day's messages.
        Collections.reverse(adapterItems)
        // The list is replaced and notified on the main thread, so the list never binds a
        // half-refilled list.
        withContext(Dispatchers.Main) {
            adapter.items.clear()
            adapter.items.addAll(adapterItems)
            adapter.notifyDataSetChanged()
        }
    }
}

/** Replaces the adapter's items with the conversation's messages and their day headers. */
suspend fun MessagesAdapter.clearAndAddMultiple(conversations: List<ConversationDetailModel>) =
    ClearAndAddMultipleContinuation(conversations, this).clearAndAddMultiple()
