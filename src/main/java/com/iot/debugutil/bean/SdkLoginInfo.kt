/*
 * Wraps an SDK login response as a status code, an error string and a Data payload.
 */
package com.iot.debugutil.bean

data class SdkLoginInfo(
    val data: Data,
    val err: String,
    val status: Int
)
