/*
 * Observable material row of a sales order whose quantityStr getter joins quantity and unit name
 * into one string for data binding.
 */
package com.iot.debugutil.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class ModSalesOrderMaterials(
    val id: Int?,
    val masterId: Int?,
    val rowIndex: Int?,
    val materialNo: String?,
    val materialName: String?,
    val specifications: String?,
    val model: Any?,
    val quantity: String?,
    val price: Any?,
    val unitName: String?,
    val materialGroupId: Int?,
    val note: Any?
): BaseObservable() {

    @get:Bindable
    var quantityStr: String = ""
        get() {
            // Null parts become empty, so quantity "5" with unitName "kg" gives "5kg", and with a
            // null unitName gives "5".
            return "${quantity ?: ""}${unitName ?: ""}"
        }
}
