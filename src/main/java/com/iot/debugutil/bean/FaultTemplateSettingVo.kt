/*
 * Immutable data form of one fault code entry, with FaultRecords-like fields plus faultMaintRecos,
 * gaining equality and copy from data class.
 */
package com.iot.debugutil.bean

data class FaultTemplateSettingVo(   // 故障代码
    val code: String,
    val desc: String,
    val described: String?,
    val faultId: Int,
    val faultMaintRecos: Any,
    val faultType: Int, //  0:单独显示，1：展开页面
    val id: Int,
    val index: Int,
    val isDeleted: Any,
    val solution: String,
    val solutionSettings: List<SolutionSetting>?    // 故障原因（集合）
)
