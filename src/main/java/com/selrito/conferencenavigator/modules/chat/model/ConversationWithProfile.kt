/*
 * Joins a ConversationUnit with a basic profile and a conversation id; readStatus is the only
 * mutable field.
 */
package com.selrito.conferencenavigator.modules.chat.model

import com.selrito.conferencenavigator.datamodels.MyProfileApiResponse

data class ConversationWithProfile(val conversationUnit: ConversationUnit, val profile: MyProfileApiResponse.BasicProfile, val conversationId: String, var readStatus: Boolean)
