package com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse

import zk.p_2

/**
 * The AttendeeChat and its MetaData both sit under getConversationById; either missing falls back
 * to its default instance.
 */
data class GetMsgByConvIdQlResponse(
    @p_2(name = "getConversationById")
    var getConversationById: GetConversationById = GetConversationById(),
) {
    data class GetConversationById(
        @p_2(name = "AttendeeChat")
        var attendeeChat: AttendeeChat = AttendeeChat(),
        @p_2(name = "Meta")
        var meta: MetaData = MetaData(),
    )

}
