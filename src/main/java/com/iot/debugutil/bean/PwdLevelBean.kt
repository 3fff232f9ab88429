/*
 * Observable level starting at 1; every assignment notifies bindings, even when unchanged.
 */
package com.iot.debugutil.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.iot.debugutil.BR

class PwdLevelBean : BaseObservable() {
    @get:Bindable
    var level = 1
        set(level) {
            field = level
            notifyPropertyChanged(BR.level)
        }
}
