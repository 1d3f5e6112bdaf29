/*
 * Holds one chat message with its sender, send time, deletion state and the lists of users who
 * read or received it.
 */
package com.selrito.conferencenavigator.modules.chat.model

import com.google.firebase.Timestamp

data class MessageUnit(
    val message: String,
    val senderid: String,
    val sentat: Timestamp,
    val sentby: String,
    val isDeleted: Boolean,
    val deletedFor: List<String>,
    val readBy: MutableList<String>,
    val receivedBy: MutableList<String>
)
