/*
 * Immutable order record; ihaierCount and phone are typed Any, so readers must check their runtime
 * type first.
 */
package com.iot.debugutil.bean

data class StepChangeOrder(
    val createTime: String,
    val factoryNo: String,
    val ihaierCount: Any,
    val isDeleted: Boolean,
    val openId: String,
    val orderMessage: String,
    val phone: Any,
    val pkid: Int,
    val projectName: String,
    val saleOrderNo: String,
    val status: Int,
    val uuid: String
)
