/*
 * Bundles the material and property changes with the creator and platform fields into one
 * immutable value; isSubmit defaults to true.
 */
package com.iot.debugutil.bean

data class CreatePlaneData(
    val materials: List<ModSalesOrderMaterials>,
    val modSalesOrderProperties: List<ModSalesOrderProperties>,
    val mobile: String?,//电话
    val qyWxAccount: String,
    val createUserId: String,
    val createPlate: String, //平台
    val isSubmit: Boolean = true)  //是否提交
