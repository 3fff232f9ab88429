/*
 * Keeps one address's register row; only display notifies bindings, while dn, register and up
 * change without notification.
 */
package com.iot.debugutil.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.iot.debugutil.BR

class LadderRegisterInfo(val address: Int, val type: Int = 0) : BaseObservable() {
    @get:Bindable
    var display: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.display)
        }
    var dn = false
    var register = false
    var up = false
}
