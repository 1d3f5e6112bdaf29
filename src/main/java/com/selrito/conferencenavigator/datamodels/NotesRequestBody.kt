/*
 * Wraps a list of notes, each tying a text body to an entity by id and type.
 */
package com.selrito.conferencenavigator.datamodels

data class NotesRequestBody(
    var request: List<NotesRequest> = listOf()
) {
    data class NotesRequest(
        var body: String = "",
        var entityId: Long = 0L,
        var entityType: String = "",
        var id: Int = 0,
        var requestDate: String? = null
    )
}
