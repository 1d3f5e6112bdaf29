/*
 * Models the JSON reply to an attachment upload, in which Moshi maps the "result" object onto a
 * nested AttachmentResult holding the record's sys_id and file name. Both classes implement
 * Parcelable by hand, so the reply can be passed between Android components. The wrapper writes an
 * int flag and then, only when a result is present, the result's two strings. Each reader takes
 * values in the same order its writer used.
 */
package com.selrito.conferencenavigator.datamodels

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UploadAttachmentResponse(
    @Json(name = "result")
    var uploadAttachmentResponse: AttachmentResult? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether a result follows
        val uploadAttachmentResponse = this.uploadAttachmentResponse
        // Flag 0 alone stands for a missing result, and createFromParcel turns it back into null.
        if (uploadAttachmentResponse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            uploadAttachmentResponse.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadAttachmentResponse> {
        override fun createFromParcel(parcel: Parcel): UploadAttachmentResponse {
            // The flag is read first, so AttachmentResult starts reading at its own sysId string.
            return UploadAttachmentResponse(
                if (parcel.readInt() == 0) null else AttachmentResult.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UploadAttachmentResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * sysId is required and non-null, while file_name may be absent from the JSON.
     */
    data class AttachmentResult(
        @Json(name = "sys_id")
        var sysId: String,
        @Json(name = "file_name")
        var file_name: String? = null
    ) : Parcelable {

        /**
         * This replaces the data-class text, so the output starts with the wrapper's name,
         * UploadAttachmentResponse, and not AttachmentResult.
         */
        override fun toString(): String {
            return "UploadAttachmentResponse(sysId=$sysId, file_name=$file_name)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(sysId)
            parcel.writeString(file_name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AttachmentResult> {
            override fun createFromParcel(parcel: Parcel): AttachmentResult {
                // The !! relies on sysId being non-null when written, so the first string is never
                // null.
                return AttachmentResult(
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AttachmentResult?> {
                return arrayOfNulls(size)
            }
        }

    }
}
