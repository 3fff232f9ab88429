/*
 * Observable fault template for one elevator company: code name, summary, fault number and
 * company, with first-level page data in pages, the only externally writable property.
 */
package com.iot.debugutil.bean

import androidx.databinding.BaseObservable

class FaultTemplate : BaseObservable() {
    var name: String? = null  // 故障代码
        private set
    var id: Int? = null // 数据的标识
        private set
    var desc: String? = null    // 故障概述
        private set
    var faultNO: String? = null   // 故障号
        private set
    var companyId: Int? = null   // 电梯公司ID
        private set
    var note: String? = null    // 默认填null
        private set
    var companyName: String? = null    // 公司名称
        private set
    var faultMark: String? = null // 默认填null
        private set
    var pages: FaultRecord? = null  // 故障代码（页面）列表（一级页面）
}
