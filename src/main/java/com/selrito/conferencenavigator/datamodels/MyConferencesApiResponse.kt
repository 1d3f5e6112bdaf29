/*
 * Moshi-mapped response holding a meta timestamp and lists of registered and restricted
 * conferences; registered entries are also Room entities, so parsed objects can be stored as rows.
 */
package com.selrito.conferencenavigator.datamodels

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.squareup.moshi.Json

data class MyConferencesApiResponse(
    @Json(name = "meta")
    var meta: Meta = Meta(timestamp = 0),
    @Json(name = "registeredConferences")
    var registeredConferences: List<RegisteredConference> = listOf(),
    @Json(name = "restrictedConferences")
    var restrictedConferences: List<ConferenceResponse> = listOf()
) {
    data class Meta(
        @Json(name = "timestamp")
        var timestamp: Long = 0
    )

    /**
     * Room keys rows on conferenceId, so entries sharing an id map to one row; an unset id stays
     * at -1.
     */
    @Entity
    data class RegisteredConference(
        @Json(name = "conferenceId")
        @PrimaryKey
        var conferenceId: Long = -1,
        @Json(name = "isRegistered")
        var isRegistered: Boolean? = null,
        @Json(name = "display")
        var display: Boolean = false,
        @Json(name = "registrationStatus")
        var registrationStatus: String? = null
    )
}
