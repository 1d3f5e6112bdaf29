/*
 * Data holders let Moshi read a login reply, with the @Json names mapping JSON keys; each field
 * declared here has a default, so a missing key yields an empty string, zero or an empty object.
 */
package com.selrito.conferencenavigator.datamodels.login

import com.selrito.conferencenavigator.datamodels.base.BaseErrorResponse

import com.squareup.moshi.Json

data class LoginApiResponse(
    var response: Response = Response()
) {
    data class Response(
        @Json(name = "status") var status: String = "",
        var pdoToken: PdoToken = PdoToken()
    ) : BaseErrorResponse() {
        data class PdoToken(
            @Json(name = "accessToken") var accessToken: String = "",
            @Json(name = "accessTokenExpiry") var accessTokenExpiry: Long = 0,
            @Json(name = "refreshToken") var refreshToken: String = "",
            @Json(name = "innerToken") var innerToken: String = ""
        )
    }
}
