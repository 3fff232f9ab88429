/*
 * Pairs a fixed floor with a display string that stays null until set.
 */
package com.iot.debugutil.bean

class StepFloorSettingBean(val floor: String) {
    var display: String? = null
}
