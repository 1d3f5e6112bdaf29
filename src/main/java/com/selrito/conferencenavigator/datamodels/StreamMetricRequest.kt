package com.selrito.conferencenavigator.datamodels

import zk.JsonName

/**
 * Without overrides, channel is "Video" and scanTimeUTC stays empty, so callers must set the scan
 * time.
 */
data class StreamMetricRequest (

    @JsonName("channel") var channel: String = "Video",
    @JsonName("scanTimeUTC") var scanTimeUTC: String = "",
    @JsonName("additionalInfo") var additionalInfo: List<StreamMetricAdditionalInfoRequest> = listOf()

) {

    /**
     * Value is nullable, so a null can be sent.
     */
    data class StreamMetricAdditionalInfoRequest(
        @JsonName("key") var key: String = "TargetUrl",
        @JsonName("value") var value: String? = ""
    )
}
