/*
 * Models an attendee reply: a list of profile records plus a meta timestamp, with empty and zero
 * defaults when keys are missing.
 */
package com.selrito.conferencenavigator.datamodels

import com.squareup.moshi.Json

data class AttendeeApiResponse(

    @Json(name = "meta")
    var meta: Meta = Meta(),

    @Json(name = "response")
    var response: List<MyProfileApiResponse> = emptyList()
){

    data class Meta(

        @Json(name = "timestamp")
        var timestamp: Long = 0
    )

}
