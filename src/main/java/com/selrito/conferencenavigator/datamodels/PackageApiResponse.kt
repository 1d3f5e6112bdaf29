/*
 * Moshi maps the packagetype and source JSON keys onto two strings that default to empty.
 */
package com.selrito.conferencenavigator.datamodels

import com.squareup.moshi.Json

data class PackageApiResponse (
    @Json(name = "packagetype")
    var packagetype: String = "",
    @Json(name = "source")
    var source: String = ""
)
