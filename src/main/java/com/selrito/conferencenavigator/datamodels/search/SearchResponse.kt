package com.selrito.conferencenavigator.datamodels.search

/**
 * Data class to parse the JSON of GET /Mobile/v1/search: the matching entities, and whether the
 * search ran natively (against the app's own data) rather than through the search service.
 */
data class SearchResponse(
    var response: List<SearchApiResponse>? = listOf(),
    var nativeSearch: Boolean? = null
) {
    data class SearchApiResponse(
        var id: Long = 0,
        var entityType: String? = null
    )
}
