/*
 * Holds the elevator status that a data-bound view shows: three inspection flags and six display
 * strings. Every setter stores the value and then calls notifyPropertyChanged with its own BR id,
 * so bound views refresh on each write, even when the value has not changed. Strings start empty
 * and flags start false until a caller, such as the polling loop, fills them.
 */
package com.iot.debugutil.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.iot.debugutil.BR

class BaseEleState : BaseObservable() {

    /**
     * UCMPTestActivity never writes these three flags.
     */
    @get:Bindable
    var inspect: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.inspect)
        }

    @get:Bindable
    var inspectDn: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.inspectDn)
        }

    @get:Bindable
    var inspectUp: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.inspectUp)
        }

    @get:Bindable
    var eleState: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.eleState)
        }

    @get:Bindable
    var displayFloor: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.displayFloor)
        }

    @get:Bindable
    var direct: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.direct)
        }
    @get:Bindable
    var speed: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.speed)
        }

    @get:Bindable
    var doorState: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.doorState)
        }

    @get:Bindable
    var load: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.load)
        }

}
