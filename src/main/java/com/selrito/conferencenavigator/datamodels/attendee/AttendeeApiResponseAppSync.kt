package com.selrito.conferencenavigator.datamodels.attendee

import androidx.room.Entity
import com.squareup.moshi.Json

/**
 * Response wrapper for the getAttendees query. A missing field leaves the default: conferenceId
 * -1, an empty attendee list, and Meta with timestamp 0 and language "en".
 */
data class AttendeeApiResponseAppSync(

    @field:Json(name = "getAttendees")
    var getAttendees: GetAttendee = GetAttendee(),

    ) {

    data class GetAttendee(

        @field:Json(name = "ConferenceId")
        var conferenceId: Long = -1,

        @field:Json(name = "Attendees")
        var attendees: List<AppSyncAttendeeProfile> = emptyList(),

        @field:Json(name = "Meta")
        var meta: Meta = Meta(),

        )


    data class Meta(

        @field:Json(name = "TimeStamp")
        var timestamp: Long = 0,

        @field:Json(name = "LanguageCode")
        var languageCode: String = "en",
    )


    /**
     * Room key is the pair (attendeeId, conferenceId), so the same attendee stored for two
     * conferences gives two rows. Rows built from defaults share attendeeId "-1" and conferenceId
     * -1, so a second such row collides on the key.
     */
    @Entity(primaryKeys = ["attendeeId", "conferenceId"])
    data class AppSyncAttendeeProfile(

        @field:Json(name = "conferenceId")
        var conferenceId: Long = -1,

        @field:Json(name = "Company")
        var company: String = "",

        @field:Json(name = "FirstName")
        var firstname: String = "",

        @field:Json(name = "AttendeeId")
        var attendeeId: String = "-1",

        @field:Json(name = "ImageURL")
        var imageURL: String = "",

        @field:Json(name = "IsActive")
        var isActive: Boolean = false,

        @field:Json(name = "JobTitle")
        var jobTitle: String = "",

        @field:Json(name = "LastName")
        var lastname: String = "",

        @field:Json(name = "Name")
        var name: String = "",

        @field:Json(name = "BlockedByMe")
        var blockedByMe: Boolean = false,

        @field:Json(name = "BlockedByAdmin")
        var blockedByAdmin: Boolean = false,

        @field:Json(name = "DoNotDisturb")
        var doNotDisturb: Boolean = false,

        @field:Json(name = "Tags")
        var tags: List<Long>? = emptyList()

    )
}
