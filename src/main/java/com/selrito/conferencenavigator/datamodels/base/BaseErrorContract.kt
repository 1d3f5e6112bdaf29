package com.selrito.conferencenavigator.datamodels.base

/**
 * The error body of a failed call, {"response":{"status":...,"error":{...}}}; a missing response
 * deserializes to the defaults of Response.
 */
open class BaseErrorContract(var response: Response? = Response())
