/*
 * Builds a tree of named parameter nodes, each with children and an optional ParamBean; expand
 * starts true and notifies BR.expand on every set.
 */
package com.iot.debugutil.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.iot.debugutil.BR

class BasicParamBean(
    val name: String,
    val items: MutableList<BasicParamBean> = mutableListOf(),
    val bean: ParamBean? = null
) : BaseObservable() {

    @get:Bindable
    var expand: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.expand)
        }
}
