package com.selrito.conferencenavigator.datamodels.login

import com.selrito.conferencenavigator.datamodels.base.BaseErrorResponse

import json.JsonField

data class LoginApiResponse(
    var response: Response = Response()
) {
    /**
     * Status defaults to an empty string and pdoToken to an empty PdoToken, so neither is ever
     * null after construction.
     */
    data class Response(
        @JsonField(name = "status") var status: String = "",
        var pdoToken: PdoToken = PdoToken()
    ) : BaseErrorResponse() {
        /**
         * Every token field defaults to an empty string or zero, so a missing token yields an
         * empty holder rather than null.
         */
        data class PdoToken(
            @JsonField(name = "accessToken") var accessToken: String = "",
            @JsonField(name = "accessTokenExpiry") var accessTokenExpiry: Long = 0,
            @JsonField(name = "refreshToken") var refreshToken: String = "",
            @JsonField(name = "innerToken") var innerToken: String = ""
        )
    }
}
