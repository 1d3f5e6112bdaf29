package com.selrito.conferencenavigator.datamodels

import android.os.Parcelable

import json.JsonName

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to an empty string, so an instance can be built with no arguments and any
 * value missing from the JSON stays empty rather than null.
 */
@Parcelize
data class AssetAnalytics(

    @field:JsonName(name = "userId")
    var userId: String = "",

    @field:JsonName(name = "channel")
    var channel: String = "",

    @field:JsonName(name = "eventCode")
    var eventCode: String = "",

    @field:JsonName(name = "scanTime")
    var scanTime: String = "",

    @field:JsonName(name = "sessionId")
    var sessionId: String = "",

    @field:JsonName(name = "url")
    var url: String = ""


) : Parcelable
