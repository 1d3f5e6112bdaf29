package com.selrito.conferencenavigator.modules.chat.model

import e.i.f.j

/**
 * @description Holds the last message together with the unique id of that message.
 */
data class LastMessageProps(
    var lastmessage: String = "",
    var sentat: j = j.l(),
    var sentby: String = "",
    var messageId: String = "",
    var isDeleted: Boolean = false
)
