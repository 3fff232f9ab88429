/*
 * Observable page entry of a fault template, holding solution text, a description and its
 * FaultRecords list; only described and code are writable outside.
 */
package com.iot.debugutil.bean

import androidx.databinding.BaseObservable

class FaultRecord : BaseObservable() {
    var faultId: Int? = null   // 页面数据的ID
        private set
    var faultType: Int? = null
        private set
    var solution: String? = null   // 原始解决方案（多行字符串）
        private set
    var described: String? = null  // 段落描述（多行字符串）
    var code: String? = null
    var id: Int? = null
        private set
    var records: List<FaultRecords>? = null  // 故障代码的页面信息（二级页面）
        private set
}
