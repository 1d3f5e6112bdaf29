package com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse

import zk.p_2

/**
 * The AttendeeChat sits two levels down, under createConversation then AttendeeChat.
 */
data class CreateConvQLResponse(
    @p_2(name = "createConversation")
    var createConversation: CreateConversation = CreateConversation(),
) {
    data class CreateConversation(
        @p_2(name = "AttendeeChat")
        var attendeeChat: AttendeeChat = AttendeeChat(),
    )
}
