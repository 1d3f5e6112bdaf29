/*
 * Response body pairing a status string with an error, where the JSON key error_description maps
 * onto errorDescription.
 */
package com.selrito.conferencenavigator.datamodels.base

import com.squareup.moshi.Json

class Response(var error: Error = Error(), var status: String = "")
{
    data class Error(var code: String = "-1", var error: String = "", @Json(name = "error_description") var errorDescription: String = "")
}
