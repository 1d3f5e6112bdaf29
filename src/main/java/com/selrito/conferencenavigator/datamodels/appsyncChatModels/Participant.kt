/*
 * Room entity recording whether an attendee is active in one conversation.
 */
package com.selrito.conferencenavigator.datamodels.appsyncChatModels

import androidx.room.Entity

import com.squareup.moshi.Json

@Entity(primaryKeys = ["conversationId", "attendeeId"])
data class Participant(
    var conferenceId: Long = -1,
    var conversationId: String = "-1",
    @Json(name = "AttendeeId")
    var attendeeId: String = "-1",
    @Json(name = "IsActive")
    var isActive: Boolean = false
)
