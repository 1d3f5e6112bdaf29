package com.selrito.conferencenavigator.datamodels.appsyncChatModels

import androidx.room.Entity

import zk.p_2

/**
 * Composite key: one row per attendee per conversation, so the same attendee may appear in many
 * conversations.
 */
@Entity(primaryKeys = ["conversationId", "attendeeId"])
data class Participant(
    var conferenceId: Long = -1,
    var conversationId: String = "-1",
    @field:p_2(name = "AttendeeId")
    var attendeeId: String = "-1",
    @field:p_2(name = "IsActive")
    var isActive: Boolean = false
)
