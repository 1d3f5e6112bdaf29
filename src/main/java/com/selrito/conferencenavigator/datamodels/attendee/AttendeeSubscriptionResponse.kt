package com.selrito.conferencenavigator.datamodels.attendee

import com.squareup.moshi.Json

/*

 Desc:Attendee subscription model class.

 */
data class AttendeeSubscriptionResponse(

    @Json(name = "AttendeesSubscription")
    var attendeesSubscription: AttendeesSubscription = AttendeesSubscription(),
) {
    /*
    Desc:Subscription model. It contains the list of
    AppSyncAttendeeProfile objects.
     */
    data class AttendeesSubscription(

        @Json(name = "ConferenceId")
        var conferenceId: Long = -1,

        @Json(name = "Attendees")
        var attendees: List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> = emptyList(),

        @Json(name = "Meta")
        var meta: AttendeeApiResponseAppSync.Meta = AttendeeApiResponseAppSync.Meta(),
    )
}
