/*
 * Stores one chat conversation per row, keyed by conversationId and pointing to its latest message
 * through lastMessageId.
 */
package com.selrito.conferencenavigator.datamodels.appsyncChatModels

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field has a default, so the class also gets a no-argument constructor.
 */
@Entity
data class Conversation(
    var conferenceId: Long = -1,
    @PrimaryKey
    var conversationId: String ="",
    var owner :  String = "-1",
    var lastMessageId: String = "-1",
    var lastMessageSentDateTime: String = "1970-01-01T00:00:00Z",
    var isRead: Boolean = false
)
