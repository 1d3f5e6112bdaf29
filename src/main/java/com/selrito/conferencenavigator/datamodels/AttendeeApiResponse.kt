package com.selrito.conferencenavigator.datamodels

import json.JsonName

/**
 * An absent meta block still yields a Meta whose timestamp is 0, and an absent response yields an
 * empty list.
 */
data class AttendeeApiResponse(

    @field:JsonName(name = "meta")
    var meta: Meta = Meta(),

    @field:JsonName(name = "response")
    var response: List<MyProfileApiResponse> = emptyList()
){

    data class Meta(

        @field:JsonName(name = "timestamp")
        var timestamp: Long = 0
    )

}
