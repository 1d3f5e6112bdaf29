/*
 * Immutable author record held by a chat message, with every field a non-null string.
 */
package com.selrito.conferencenavigator.datamodels.chatModel

data class AuthorModel(
    val id: String,
    val firstname: String,
    val lastname: String,
    val fullname: String,
    val avatar: String,
)
