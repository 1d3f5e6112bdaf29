/*
 * Room query result that pairs a Participant row with the attendee profile sharing its attendeeId.
 */
package com.selrito.conferencenavigator.datamodels.appsyncChatModels

import androidx.room.Embedded
import androidx.room.Relation

import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync

/**
 * Nullable because Room leaves it null when no profile row matches.
 */
data class ParticipantsWithAttendee(
    @Embedded val participant: Participant,
    @Relation(
        parentColumn = "attendeeId",
        entityColumn = "attendeeId"
    )
    var attendee: AttendeeApiResponseAppSync.AppSyncAttendeeProfile?
)
