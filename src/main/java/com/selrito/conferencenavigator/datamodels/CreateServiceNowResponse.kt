package com.selrito.conferencenavigator.datamodels

import android.os.Parcelable

import json.JsonName
import kotlinx.parcelize.Parcelize

/**
 * The JsonName annotations map the service response keys; "result" holds the created record.
 */
@Parcelize
data class CreateServiceNowResponse(@field:JsonName(name = "result") var serviceNowResponse: ServiceNowResponse? = null) : Parcelable {

    /**
     * sysId and table have no defaults, so a parsed record must supply both, while the other
     * fields may be null.
     */
    @Parcelize
    data class ServiceNowResponse(@field:JsonName(name = "subcategory") var subcategory: String? = null,
                                  @field:JsonName(name = "sys_class_name") var sysClassName: String? = null,
                                  @field:JsonName(name = "sys_id") var sysId: String,
                                  @field:JsonName(name = "table") var table: String,
                                  @field:JsonName(name = "number") var number: String? = null,
                                  @field:JsonName(name = "approval") var approval: String? = null) : Parcelable

}
