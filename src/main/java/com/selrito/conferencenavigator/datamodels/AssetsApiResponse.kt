/*
 * Wraps a Moshi-parsed list of asset records, which stays empty when the response key is absent.
 */
package com.selrito.conferencenavigator.datamodels

import androidx.room.PrimaryKey

import com.squareup.moshi.Json

data class AssetsApiResponse(

    @Json(name = "response")
    var response: List<AssetsData> = emptyList()
) {
    data class AssetsData(

        @PrimaryKey
        @Json(name = "assetId")
        var assetId: Long = 0,

        @Json(name = "responsecode")
        var responsecode: Long = 0,

        @Json(name = "source")
        var source: String = "",

        @Json(name = "timestamp")
        var timestamp: Long = 0

    )
}
