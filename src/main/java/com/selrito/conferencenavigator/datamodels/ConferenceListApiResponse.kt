/*
 * Conference list response: a meta timestamp (default 0) plus conference entries (default empty).
 */
package com.selrito.conferencenavigator.datamodels

data class ConferenceListApiResponse(var meta: Meta = Meta() , var response: List<ConferenceResponse> = emptyList()) {
    data class Meta(var timestamp: Long = 0)
}
