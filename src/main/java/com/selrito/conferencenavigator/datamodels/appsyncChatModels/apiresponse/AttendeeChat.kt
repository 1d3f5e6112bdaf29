package com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse

import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Message
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.Participant
import com.squareup.moshi.Json

/**
 * Each property maps to the capitalised key in its @Json annotation, and every one has a default, so
 * a key absent from the response keeps it: -1 for ids, empty lists, an empty Message.
 */
data class AttendeeChat(
    @Json(name = "ConferenceId")
    var conferenceId: Long = -1,
    @Json(name = "ConversationId")
    var conversationId: String = "",
    @Json(name = "Messages")
    var messages: List<Message> = listOf(),
    @Json(name = "Participants")
    var participants: List<Participant> = listOf(),
    @Json(name = "Owner")
    var owner: String = "-1",
    @Json(name = "ChatType")
    var chatType: String = "-1",
    @Json(name = "LastMessage")
    var lastMessage: Message = Message(),
    @Json(name = "IsRead")
    var isRead: Boolean = false
)
