/*
 * Holds a response with the JSON keys responsecode, source and timestamp, whose defaults are 0L,
 * "" and 0L.
 */
package com.selrito.conferencenavigator.datamodels

import com.squareup.moshi.Json

data class ProfileApiResponse(@Json(name = "responsecode") var responsecode: Long = 0L,
                              @Json(name = "source") var source: String = "",
                              @Json(name = "timestamp") var timestamp: Long = 0L)
