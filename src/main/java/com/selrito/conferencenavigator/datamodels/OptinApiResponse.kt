/*
 * Moshi model with an "optins" list under a "response" key, and an empty default at each level.
 */
package com.selrito.conferencenavigator.datamodels

import com.squareup.moshi.Json

data class OptinApiResponse(@Json(name = "response") var response: OptinResponse = OptinResponse()) {

    data class OptinResponse(@Json(name = "optins") var optins: List<MyProfileApiResponse.Preferences.Optin> = emptyList())
}
