/*
 * Room row for a session add/remove event within a conference.
 */
package com.selrito.conferencenavigator.datamodels

import androidx.room.Entity

/**
 * Keyed by session and conference together; only status has no default, so callers must pass it.
 */
@Entity(primaryKeys = ["sessionId", "conferenceId"])
data class GaAddRemoveEvent(
        var sessionId: Long = -1,
        var conferenceId: Long = -1,
        var conferenceCode: String = "",
        var status:Boolean,
        var sessionName: String = "",
        var location: String = "",
        var added: Boolean = false
)
