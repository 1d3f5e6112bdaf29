package com.selrito.conferencenavigator.datamodels

import androidx.room.Entity
import androidx.room.PrimaryKey

import json.JsonName

/**
 * Every list defaults to empty and the timestamp to 0, so a reply with no fields still builds.
 */
data class MyConferencesApiResponse(
    @JsonName(name = "meta")
    var meta: Meta = Meta(timestamp = 0),
    @JsonName(name = "registeredConferences")
    var registeredConferences: List<RegisteredConference> = listOf(),
    @JsonName(name = "restrictedConferences")
    var restrictedConferences: List<ConferenceResponse> = listOf()
) {
    data class Meta(
        @JsonName(name = "timestamp")
        var timestamp: Long = 0
    )

    /**
     * Room keys rows by conferenceId, so a second conference with the same id is treated as the
     * same row. A default of -1 means an entry without an id still gets a key.
     */
    @Entity
    data class RegisteredConference(
        @JsonName(name = "conferenceId")
        @PrimaryKey
        var conferenceId: Long = -1,
        @JsonName(name = "isRegistered")
        var isRegistered: Boolean? = null,
        @JsonName(name = "display")
        var display: Boolean = false,
        @JsonName(name = "registrationStatus")
        var registrationStatus: String? = null
    )
}
