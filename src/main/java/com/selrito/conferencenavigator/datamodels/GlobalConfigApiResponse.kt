/*
 * Models a global config payload: a meta timestamp plus key/value string pairs stored as Room
 * rows.
 */
package com.selrito.conferencenavigator.datamodels

import androidx.room.Entity
import androidx.room.PrimaryKey

data class GlobalConfigApiResponse(
    var meta: Meta = Meta(),
    var response: List<GlobalConfig> = emptyList()
) {
    data class Meta(
        var timestamp: Long = 0
    )


    @Entity
    data class GlobalConfig(
        @PrimaryKey
        var key: String = "",
        var value: String = ""
    )

}
