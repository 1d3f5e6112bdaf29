package com.selrito.conferencenavigator.datamodels

import androidx.room.Entity

import com.squareup.moshi.Json

/**
 * Response model for force sync
 */
data class ForceSyncResponse(@Json(name = "response") var response: List<ForceSyncResponseItem?> = emptyList()) {

    /**
     * Response item model for force sync
     */
    @Entity(primaryKeys = [ "attendeeId", "syncType"])
    data class ForceSyncResponseItem(@Json(name = "attendeeId") var attendeeId: Long = -1,
                                     @Json(name = "syncType") var syncType: String = "",
                                     @Json(name = "syncTime") var syncTime: Long? = 0)

}
