/*
 * Generic response wrapper holding a status flag, code, message and typed payload.
 */
package com.iot.debugutil.bean

data class RTResult<T>(
    val success: Boolean,
    val code: Int,
    val message: String,
    val data: T
)
