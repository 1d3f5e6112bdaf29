package com.selrito.conferencenavigator.modules.chat.model

import com.google.firebase.Timestamp

/**
 * @description Holds the last message together with the unique id of that message.
 */
data class LastMessageProps(
    var lastmessage: String = "",
    var sentat: Timestamp = Timestamp.now(),
    var sentby: String = "",
    var messageId: String = "",
    var isDeleted: Boolean = false
)
