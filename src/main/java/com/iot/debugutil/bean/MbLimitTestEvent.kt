/*
 * Event carrying an integer mode, copied into a read-only property.
 */
package com.iot.debugutil.bean

class MbLimitTestEvent(mode: Int) {
    val mode = mode
}
