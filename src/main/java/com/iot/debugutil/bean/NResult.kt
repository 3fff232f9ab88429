package com.iot.debugutil.bean

/**
 * One page of a paged list; records is null when the server sends none.
 */
data class NResult<T>(
    val records: List<T>?
)
