package com.selrito.conferencenavigator.datamodels

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * Both properties read the JSON key "id", so conferenceId takes the same value as appointmentId.
 */
@Entity
data class RestrictedAppointment(
    @PrimaryKey
    @Json(name = "id") var appointmentId: Long = -1L,
    @Json(name = "id") var conferenceId: Long = -1L)
