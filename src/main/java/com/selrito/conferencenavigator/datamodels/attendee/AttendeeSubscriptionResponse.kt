package com.selrito.conferencenavigator.datamodels.attendee

import zk.p_2

/*

 Desc:Attendee subscription model class.

 */
data class AttendeeSubscriptionResponse(

    @field:p_2(name = "AttendeesSubscription")
    var attendeesSubscription: AttendeesSubscription = AttendeesSubscription(),
) {
    /*
    Desc:Subscription model. It contains the list of
    AppSyncAttendeeProfile objects.
     */
    data class AttendeesSubscription(

        @field:p_2(name = "ConferenceId")
        var conferenceId: Long = -1,

        @field:p_2(name = "Attendees")
        var attendees: List<AttendeeApiResponseAppSync.AppSyncAttendeeProfile> = emptyList(),

        @field:p_2(name = "Meta")
        var meta: AttendeeApiResponseAppSync.Meta = AttendeeApiResponseAppSync.Meta(),
    )
}
