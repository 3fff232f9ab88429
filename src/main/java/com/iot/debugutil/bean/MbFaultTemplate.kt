/*
 * Immutable data holder for a fault template record. Many fields are typed Any, so callers must
 * cast them before use, and only faultTemplateSettingVo may be null.
 */
package com.iot.debugutil.bean

data class MbFaultTemplate(
    val companyId: Int,
    val companyName: String,
    val createTime: Any,
    val creator: Any,
    val desc: String,
    val elevCount: Any,
    val faultMark: String,
    val faultNO: String,
    val faultSettings: Any,
    val faultTemplateSettingVo: FaultTemplateSettingVo?,
    val id: Int,
    val isBuiltIn: Any,
    val isDeleted: Any,
    val name: String,
    val note: String,
    val orgId: Any,
    val orgName: Any,
    val pages: Any,
    val platForm: Any,
    val tenantId: Any,
    val tenantName: Any,
    val updateTime: Any,
    val updater: Any
)
