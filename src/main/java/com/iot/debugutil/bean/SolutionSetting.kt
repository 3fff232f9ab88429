/*
 * Immutable record linking a fault's reason and solution to a template id.
 */
package com.iot.debugutil.bean

data class SolutionSetting(
    val faultId: String,
    val faultType: Int,
    val id: Int,
    val index: Int,
    val reason: String,
    val solution: String,
    val templateId: Int
)
