/*
 * Observable row that pairs a number and name with an editable value. Assigning the value strips
 * one trailing asterisk and notifies data binding.
 */
package com.iot.debugutil.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.iot.debugutil.BR

data class PropertyVO(
    val no: String,
    val propertyName: String
) : BaseObservable() {

    val groupName: Any? = null
    val masterId: Int? = null
    val note: Any? = null
    val pkid: Int? = null
    val rowIndex: Any? = null

    @get:Bindable
    var propertyValue: String = ""
        set(propertyValue) {
            // Only a single trailing "*" is removed: "12**" is stored as "12*".
            propertyValue.apply {
                if (endsWith("*")) {
                    field = substring(0, length - 1)
                } else {
                    field = this
                }
            }
            notifyPropertyChanged(BR.propertyValue)
        }
}
