package com.selrito.conferencenavigator.modules.chat.model

import com.google.firebase.Timestamp

/**
 * Conversation data for the chat module, such as:
 * 1) last conversation message
 * 2) Participants of the conversation
 * 3) Date and time at which the last message was sent
 * 4) Id of the message
 */
data class ConversationUnit(
    var lastmessage: String = "",
    var title: String = "",
    var members: List<String> = emptyList(),
    var sentby: String = "",
    var sentat: Timestamp = Timestamp.now(),
    var messageId: String = "",
    var isDeleted: Boolean = false
)
