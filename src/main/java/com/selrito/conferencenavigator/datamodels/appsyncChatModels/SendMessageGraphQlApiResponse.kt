package com.selrito.conferencenavigator.datamodels.appsyncChatModels

import com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse.AttendeeChat
import com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse.MetaData

import zk.p_2

/**
 * Defaults on every field mean a response missing sendMessage, AttendeeChat or Meta still yields
 * non-null empty objects rather than nulls.
 */
data class SendMessageGraphQlApiResponse(
    @field:p_2(name = "sendMessage")
    var sendMessage: SendMessage = SendMessage()
) {
    data class SendMessage(
        @field:p_2(name = "AttendeeChat")
        var attendeeChat: AttendeeChat = AttendeeChat(),
        @field:p_2(name = "Meta")
        var meta: MetaData = MetaData()
    )
}
