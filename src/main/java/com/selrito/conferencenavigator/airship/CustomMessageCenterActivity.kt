package com.selrito.conferencenavigator.airship

import com.urbanairship.messagecenter.MessageCenterActivity

/**
 * The message center screen the app bar's bell opens: Airship's message
 * center screen (the inbox's messages; opening one marks it read) under the app's name, which
 * Airship also opens for a push's message-center action.
 */
class CustomMessageCenterActivity : MessageCenterActivity() {
    companion object
}
