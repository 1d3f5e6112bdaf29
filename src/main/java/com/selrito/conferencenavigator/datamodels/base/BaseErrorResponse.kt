/*
 * Open error envelope for Moshi whose fields all have defaults, so it can be built without
 * arguments.
 */
package com.selrito.conferencenavigator.datamodels.base

import com.squareup.moshi.Json

open class BaseErrorResponse(var error: Error = Error()) {
    data class Error(var code: String = "-1", var error: String = "", @Json(name = "error_description") var errorDescription: String = "")
}
