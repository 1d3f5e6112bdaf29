package com.selrito.conferencenavigator.datamodels.attendee

import androidx.room.Entity
import zk.p_2

/**
 * Response wrapper for the getAttendees query. A missing field leaves the default: conferenceId
 * -1, an empty attendee list, and Meta with timestamp 0 and language "en".
 */
data class AttendeeApiResponseAppSync(

    @field:p_2(name = "getAttendees")
    var getAttendees: GetAttendee = GetAttendee(),

    ) {

    data class GetAttendee(

        @field:p_2(name = "ConferenceId")
        var conferenceId: Long = -1,

        @field:p_2(name = "Attendees")
        var attendees: List<AppSyncAttendeeProfile> = emptyList(),

        @field:p_2(name = "Meta")
        var meta: Meta = Meta(),

        )


    data class Meta(

        @field:p_2(name = "TimeStamp")
        var timestamp: Long = 0,

        @field:p_2(name = "LanguageCode")
        var languageCode: String = "en",
    )


    /**
     * Room key is the pair (attendeeId, conferenceId), so the same attendee stored for two
     * conferences gives two rows. Rows built from defaults share attendeeId "-1" and conferenceId
     * -1, so a second such row collides on the key.
     */
    @Entity(primaryKeys = ["attendeeId", "conferenceId"])
    data class AppSyncAttendeeProfile(

        @field:p_2(name = "conferenceId")
        var conferenceId: Long = -1,

        @field:p_2(name = "Company")
        var company: String = "",

        @field:p_2(name = "FirstName")
        var firstname: String = "",

        @field:p_2(name = "AttendeeId")
        var attendeeId: String = "-1",

        @field:p_2(name = "ImageURL")
        var imageURL: String = "",

        @field:p_2(name = "IsActive")
        var isActive: Boolean = false,

        @field:p_2(name = "JobTitle")
        var jobTitle: String = "",

        @field:p_2(name = "LastName")
        var lastname: String = "",

        @field:p_2(name = "Name")
        var name: String = "",

        @field:p_2(name = "BlockedByMe")
        var blockedByMe: Boolean = false,

        @field:p_2(name = "BlockedByAdmin")
        var blockedByAdmin: Boolean = false,

        @field:p_2(name = "DoNotDisturb")
        var doNotDisturb: Boolean = false,

        @field:p_2(name = "Tags")
        var tags: List<Long>? = emptyList()

    )
}
