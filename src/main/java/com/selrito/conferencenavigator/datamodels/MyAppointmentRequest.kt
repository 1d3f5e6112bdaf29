package com.selrito.conferencenavigator.datamodels

import json.JsonName

data class MyAppointmentRequest(
    @JsonName(name = "request")
    var request: List<AppointmentRequest> = listOf()
) {
    /**
     * Every field has a default, so an entry can be built with no arguments; an appointmentId of
     * -1 marks one that was never set.
     */
    data class AppointmentRequest(
        @JsonName(name = "appointmentId")
        var appointmentId: Long = -1,
        @JsonName(name = "declineReason")
        var declineReason: String? = "",
        @JsonName(name = "isRemove")
        var isRemove: Boolean? = false,
        @JsonName(name = "acceptInvite")
        var acceptInvite: Boolean = false,
        @JsonName(name = "requestDate")
        var requestDate: String? = null
    )
}
