/*
 * Moshi-mapped request body wrapping a list of per-appointment entries, each giving an appointment
 * id with accept, decline-reason, remove and date fields.
 */
package com.selrito.conferencenavigator.datamodels

import com.squareup.moshi.Json

data class MyAppointmentRequest(
    @Json(name = "request")
    var request: List<AppointmentRequest> = listOf()
) {
    data class AppointmentRequest(
        @Json(name = "appointmentId")
        var appointmentId: Long = -1,
        @Json(name = "declineReason")
        var declineReason: String? = "",
        @Json(name = "isRemove")
        var isRemove: Boolean? = false,
        @Json(name = "acceptInvite")
        var acceptInvite: Boolean = false,
        @Json(name = "requestDate")
        var requestDate: String? = null
    )
}
