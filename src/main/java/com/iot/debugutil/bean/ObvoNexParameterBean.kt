/*
 * Holds one numbered, titled parameter; only its value can change.
 */
package com.iot.debugutil.bean

data class ObvoNexParameterBean(
    val no: String,
    val title: String,
    var value:String
)
