/*
 * Pairs a fixed name with a mutable value that starts as an empty string.
 */
package com.iot.debugutil.bean

class ShaftDataBean(val name:String) {
    var value:String

    init {
       value = ""
    }
}
