/*
 * Holds a list of conversation strings alongside a map from string keys to unread message counts.
 */
package com.selrito.conferencenavigator.modules.chat.model

data class ConversationListUnit(val conversations: List<String>, val unreadMessagesCount: Map<String, Int>)
