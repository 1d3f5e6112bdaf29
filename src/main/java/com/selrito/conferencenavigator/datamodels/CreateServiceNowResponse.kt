/*
 * Wraps the JSON "result" object of a ServiceNow create call, mapped by Moshi field names and
 * Parcelable for passing between Android components.
 */
package com.selrito.conferencenavigator.datamodels

import android.os.Parcelable

import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateServiceNowResponse(@Json(name = "result") var serviceNowResponse: ServiceNowResponse? = null) : Parcelable {

    /**
     * sysId and table are non-null with no defaults, so every instance must be given them; the
     * other fields default to null.
     */
    @Parcelize
    data class ServiceNowResponse(@Json(name = "subcategory") var subcategory: String? = null,
                                  @Json(name = "sys_class_name") var sysClassName: String? = null,
                                  @Json(name = "sys_id") var sysId: String,
                                  @Json(name = "table") var table: String,
                                  @Json(name = "number") var number: String? = null,
                                  @Json(name = "approval") var approval: String? = null) : Parcelable

}
