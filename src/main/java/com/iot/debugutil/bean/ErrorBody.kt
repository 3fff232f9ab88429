package com.iot.debugutil.bean

/**
 * Body of an HTTP error reply; only message is shown to the user.
 */
data class ErrorBody(
    val message: String
)
