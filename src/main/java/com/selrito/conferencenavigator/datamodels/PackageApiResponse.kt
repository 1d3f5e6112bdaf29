package com.selrito.conferencenavigator.datamodels

import zk.p_2

/**
 * Both properties default to "", which also gives a no-argument constructor.
 */
data class PackageApiResponse (
    @field:p_2(name = "packagetype")
    var packagetype: String = "",
    @field:p_2(name = "source")
    var source: String = ""
)
