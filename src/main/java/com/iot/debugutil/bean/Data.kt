/*
 * Immutable value grouping a name, organization and tenant ids, a token and a user name.
 */
package com.iot.debugutil.bean

data class Data(
    val name: String,
    val orgId: Int,
    val tenantId: Int,
    val token: String,
    val userName: String
)
