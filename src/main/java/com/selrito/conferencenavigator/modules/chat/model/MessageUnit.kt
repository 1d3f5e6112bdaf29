package com.selrito.conferencenavigator.modules.chat.model

import e.i.f.t.m

/**
 * Only readBy and receivedBy can change in place; everything else is read-only.
 */
data class MessageUnit(
    val message: String,
    val senderid: String,
    val sentat: m,
    val sentby: String,
    val isDeleted: Boolean,
    val deletedFor: List<String>,
    val readBy: MutableList<String>,
    val receivedBy: MutableList<String>
)
