/*
 * Fault record; faultContent and faultDescribe turn a null errDescribe or errSubcodeDescribe into
 * an empty string and leave the En fields unused.
 */
package com.iot.debugutil.bean

data class MBFaultBean(
    val errCode: String,
    val errDescribe: String?,
    val errDescribeEn: String?,
    val errSubcodeDescribe: String?,
    val errSubcodeDescribeEn: String?,
    val id: Int,
    val programId: Int
) {
    val faultContent get() = errDescribe ?: ""
    val faultDescribe get() = errSubcodeDescribe ?: ""
}
