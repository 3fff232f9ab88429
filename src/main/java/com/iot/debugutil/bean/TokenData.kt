/*
 * Immutable token paired with its expires value, stored as a Long.
 */
package com.iot.debugutil.bean

data class TokenData(
    val expires: Long,
    val token: String
)
