package com.selrito.conferencenavigator.datamodels

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * appointmentId reads the JSON key "id" and conferenceId the key "conferenceId".
 */
@Entity
data class RestrictedAppointment(
    @PrimaryKey
    @Json(name = "id") var appointmentId: Long = -1L,
    @Json(name = "conferenceId") var conferenceId: Long = -1L)
