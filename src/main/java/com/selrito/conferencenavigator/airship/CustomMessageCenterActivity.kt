package com.selrito.conferencenavigator.airship

import androidx.appcompat.app.AppCompatActivity

/**
 * The message center screen the app bar's bell opens (written from that caller). Airship's message
 * center stands in with an empty inbox, so the screen has nothing to list.
 */
class CustomMessageCenterActivity : AppCompatActivity() {
    companion object
}
