/*
 * Holds one asset analytics event as Moshi-mapped string fields, each defaulting to empty, and is
 * Parcelable so it can be passed between Android components.
 */
package com.selrito.conferencenavigator.datamodels

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetAnalytics(

    @Json(name = "userId")
    var userId: String = "",

    @Json(name = "channel")
    var channel: String = "",

    @Json(name = "eventCode")
    var eventCode: String = "",

    @Json(name = "scanTime")
    var scanTime: String = "",

    @Json(name = "sessionId")
    var sessionId: String = "",

    @Json(name = "url")
    var url: String = ""


) : Parcelable
