package com.selrito.conferencenavigator.datamodels.appsyncChatModels

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.squareup.moshi.Json

/**
 * Room entity keyed by messageId alone, so a second row with the same messageId replaces or
 * clashes with the first. conferenceId and conversationId have no @Json name, so they keep their -1
 * defaults unless set after parsing.
 */
@Entity
data class Message(
    var conferenceId: Long = -1,
    var conversationId: String = "-1",
    @Json(name = "MessageId")
    @PrimaryKey
    var messageId: String = "-1",
    @Json(name = "Content")
    var content: String = "",
    @Json(name = "Isdeleted")
    var isDeleted: Boolean = false,
    @Json(name = "Sender")
    var sender: String = "-1",
    @Json(name = "SentDateTime")
    var sentDateTime: String = "1970-01-01T00:00:00Z",
    @Json(name = "MessageType")
    var messageType: String = "User",
    @Json(name = "IsReadForSender")
    var isReadForSender: Boolean = false,
    @Json(name = "IsReadForReceiver")
    var isReadForReceiver: Boolean = false
)
