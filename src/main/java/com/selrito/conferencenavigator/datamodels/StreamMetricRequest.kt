/*
 * Request body for reporting a stream metric: a channel name, a scan time string and key-value
 * extras, each written under its @Json key name.
 */
package com.selrito.conferencenavigator.datamodels

import com.squareup.moshi.Json

data class StreamMetricRequest (

    @Json(name = "channel") var channel: String = "Video",
    @Json(name = "scanTimeUTC") var scanTimeUTC: String = "",
    @Json(name = "additionalInfo") var additionalInfo: List<StreamMetricAdditionalInfoRequest> = listOf()

) {

    /**
     * Each extra defaults to the key TargetUrl, and its value may be null.
     */
    data class StreamMetricAdditionalInfoRequest(
        @Json(name = "key") var key: String = "TargetUrl",
        @Json(name = "value") var value: String? = ""
    )
}
