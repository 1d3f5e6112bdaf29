package com.selrito.conferencenavigator.datamodels

import androidx.room.Entity

import com.squareup.moshi.Json

/**
 * Response model for force sync
 */
data class ForceSyncResponse(@field:Json(name = "response") var response: List<ForceSyncResponseItem?> = emptyList()) {

    /**
     * Response item model for force sync
     */
    @Entity(primaryKeys = [ "attendeeId", "syncType"])
    data class ForceSyncResponseItem(@field:Json(name = "attendeeId") var attendeeId: Long = -1,
                                     @field:Json(name = "syncType") var syncType: String = "",
                                     @field:Json(name = "syncTime") var syncTime: Long? = 0)

}
