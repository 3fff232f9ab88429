package com.iot.debugutil.bean

/**
 * Event with a mode and a message defaulting to empty. limit_mode is declared outside the
 * constructor, so equals and copy ignore it.
 */
data class MbEvent(val mode: Int, val msg: String = "") {
    var limit_mode: Int? = null
}
