/*
 * Holds a rules payload: meta with language code and timestamp, plus rule flags per function and
 * appointment type, each stored as a Room row.
 */
package com.selrito.conferencenavigator.datamodels

import androidx.room.Entity

data class FunctionRulesResponse(
    var meta: Meta = Meta(),

    var response: List<FunctionRules> = emptyList()
) {
    data class Meta(
        var languageCode: String = "",

        var timestamp: Long = 0
    )

    /**
     * Rows are keyed on the functionId and appointmentTypeId pair, so two rules that share both
     * ids collide.
     */
    @Entity(primaryKeys = ["functionId","appointmentTypeId"])
    data class FunctionRules(
        var allowCalendarConflict: Boolean = false,

        var appointmentTypeId: Long = -1,

        var bufferCheck: Boolean = false,

        var capacityCheck: Boolean = false,

        var entitlementCheck: Boolean = false,

        var functionId: Long = -1,

        var optinCheck: Boolean = false,

        var requireDeclineReason: Boolean = false
    )
}
