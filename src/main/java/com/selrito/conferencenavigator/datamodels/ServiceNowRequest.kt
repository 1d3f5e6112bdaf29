/*
 * Models a two-part ServiceNow request: form variables for creating a record, and the table name,
 * record id and local file for attaching to it. All classes are Parcelable for passing between
 * Android components.
 */
package com.selrito.conferencenavigator.datamodels

import android.os.Parcelable
import androidx.room.Entity
import java.io.File
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ServiceNowRequest(
    val createServiceNowRequest : CreateServiceNowRequest? = CreateServiceNowRequest(),
    val uploadAttachment : UploadAttachment? = UploadAttachment()) : Parcelable{


    @Parcelize
    data class CreateServiceNowRequest(@Json(name = "variables") var variables: Variables? = Variables()) : Parcelable {


        @Entity
        @Parcelize
        data class Variables(@Json(name = "conference") var conference: String? = "",
                             @Json(name = "short_description") var short_description: String? = "",
                             @Json(name = "comments") var comments: String? = "",
                             @Json(name = "cmdb_ci") var cmdb_ci: String? = "",
                             @Json(name = "opened_by") var opened_by: String? = "",
                             @Json(name = "caller_id") var caller_id: String? = "",
                             @Json(name = "description") var description: String? = ""):Parcelable

    }


    @Parcelize
    data class UploadAttachment(@Json(name = "table_name") var table_name: String? = "",
                                @Json(name = "table_sys_id") var table_sys_id: String? = "",
                                @Json(name = "uploadFile") var uploadFile: File? = null) : Parcelable


}
