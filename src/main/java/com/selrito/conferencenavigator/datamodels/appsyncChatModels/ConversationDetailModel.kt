/*
 * Room query result pairing one message with the attendee profile whose attendeeId equals the
 * message's sender column.
 */
package com.selrito.conferencenavigator.datamodels.appsyncChatModels

import androidx.room.Embedded
import androidx.room.Relation

import com.selrito.conferencenavigator.datamodels.attendee.AttendeeApiResponseAppSync

/**
 * attendee is null when no profile matches the sender.
 */
data class ConversationDetailModel(
    @Embedded val message: Message,
    @Relation(
        parentColumn = "sender",
        entityColumn = "attendeeId"
    )
    var attendee: AttendeeApiResponseAppSync.AppSyncAttendeeProfile?)
