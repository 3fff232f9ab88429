/*
 * Plain name and value pair for a sales order property; either may be null.
 */
package com.iot.debugutil.bean

class ModSalesOrderProperties(
    val propertyName: String?,
    val propertyValue: String?
)
