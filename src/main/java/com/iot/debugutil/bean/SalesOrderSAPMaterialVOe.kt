/*
 * Holds one material line of a sales order; customerName, factoryNo and sapProductionOrder are
 * typed Any, so callers must check their runtime type.
 */
package com.iot.debugutil.bean

data class SalesOrderSAPMaterialVOe(
    val customerName: Any,
    val factoryNo: Any,
    val materialExtType: String,
    val materialNO: String,
    val materialName: String,
    val note: String,
    val parentIndex: String,
    val pkid: Int,
    val price: Double,
    val quantity: Double,
    val rowNO: String,
    val salesOrderID: Int,
    val sapProductionOrder: Any,
    val unit: String
)
