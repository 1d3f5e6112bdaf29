package com.selrito.conferencenavigator.datamodels

import androidx.room.PrimaryKey

import json.JsonName

data class AssetsApiResponse(

    @field:JsonName(name = "response")
    var response: List<AssetsData> = emptyList()
) {
    /**
     * Defaults of zero and empty string let a record decode with missing keys, so an assetId of 0
     * can stand for an absent id.
     */
    data class AssetsData(

        @PrimaryKey
        @field:JsonName(name = "assetId")
        var assetId: Long = 0,

        @field:JsonName(name = "responsecode")
        var responsecode: Long = 0,

        @field:JsonName(name = "source")
        var source: String = "",

        @field:JsonName(name = "timestamp")
        var timestamp: Long = 0

    )
}
