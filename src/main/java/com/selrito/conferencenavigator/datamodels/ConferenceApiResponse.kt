/*
 * Describes the JSON shape of a conference list response for Moshi: a meta block holding a
 * timestamp, and a response array of conferences. Each conference is also a Room entity, so
 * objects parsed from the network can be stored as rows keyed by id.
 */
package com.selrito.conferencenavigator.datamodels

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * With an empty Meta and an empty list as defaults, a response missing either key still yields a
 * usable object.
 */
data class ConferenceApiResponse(
    @Json(name="meta")
    var meta: Meta = Meta(),
    @Json(name="response")
    var response: List<Conference> = listOf()
) {
    /**
     * The timestamp stays 0 when the server omits it.
     */
    data class Meta(
        @Json(name = "timestamp")
        var timestamp: Long = 0
    )

    @Entity()
    data class Conference(
        @Json(name = "id")
        @PrimaryKey
        var id: Long = -1,
        @Json(name = "code")
        var code: String = "",
        @Json(name = "createdAt")
        var createdAt: Long = 0,
        @Json(name = "description")
        var description: String = "",
        @Json(name = "display")
        var display: Boolean = false,
        @Json(name = "endUTC")
        var endUTC: String = "",
        var endUTCDateTime: String = "",
        @Json(name = "isPrivateEvent")
        var isPrivate: Boolean =  false,
        @Json(name = "archive")
        var archive: Boolean = false,
        @Json(name = "languageCodes")
        var languageCodes: List<String> = listOf(),
        @Json(name = "location")
        var location: String = "",
        @Json(name = "publishstate")
        var publishstate: String = "",
        @Json(name = "region")
        var region: String = "",
        @Json(name = "startUTC")
        var startUTC: String = "",
        var startUTCDateTime: String = "",
        @Json(name = "actualStartDateUTC")
        var actualStartDateUTC: String = "",
        var conferenceStart: String = "",
        var conferenceEnd: String = "",
        @Json(name = "statehint")
        var statehint: String = "",
        @Json(name = "timeZone")
        var timeZone: String = "",
        @Json(name = "title")
        var title: String = "",
        @Json(name = "type")
        var type: String = "",
        @Json(name = "unicodeMapzoneType")
        var unicodeMapzoneType: String = "",
        @Json(name = "unixtimezone")
        var unixtimezone: String = "America/New_York",
        @Json(name = "updatedAt")
        var updatedAt: Long = 0,
        @Json(name = "venue")
        var venue: String = "",
        var actualEndDateUTC: String = "",
        var conferenceListType: Int = 0
    )
}
