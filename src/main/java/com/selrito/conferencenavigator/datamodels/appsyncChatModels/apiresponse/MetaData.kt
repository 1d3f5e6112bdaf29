package com.selrito.conferencenavigator.datamodels.appsyncChatModels.apiresponse

import com.squareup.moshi.Json

/**
 * The Meta block of a chat GraphQL answer: the language and the server's delta timestamp, which
 * the app keeps to ask only for what changed since.
 */
data class MetaData(
    @Json(name = "LanguageCode")
    var languageCode: String = "",
    @Json(name = "TimeStamp")
    var timeStamp: String = "0"
)
