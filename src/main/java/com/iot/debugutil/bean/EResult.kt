package com.iot.debugutil.bean

/**
 * List reply of the elevator query; records is null when the server sends none.
 */
data class EResult<T>(
    val records: List<T>?
)
