/*
 * Observable per-floor row state: display starts as the floor text, stop and frontDoor start true,
 * and rearDoor starts false. Each setter notifies only its own binding id.
 */
package com.iot.debugutil.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.iot.debugutil.BR

class FloorServerBean(val floor: String) : BaseObservable() {
    @get:Bindable
    var stop = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.stop)
        }

    @get:Bindable
    var display: String = floor
        set(value) {
            field = value
            notifyPropertyChanged(BR.display)
        }

    @get:Bindable
    var frontDoor = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.frontDoor)
        }

    @get:Bindable
    var rearDoor = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.rearDoor)
        }
}
