/*
 * Named observable flag whose io_checked setter notifies bindings that watch it.
 */
package com.iot.debugutil.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.iot.debugutil.BR

class MonitorState(
    val name: String,
): BaseObservable() {

    @get:Bindable
    var io_checked = false
        set(value){
            field = value
            // Notifies after storing, so bound views read the new value.
            notifyPropertyChanged(BR.io_checked)
        }
}
