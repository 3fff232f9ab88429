/*
 * Holds a named value for data binding; each cpicValue assignment notifies bound views through its
 * generated BR id.
 */
package com.iot.debugutil.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.iot.debugutil.BR

class CpicBean(val name:String):BaseObservable() {

    @get:Bindable
    var cpicValue:String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.cpicValue)
        }
}
