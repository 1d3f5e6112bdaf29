/*
 * Moshi-mapped data classes for a JSON request body. A top-level "request" list holds package
 * entries, and each entry holds its questions. Each question may carry a nested response-hierarchy
 * object. The nested types are made Parcelable by @Parcelize, but the outer wrapper is not.
 */
package com.selrito.conferencenavigator.datamodels

import android.os.Parcelable
import androidx.room.Embedded
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so a no-argument instance carries an empty request list.
 */
data class PostMyNativeProfileRequest(@Json(name = "request") var request: List<MyNativeProfileResponseForPostRequest> = listOf()) {
    /**
     * packageId defaults to -1L, and the title and key default to empty strings.
     */
    @Parcelize
    data class MyNativeProfileResponseForPostRequest(@Json(name = "packageId") var packageId: Long = -1L,
                                                     @Json(name = "packageTitle") var packageTitle: String = "",
                                                     @Json(name = "packageKey") var packageKey: String = "",
                                                     @Json(name = "questions") var questions : List<Questions> = listOf()):Parcelable

    /**
     * responseId, responseText, responseMapHierarchy and code are nullable and default to null. id
     * defaults to 0, not to -1L as packageId does.
     */
    @Parcelize
    data class Questions(@Json(name = "id") var id: Long = 0,
                         @Json(name = "responseId") var responseId: Long? = null,
                         @Json(name = "responseText") var responseText: String? = null,
                         @Json(name = "label") var label: String = "",
                         @Json(name = "requestDate") var requestDate: String = "",
                         @Json(name = "responseMapHierarchy") @Embedded var responseMapHierarchy: ResponseMapHierarchy? = null,
                         @Json(name = "code") var code: String? = null) : Parcelable

    /**
     * Both links are nullable, so either may be absent.
     */
    @Parcelize
    data class ResponseMapHierarchy(@Json(name = "externalRefId") var externalRefId: Long? = null,
                                    @Json(name = "parentResponseId") var parentResponseId: Long? = null) : Parcelable
}
