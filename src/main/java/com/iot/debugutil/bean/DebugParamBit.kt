package com.iot.debugutil.bean

/**
 * One bit of a parameter value: name is the "<bit>:<meaning>" label, open whether the bit is set.
 * Plain, not observed: the adapter rebinds the row after a change.
 */
class DebugParamBit(val name: String) {
    var open: Boolean = false
}
