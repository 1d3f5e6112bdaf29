package com.selrito.conferencenavigator.datamodels

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The localized strings of the app: a meta block with the server timestamp and the key and value
 * pairs, each stored under its key.
 */
data class LocalizationApiResponse(
    var meta: Meta = Meta(),
    var response: List<LocalizedString> = emptyList()
) {
    data class Meta(
        var timestamp: Long = 0
    )

    @Entity
    data class LocalizedString(
        @PrimaryKey
        var key: String = "",
        var value: String = ""
    )
}
