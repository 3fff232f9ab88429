package com.iot.debugutil.bean

/**
 * Result of one request as observed by a screen: status 0 loading, 1 success, 2 error. data is set
 * only on success (and may still be null there), error only on failure.
 */
data class Resource<T>(
    val status: Int,
    val data: T?,
    val error: String?
) {
    companion object {
        fun <T> loading(): Resource<T> = Resource(0, null, null)

        fun <T> success(data: T?): Resource<T> = Resource(1, data, null)

        fun <T> error(error: String?): Resource<T> = Resource(2, null, error)
    }
}
