package com.selrito.conferencenavigator.datamodels

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to an empty string, so an instance can be built with no arguments and any
 * value missing from the JSON stays empty rather than null.
 */
@Parcelize
data class AssetAnalytics(

    @field:Json(name = "userId")
    var userId: String = "",

    @field:Json(name = "channel")
    var channel: String = "",

    @field:Json(name = "eventCode")
    var eventCode: String = "",

    @field:Json(name = "scanTime")
    var scanTime: String = "",

    @field:Json(name = "sessionId")
    var sessionId: String = "",

    @field:Json(name = "url")
    var url: String = ""


) : Parcelable
