/*
 * Describes a JSON response of a user's appointments, mapped through Moshi field names, where each
 * MyAppointment also serves as a Room table row keyed by appointmentId. The response holds a meta
 * timestamp, the user's appointment entries and private appointments reused from
 * AppointmentApiResponse.
 */
package com.selrito.conferencenavigator.datamodels

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

data class MyAppointmentApiResponse(
    @Json(name = "meta") var meta: Meta = Meta(),
    @Json(name = "privateAppointment") var privateAppointment: List<AppointmentApiResponse.Appointment> = listOf(),
    @Json(name = "response") var response: List<MyAppointment> = listOf()
) {
    data class Meta(
        @Json(name = "timestamp") var timestamp: Long = 0L
    )

    /**
     * Room keeps one row per appointmentId, so an entry parsed without that field gets the default
     * key of -1.
     */
    @Entity
    data class MyAppointment(
        @Json(name = "appointmentId")
        @PrimaryKey
        var appointmentId: Long = -1L,
        @Json(name = "conferenceId") var conferenceId: Long = -1L,
        @Json(name = "display") var display: Boolean = false,
        @Json(name = "isSuccess") var isSuccess: Boolean? = null,
        @Json(name = "requestDate") var requestDate: String? = null,
        @Json(name = "userAction") var userAction: Int = 0,
        @Json(name = "systemMessage") var systemMessage: String = "",
        @Json(name = "userAppStatus")
        @Embedded(prefix = "userAppStatus_")
        var userAppStatus: UserAppStatus? = null,
        @Json(name = "attended") var attended: Boolean = false,
        @Json(name = "declineReason") var declineReason: String?="",
        @Json(name = "enableAcceptDeclineWorkflow") var enableAcceptDeclineWorkflow: Boolean = false,
        @Json(name = "lockedForView") var lockedForView: Boolean = false
        )

    data class UserAppStatus(
        @Json(name = "status") var status: String? = "",
        @Json(name = "statusCode") var statusCode: Long? = 0L,
        @Json(name = "statusLocalizedKey") var statusLocalizedKey: String? = ""
    )
}
