/*
 * Chat message with every field defaulted, so Kotlin also generates a no-argument constructor, and
 * sentat defaults to the time the object is created.
 */
package com.selrito.conferencenavigator.modules.chat.model

import com.google.firebase.Timestamp

data class MessageUnitFromServer(
    val message: String = "",
    val senderid: String = "",
    val sentat: Timestamp = Timestamp.now(),
    val sentby: String = "",
    val readBy: List<String> = emptyList(),
    val receivedBy: List<String> = emptyList()
)
