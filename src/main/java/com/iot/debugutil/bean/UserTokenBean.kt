/*
 * Pairs a TokenData payload with a Boolean success flag; both are immutable.
 */
package com.iot.debugutil.bean

data class UserTokenBean(
    val data: TokenData,
    val success: Boolean
)
