/*
 * Floor label with mutable up and down values, initially empty.
 */
package com.iot.debugutil.bean

data class MicroLevelBean(
    val floor: String,
) {
    var upValue = ""
    var dnValue = ""
}
