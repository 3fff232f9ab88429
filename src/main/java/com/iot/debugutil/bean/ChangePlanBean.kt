/*
 * Holds one modification plan for a sales order: read-only id, creator, time and status fields,
 * plus reassignable lists of changed materials and properties.
 */
package com.iot.debugutil.bean

import androidx.databinding.BaseObservable

/**
 * Every field is nullable and starts as null, so readers must handle missing values.
 */
class ChangePlanBean : BaseObservable() {

    //修改方案id
    val id: Int? = null
    //订单号
    val salesOrderNo: String? = null
    //创建人id
    val creatorId: Int? = null
    //修改方案创建人
    val creatorName: String? = null
    //修改方案创建人电话
    val mobile: String? = null
    //修改方案创建时间
    val createTime: String? = null
    //方案状态
    val status: Int? = null
    //物料清单
    var modSalesOrderMaterials: List<ModSalesOrderMaterials>? = null
    /**
     * 参数修改表
     */
    var modSalesOrderProperties: List<ModSalesOrderProperties>? = null

}
