package com.iot.debugutil.bean

/**
 * One input shown in the slow-run port check: its label and whether the port is currently on.
 */
class StateIOBean(val name: String) {
    /**
     * Plain field, not observed: StateIoAdapter rebinds the row when it changes.
     */
    var open = false
}
