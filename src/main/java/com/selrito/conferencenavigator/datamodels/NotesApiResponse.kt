/*
 * Holds a parsed notes response: a Meta timestamp plus a list of Notes, each also a Room entity.
 */
package com.selrito.conferencenavigator.datamodels

import androidx.room.Entity

/**
 * Data class to parse JSON
 */

data class NotesApiResponse (
    var meta:Meta = Meta(),
    var response:List<Notes> = listOf()

){

    data class Meta(
        var timestamp:Long = 0
    )

    /**
     * Room keys each row by conferenceId, entityId and entityType together, so two notes sharing
     * that triple clash.
     */
    @Entity(
            primaryKeys = arrayOf("conferenceId", "entityId", "entityType")
    )
    data class Notes(
        var _id:Long? = null,
        var body:String = "",
        var entityId:Long = -1,
        var entityType: String = "",
        var conferenceId:Long = -1,
        var id:Int = 0,
        var lastModifyDate: String? = null,
        var status: String? = null
    )
}
