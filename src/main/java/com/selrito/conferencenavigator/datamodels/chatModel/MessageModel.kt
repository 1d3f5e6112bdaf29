/*
 * Chat message record in which id, content and createdAt may be null, every Boolean flag defaults
 * to false and time to an empty string, and content, the flags and time are var, so they can
 * change after construction.
 */
package com.selrito.conferencenavigator.datamodels.chatModel

import java.util.Date

data class MessageModel(
    val messageId: String?,
    var content: String?,
    val user: AuthorModel,
    val createdAt: Date?,
    var isSent: Boolean = false,
    var isDelivered: Boolean = false,
    var isDeleted: Boolean = false,
    var isOutgoing: Boolean = false,
    var showReadSent: Boolean = false,
    var showName: Boolean = false,
    var showTime: Boolean = false,
    var time: String = "",
)
