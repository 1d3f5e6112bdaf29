package com.selrito.conferencenavigator.datamodels

import com.squareup.moshi.Json

/**
 * An absent meta block still yields a Meta whose timestamp is 0, and an absent response yields an
 * empty list.
 */
data class AttendeeApiResponse(

    @field:Json(name = "meta")
    var meta: Meta = Meta(),

    @field:Json(name = "response")
    var response: List<MyProfileApiResponse> = emptyList()
){

    data class Meta(

        @field:Json(name = "timestamp")
        var timestamp: Long = 0
    )

}
