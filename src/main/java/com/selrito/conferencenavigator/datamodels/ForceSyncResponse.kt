package com.selrito.conferencenavigator.datamodels

import androidx.room.Entity

import json.JsonName

/**
 * Response model for force sync
 */
data class ForceSyncResponse(@field:JsonName(name = "response") var response: List<ForceSyncResponseItem?> = emptyList()) {

    /**
     * Response item model for force sync
     */
    @Entity(primaryKeys = [ "attendeeId", "syncType"])
    data class ForceSyncResponseItem(@field:JsonName(name = "attendeeId") var attendeeId: Long = -1,
                                     @field:JsonName(name = "syncType") var syncType: String = "",
                                     @field:JsonName(name = "syncTime") var syncTime: Long? = 0)

}
