package com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse

import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Message
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Participant
import zk.p_2

/**
 * Each property maps to the capitalised key in its p_2 annotation, and every one has a default, so
 * a key absent from the response keeps it: -1 for ids, empty lists, an empty Message.
 */
data class AttendeeChat(
    @p_2(name = "ConferenceId")
    var conferenceId: Long = -1,
    @p_2(name = "ConversationId")
    var conversationId: String = "",
    @p_2(name = "Messages")
    var messages: List<Message> = listOf(),
    @p_2(name = "Participants")
    var participants: List<Participant> = listOf(),
    @p_2(name = "Owner")
    var owner: String = "-1",
    @p_2(name = "ChatType")
    var chatType: String = "-1",
    @p_2(name = "LastMessage")
    var lastMessage: Message = Message(),
    @p_2(name = "IsRead")
    var isRead: Boolean = false
)
