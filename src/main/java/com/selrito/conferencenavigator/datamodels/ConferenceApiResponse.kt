package com.selrito.conferencenavigator.datamodels

import androidx.room.Entity
import androidx.room.PrimaryKey
import serialization.FieldName

/**
 * Maps a response whose "meta" and "response" keys fill these fields; every property has a
 * default, so a payload missing a key still yields an object, with an empty conference list when
 * "response" is absent.
 */
data class ConferenceApiResponse(
    @FieldName(name="meta")
    var meta: Meta = Meta(),
    @FieldName(name="response")
    var response: List<Conference> = listOf()
) {
    /**
     * timestamp stays 0 when the payload omits it.
     */
    data class Meta(
        @FieldName(name = "timestamp")
        var timestamp: Long = 0
    )

    @Entity()
    data class Conference(
        @FieldName(name = "id")
        @PrimaryKey
        var id: Long = -1,
        @FieldName(name = "code")
        var code: String = "",
        @FieldName(name = "createdAt")
        var createdAt: Long = 0,
        @FieldName(name = "description")
        var description: String = "",
        @FieldName(name = "display")
        var display: Boolean = false,
        @FieldName(name = "endUTC")
        var endUTC: String = "",
        var endUTCDateTime: String = "",
        @FieldName(name = "isPrivateEvent")
        var isPrivate: Boolean =  false,
        @FieldName(name = "archive")
        var archive: Boolean = false,
        @FieldName(name = "languageCodes")
        var languageCodes: List<String> = listOf(),
        @FieldName(name = "location")
        var location: String = "",
        @FieldName(name = "publishstate")
        var publishstate: String = "",
        @FieldName(name = "region")
        var region: String = "",
        @FieldName(name = "startUTC")
        var startUTC: String = "",
        var startUTCDateTime: String = "",
        @FieldName(name = "actualStartDateUTC")
        var actualStartDateUTC: String = "",
        var conferenceStart: String = "",
        var conferenceEnd: String = "",
        @FieldName(name = "statehint")
        var statehint: String = "",
        @FieldName(name = "timeZone")
        var timeZone: String = "",
        @FieldName(name = "title")
        var title: String = "",
        @FieldName(name = "type")
        var type: String = "",
        @FieldName(name = "unicodeMapzoneType")
        var unicodeMapzoneType: String = "",
        @FieldName(name = "unixtimezone")
        var unixtimezone: String = "America/New_York",
        @FieldName(name = "updatedAt")
        var updatedAt: Long = 0,
        @FieldName(name = "venue")
        var venue: String = "",
        var actualEndDateUTC: String = "",
        var conferenceListType: Int = 0
    )
}
