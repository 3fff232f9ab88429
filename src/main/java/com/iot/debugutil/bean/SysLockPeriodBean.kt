/*
 * Holds observable start and end times for one fixed floor, defaulting to 08:00 and 12:00.
 */
package com.iot.debugutil.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.iot.debugutil.BR

class SysLockPeriodBean(val floor: String):BaseObservable() {
    @get:Bindable
    var startTime: String = "08:00"
        set(value) {
            field = value
            // Notifying after the assignment lets bound views read the new time.
            notifyPropertyChanged(BR.startTime)
        }

    @get:Bindable
    var endTime: String = "12:00"
        set(value) {
            field = value
            notifyPropertyChanged(BR.endTime)
        }
}
