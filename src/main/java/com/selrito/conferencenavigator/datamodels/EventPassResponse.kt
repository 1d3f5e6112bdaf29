package com.selrito.conferencenavigator.datamodels

/**
 * Response model for an event pass
 */
data class EventPassResponse(var source: String = "")
