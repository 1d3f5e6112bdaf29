/*
 * Moshi maps the create-conversation response, where the createConversation key wraps an
 * AttendeeChat that defaults to an empty one.
 */
package com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse

import com.squareup.moshi.Json

data class CreateConvQLResponse(
    @Json(name = "createConversation")
    var createConversation: CreateConversation = CreateConversation(),
) {
    data class CreateConversation(
        @Json(name = "AttendeeChat")
        var attendeeChat: AttendeeChat = AttendeeChat(),
    )
}
