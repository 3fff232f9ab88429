/*
 * Data class pairing a type with hex eid text, compared by both.
 */
package com.iot.debugutil.bean

data class MbEidBean(val type: Int, val eidHex: String)
