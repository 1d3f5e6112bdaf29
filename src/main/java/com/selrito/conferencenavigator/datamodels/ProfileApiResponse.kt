package com.selrito.conferencenavigator.datamodels

import json.JsonName

/**
 * Fields that are absent from the response keep their zero or empty defaults.
 */
data class ProfileApiResponse(@field:JsonName(name = "responsecode") var responsecode: Long = 0L,
                              @field:JsonName(name = "source") var source: String = "",
                              @field:JsonName(name = "timestamp") var timestamp: Long = 0L)
