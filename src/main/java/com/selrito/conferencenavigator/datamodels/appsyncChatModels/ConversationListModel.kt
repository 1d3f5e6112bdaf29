/*
 * Room query result joining a conversation with the message its lastMessageId names and with its
 * participants, matched on conversationId.
 */
package com.selrito.conferencenavigator.datamodels.appsyncChatModels

import androidx.room.Embedded
import androidx.room.Relation

/**
 * lastMessage is null when no stored message has that id.
 */
data class ConversationListModel(
    @Embedded
    val conversation: Conversation,

    @Relation(
        entity = Message::class,
        parentColumn = "lastMessageId",
        entityColumn = "messageId"
    )
    val lastMessage: Message?,

    @Relation(
        entity = Participant::class,
        parentColumn = "conversationId",
        entityColumn = "conversationId"
    )
    val participantsWithAttendee: List<ParticipantsWithAttendee>
)
